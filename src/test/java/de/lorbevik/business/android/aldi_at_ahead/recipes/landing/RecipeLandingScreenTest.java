/*
 * Opens the landing screen of the recipes tab, built from the RECIPES navigation tab's fragment
 * class, and follows its tiles to each destination. Tiles are found by adapter position or through
 * InTab.row. After each screen opened inside the tab, app.back pops it so the next tap starts from
 * the landing again, while activities that are started are checked through AppStandIn.nextStarted.
 * The second test signs a user in with ListsStandIn before building the app, saves the first
 * carousel recipe and expects it under saved recipes.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipes.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.ListsStandIn;
import de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryFragment;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewDetailCarouselRecipeBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.favourites.recipes.FavouriteRecipesFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.ScreenFragmentBuilder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchActivity;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipedetail.RecipeDetailsFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipes.RecipesTab;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class RecipeLandingScreenTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();
    @Test
    @Config(qualifiers = "h800dp") // the landing's first five tiles, Desserts the fifth, on the screen
    public void recipesTabShowsTilesAndCarouselAndOpensRecipeCategoryProductStoreSearchAndSavedRecipes() throws Exception {
        RecipesTab app = new RecipesTab(new ScreenFragmentBuilder().setFragmentClass(NavigationTab.RECIPES.getFragmentClass()).buildFragment());
        RecipeLandingFragment landing = app.top(RecipeLandingFragment.class);
        RecyclerView tiles = landing.getView().findViewById(R.id.tiles);
        // The carousel's recipe title appearing marks that the landing content has loaded.
        AppStandIn.await(() -> AppStart.texts(tiles).contains("Tomatensalat mit Zwiebeln"));
        assertTrue(AppStart.texts(tiles).containsAll(Arrays.asList("Gespeicherte Rezepte", "Rezepte", "Desserts")));

        // Position 0 opens a recipe's details; top confirms that screen before back returns to the
        // landing.
        InTab.clickable(tiles.findViewHolderForAdapterPosition(0).itemView).performClick();
        app.top(RecipeDetailsFragment.class);
        app.back();
        // Position 3 holds a nested carousel, and its first card also opens a recipe.
        InTab.find(tiles.findViewHolderForAdapterPosition(3).itemView, RecyclerView.class).getChildAt(0).performClick();
        app.top(RecipeDetailsFragment.class);
        app.back();
        // Position 2 opens a category screen.
        InTab.clickable(tiles.findViewHolderForAdapterPosition(2).itemView).performClick();
        app.top(CategoryFragment.class);
        app.back();
        // the feature tile below opens its product, the store finder's content tile the store search
        InTab.clickable(InTab.row(tiles, 5)).performClick();
        assertEquals("1001", app.top(ProductDetailsPageFragment.class).requireArguments().getString("argument_product_id"));
        app.back();
        InTab.clickable(InTab.row(tiles, 6)).performClick();
        assertEquals(SearchActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
        // saved recipes belong to a signed-in user: a guest is sent to sign in
        InTab.clickable(InTab.row(tiles, 1)).performClick();
        assertEquals(EntryActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aRecipeSavedFromTheCarouselIsListedUnderSavedRecipes() throws Exception {
        // The user is started before RecipesTab, so the screens see a signed-in user from the
        // start.
        ListsStandIn.start("landing-saver@example.org");
        RecipesTab app = new RecipesTab(new ScreenFragmentBuilder().setFragmentClass(NavigationTab.RECIPES.getFragmentClass()).buildFragment());
        RecyclerView tiles = app.top(RecipeLandingFragment.class).getView().findViewById(R.id.tiles);
        // The carousel row is not bound until the tiles are laid out, so the test waits for its
        // holder.
        AppStandIn.await(() -> tiles.findViewHolderForAdapterPosition(3) != null);
        RecyclerView carousel = InTab.find(tiles.findViewHolderForAdapterPosition(3).itemView, RecyclerView.class);
        AppStandIn.await(() -> carousel.getChildCount() > 0);
        ViewDetailCarouselRecipeBinding card = DataBindingUtil.getBinding(carousel.getChildAt(0));
        // Tapping the badge image saves the card's recipe; the wishlist icon turning visible
        // confirms the save.
        card.badgeImage.performClick();
        AppStandIn.await(() -> card.wishlistIcon.getVisibility() == View.VISIBLE);

        // With a user signed in, row 1 opens the saved recipes screen in the tab instead of the
        // sign-in screen.
        InTab.clickable(InTab.row(tiles, 1)).performClick();
        RecyclerView saved = InTab.find(app.top(FavouriteRecipesFragment.class).getView(), RecyclerView.class);
        // Exactly one saved recipe is listed, and it is the one saved from the carousel.
        AppStandIn.await(() -> saved.getAdapter().getItemCount() == 1 && AppStart.texts(saved).contains("Tomatensalat mit Zwiebeln"));
    }
}
