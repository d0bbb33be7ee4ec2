package de.lorbevik.business.android.aldi_at_ahead.recipes.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryFragment;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.ScreenFragmentBuilder;
import de.lorbevik.business.android.aldi_at_ahead.recipedetail.RecipeDetailsFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipes.RecipesTab;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecipeLandingScreenTest {
    @Test
    public void recipesTabShowsTilesAndCarouselAndOpensRecipeCategoryAndSavedRecipes() throws Exception {
        RecipesTab app = new RecipesTab(new ScreenFragmentBuilder().setFragmentClass(NavigationTab.RECIPES.getFragmentClass()).buildFragment());
        RecipeLandingFragment landing = app.top(RecipeLandingFragment.class);
        RecyclerView tiles = landing.getView().findViewById(R.id.tiles);
        AppStandIn.await(() -> RecipesTab.texts(tiles).contains("Tomatensalat mit Zwiebeln"));
        assertTrue(RecipesTab.texts(tiles).containsAll(Arrays.asList("Gespeicherte Rezepte", "Rezepte", "Desserts")));

        RecipesTab.tap(tiles.findViewHolderForAdapterPosition(0).itemView);
        app.top(RecipeDetailsFragment.class);
        app.back();
        RecipesTab.find(tiles.findViewHolderForAdapterPosition(3).itemView, RecyclerView.class).getChildAt(0).performClick();
        app.top(RecipeDetailsFragment.class);
        app.back();
        RecipesTab.tap(tiles.findViewHolderForAdapterPosition(2).itemView);
        app.top(CategoryFragment.class);
        app.back();
        // saved recipes belong to a signed-in user: a guest is sent to sign in
        RecipesTab.tap(tiles.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(EntryActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
    }
}
