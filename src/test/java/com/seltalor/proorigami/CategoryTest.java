/*
 * Checks the category list and the model lists it opens: each card's title, description and
 * images, each model's star rating, Back returning to the list, and the rule that the fifth
 * category tap shows the interstitial.
 */
package com.seltalor.proorigami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class CategoryTest extends AppTest {
    /**
     * The five star views of a model card, read in order by filledStars.
     */
    private static final int[] STARS = {R.id.imageRatting1, R.id.imageRatting2, R.id.imageRatting3, R.id.imageRatting4, R.id.imageRatting5};

    @Test
    public void startShowsEveryCategoryOnItsBackdrop() {
        String[][] categories = {
                {"Animals", "Birds, frogs and other creatures"},
                {"Flowers", "Blossoms to fold and give"},
                {"Boats", "Paper boats that float"}};
        int[] images = {R.drawable.category_animals, R.drawable.category_flowers, R.drawable.category_boats};
        for (int i = 0; i < categories.length; i++) {
            View card = card(R.id.recyclerViewAllCategories, i);
            assertEquals(categories[i][0], text(card, R.id.textViewCategoryTitle));
            assertEquals(categories[i][1], text(card, R.id.textViewCategoryDescrip));
            assertEquals(images[i], image(card, R.id.imageViewCategory));
            ImageView imageView = card.findViewById(R.id.imageViewCategory);
            // Each category image also carries the same circular background drawable.
            assertEquals(R.drawable.cercle_background_bleu_sky, shadowOf(imageView.getBackground()).getCreatedFromResId());
        }
        // Looked up from the whole window because this banner sits outside the list; its text
        // reads Ad once loadAd has run on it.
        assertEquals("Ad", text(activity.getWindow().getDecorView(), R.id.adViewtwo));
    }

    @Test
    public void aCategoryShowsOnlyItsModelsWithTheirStarsAndBackReturns() {
        // Frog's category is written "animals" in the asset: the match ignores case.
        String[][] models = {{"Crane", "4", "Frog", "2"}, {"Tulip", "1", "Lily", "5"}, {"Sailboat", "3", "Canoe", "2"}};
        for (int c = 0; c < models.length; c++) {
            tap(R.id.recyclerViewAllCategories, c);
            assertTrue(shown() instanceof FragmentAllOrigami);
            // Each category opens exactly two models.
            assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerViewAllOrigami)).getAdapter().getItemCount());
            for (int m = 0; m < 2; m++) {
                View card = card(R.id.recyclerViewAllOrigami, m);
                // Rows hold title and star count in pairs, so for category 1 and model 1, index 2
                // gives Lily and index 3 gives 5.
                assertEquals(models[c][2 * m], text(card, R.id.textViewOrigamiTitle));
                assertEquals(Integer.parseInt(models[c][2 * m + 1]), filledStars(card));
            }
            assertEquals("Ad", text(shown().getView(), R.id.adView));
            // Back pops the model list, so the next round of the loop starts from the categories
            // again.
            back();
            assertTrue(shown() instanceof FragmentListCategories);
        }
    }

    @Test
    public void aCardReboundToAnEasierModelClearsTheExtraStars() {
        tap(R.id.recyclerViewAllCategories, 1);
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerViewAllOrigami);
        AdapterRecyclerViewOrigami.myViewHolder lily = (AdapterRecyclerViewOrigami.myViewHolder) recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals(5, filledStars(lily.itemView));
        ((AdapterRecyclerViewOrigami) recyclerView.getAdapter()).onBindViewHolder(lily, 0);
        // Rebinding Lily's holder to position 0 (Tulip, one star) checks that binding also clears
        // stars above the rating: 5 are filled before, exactly 1 after.
        assertEquals("Tulip", text(lily.itemView, R.id.textViewOrigamiTitle));
        assertEquals(1, filledStars(lily.itemView));
    }

    /**
     * Counts the star views whose drawable was inflated from star_filled; any other drawable
     * counts as empty.
     */
    private static int filledStars(View card) {
        int filled = 0;
        for (int star : STARS) {
            if (image(card, star) == R.drawable.star_filled) {
                filled++;
            }
        }
        return filled;
    }

    @Test
    public void fifthTapShowsTheLoadedInterstitialAndResetsTheCount() {
        for (int i = 1; i <= 4; i++) {
            tap(R.id.recyclerViewAllCategories, 0);
            back();
            // Each tap adds one while no ad shows: after rounds 1 to 4 the count is 1 to 4.
            assertEquals(i, MainActivity.clickCount);
        }
        assertEquals(0, adsShown());
        tap(R.id.recyclerViewAllCategories, 0);
        assertEquals(1, adsShown());
        assertEquals(0, MainActivity.clickCount);
        // The shown interstitial is used up, and after the looper ran no fresh load has completed.
        assertFalse(MainActivity.mInterstitialAd.isLoaded());
    }
}
