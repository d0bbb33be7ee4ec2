package de.lorbevik.business.android.aldi_at_ahead.recipe.list;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ExpandableProductBinding;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Product;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.filter.FilterActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.sorting.SortingItemsActivity;
import de.lorbevik.business.android.aldi_at_ahead.recipedetail.RecipeDetailsFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipes.RecipesTab;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecipeListScreenTest {
    @Test
    public void categoryListSortsFiltersSavesAndOpensItsRecipes() throws Exception {
        RecipesTab app = new RecipesTab(CategoryRecipeListFragment.newInstance("recipes-main", "Hauptspeisen"));
        CategoryRecipeListFragment list = app.top(CategoryRecipeListFragment.class);
        RecyclerView recipes = RecipesTab.find(list.getView(), RecyclerView.class);
        AppStandIn.await(() -> recipes.getAdapter().getItemCount() == 2 && RecipesTab.texts(recipes).contains("Spaghetti Bolognese"));
        assertEquals("Spaghetti Bolognese", RecipesTab.texts(recipes).get(0));

        list.getView().findViewById(R.id.filter_button).performClick();
        Intent sorting = AppStandIn.nextStarted();
        assertEquals(SortingItemsActivity.class.getName(), sorting.getComponent().getClassName());
        List<Product> sorts = sorting.getParcelableArrayListExtra("EXTRA_SORTING_MODELS");
        Product byNameDesc = sorts.stream().filter(s -> s.getName().equals("Name Z-A")).findFirst().get();
        list.onActivityResult(1012, Activity.RESULT_OK, new Intent().putExtra("EXTRA_SELECTED_SORTING_OPTION", byNameDesc));
        AppStandIn.await(() -> !RecipesTab.texts(recipes).isEmpty() && RecipesTab.texts(recipes).get(0).equals("Tomatensalat mit Zwiebeln"));

        list.getView().findViewById(R.id.sort_button).performClick();
        assertEquals(FilterActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());

        // saving belongs to a signed-in user: a guest is sent to sign in
        ((ExpandableProductBinding) DataBindingUtil.getBinding(recipes.findViewHolderForAdapterPosition(0).itemView)).favoriteIcon.performClick();
        assertEquals(EntryActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());

        recipes.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("R002", app.top(RecipeDetailsFragment.class).getArguments().getString("ARGUMENT_RECIPE_ID"));
    }
}
