/*
 * Drives the instruction screen of the Crane model, first in the first category. Next and Back
 * move through its three steps and wrap at either end, each wrap showing an interstitial, while
 * the row for the current step number is highlighted. It also opens a model with no steps,
 * round-trips an Origami through a Parcel, and follows the how-to hint and the counters kept
 * across opens.
 */
package com.seltalor.proorigami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import org.junit.Test;

import java.util.ArrayList;

public class FragmentContentTest extends AppTest {
    private static final String[] CRANE = {
            "Fold the square in half along both diagonals.",
            "Collapse it into a square base and narrow the flaps.",
            "Fold up the neck and tail, then spread the wings."};
    /**
     * Parallel to CRANE: index i is the image for step i.
     */
    private static final int[] CRANE_IMAGES = {R.drawable.step_fold, R.drawable.step_base, R.drawable.step_finish};

    private void openCrane() {
        tap(R.id.recyclerViewAllCategories, 0);
        tap(R.id.recyclerViewAllOrigami, 0);
    }

    /**
     * Compares i == step with the colour match, so it fails both when the current row is not
     * highlighted and when any other row is.
     */
    private void assertStep(int step) {
        View view = shown().getView();
        assertEquals(CRANE[step], text(view, R.id.textViewContent));
        assertEquals(CRANE_IMAGES[step], image(view, R.id.imageViewInstructionFragmentContent));
        int highlight = activity.getColor(R.color.currentPageColor);
        for (int i = 0; i < CRANE.length; i++) {
            int color = ((ColorDrawable) card(R.id.recyclerViewNumbersContent, i).getBackground()).getColor();
            assertEquals(i == step, color == highlight);
        }
    }

    private void press(int buttonId) {
        shown().getView().findViewById(buttonId).performClick();
        idle();
    }

    @Test
    public void nextAndBackStepThroughAndEachWrapShowsAnInterstitial() {
        openCrane();
        assertStep(0);
        press(R.id.buttonNextContent);
        assertStep(1);
        press(R.id.buttonNextContent);
        assertStep(2);
        // Reaching the last step shows no ad. Only the wrap from step 2 to 0 shows one; Back from
        // 0 then wraps to 2 for the second ad, and Back from 2 to 1 shows none.
        assertEquals(0, adsShown());
        press(R.id.buttonNextContent);
        assertStep(0);
        assertEquals(1, adsShown());
        press(R.id.buttonBackContent);
        assertStep(2);
        assertEquals(2, adsShown());
        press(R.id.buttonBackContent);
        assertStep(1);
    }

    @Test
    public void aModelWithoutStepsStaysOpenOnNextAndBack() {
        // Builds the screen straight from arguments with an empty step list, so no list tap or
        // click count is involved.
        Bundle bundle = new Bundle();
        bundle.putParcelable(Origami.ORIGAMI, new Origami("Blank", R.drawable.origami_crane, "Animals", 1, new ArrayList<Instruction>()));
        FragmentContent content = new FragmentContent();
        content.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container_framelayout, content).commit();
        idle();
        press(R.id.buttonNextContent);
        press(R.id.buttonBackContent);
        assertSame(content, shown());
        // The step text stays empty, and neither button leaves the screen or throws.
        assertEquals("", text(content.getView(), R.id.textViewContent));
    }

    @Test
    public void theOrigamiSurvivesAParcel() {
        openCrane();
        Origami origami = shown().getArguments().getParcelable(Origami.ORIGAMI);
        Parcel parcel = Parcel.obtain();
        origami.writeToParcel(parcel, 0);
        // Rewinds to the start so createFromParcel reads what writeToParcel just wrote.
        parcel.setDataPosition(0);
        Origami copy = Origami.CREATOR.createFromParcel(parcel);
        assertEquals("Crane", copy.getOrigamiTitle());
        assertEquals("Animals", copy.getOrigamiCategory());
        assertEquals(R.drawable.origami_crane, copy.getOrigamiImage());
        assertEquals(4, copy.getDifficultyRate());
        for (int i = 0; i < CRANE.length; i++) {
            assertEquals(CRANE[i], copy.getInstructionList().get(i).getInstructionText());
            assertEquals(CRANE_IMAGES[i], copy.getInstructionList().get(i).getInstructionImage());
        }
    }

    @Test
    public void hintFadesOnTheFirstTwoOpensThenGoesAndLaterOpensCount() {
        openCrane();
        for (int open = 1; open <= 4; open++) {
            View hint = shown().getView().findViewById(R.id.imageViewHowToNavigate);
            int count = activity.getSharedPreferences("SHARED_PREF_PRIVATE_KEY", Context.MODE_PRIVATE).getInt("HOW_TO_COUNT", 0);
            // The stored count goes 1, 2, 3 and then stays at 3 on the fourth open.
            assertEquals(Math.min(open, 3), count);
            // The first two opens fade the hint out to INVISIBLE; from the third it is GONE.
            assertEquals(open < 3 ? View.INVISIBLE : View.GONE, hint.getVisibility());
            // The category tap counted once; only opens from the fourth on count again.
            assertEquals(open < 4 ? 1 : 2, MainActivity.clickCount);
            back();
            // Goes back to the model list and opens the same model again for the next round.
            tap(R.id.recyclerViewAllOrigami, 0);
        }
    }
}
