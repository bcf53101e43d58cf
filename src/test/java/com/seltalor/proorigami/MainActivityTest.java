/*
 * Checks MainActivity's state after start and that each options menu item opens its screen, which
 * Back then leaves.
 */
package com.seltalor.proorigami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;

public class MainActivityTest extends AppTest {
    @Test
    public void startShowsCategoriesAndLoadsTheInterstitial() {
        assertSame(activity, MainActivity.mContext);
        assertTrue(shown() instanceof FragmentListCategories);
        // Already true because the setup's looper run carried out the load posted in onCreate.
        assertTrue(MainActivity.mInterstitialAd.isLoaded());
    }

    @Test
    public void menuOpensEachScreenAndBackReturns() {
        Menu menu = shadowOf(activity).getOptionsMenu();
        // Each row holds the menu title in order, the fragment class it opens and the string that
        // fragment's view shows.
        Object[][] screens = {
                {"How to", FragmentHowTo.class, R.string.how_to_text},
                {"About us", FragmentAboutUs.class, R.string.about_us_text},
                {"Contact us", FragmentContactUs.class, R.string.contact_us_text},
                {"Privacy policy", FragmentPrivacyPolicy.class, R.string.privacy_policy_text}};
        assertEquals(screens.length, menu.size());
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i][0], menu.getItem(i).getTitle().toString());
            // Goes through onOptionsItemSelected; true means one of the four cases handled it.
            assertTrue(menu.performIdentifierAction(menu.getItem(i).getItemId(), 0));
            idle();
            assertEquals(screens[i][1], shown().getClass());
            // Each of these screens has a TextView as its root view.
            assertEquals(activity.getString((Integer) screens[i][2]), ((TextView) shown().getView()).getText().toString());
            back();
            assertTrue(shown() instanceof FragmentListCategories);
        }
    }
}
