/*
 * Serves as the base for the app's Robolectric tests: before each test it zeroes the shared click
 * counter, builds MainActivity through resume and runs the main looper. Subclasses act through
 * helpers that tap a list row or press Back and then run the looper again, so assertions see the
 * settled screen. Other helpers read a view's text, the resource a drawable came from, or the
 * number of interstitials shown.
 */
package com.seltalor.proorigami;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts MainActivity under Robolectric and drives it as a person would: taps, Back and the main
 * looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected MainActivity activity;

    @Before
    public void start() {
        // The counter is static and would otherwise carry over from the previous test.
        MainActivity.clickCount = 0;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_framelayout);
    }

    protected View card(int recyclerViewId, int position) {
        RecyclerView recyclerView = activity.findViewById(recyclerViewId);
        // Throws NullPointerException when that position is not laid out, because the holder
        // lookup then returns null.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    protected void tap(int recyclerViewId, int position) {
        card(recyclerViewId, position).performClick();
        idle();
    }

    protected void back() {
        activity.onBackPressed();
        idle();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static int image(View view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    protected static int adsShown() {
        return ShadowLog.getLogsForTag("Ads").size();
    }
}
