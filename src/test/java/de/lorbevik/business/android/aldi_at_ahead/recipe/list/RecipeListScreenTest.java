package de.lorbevik.business.android.aldi_at_ahead.recipe.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ExpandableProductBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ResultType;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.filter.FilterActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.BadgedProduct;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.ConfiguredApp;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.sorting.SortingItemsActivity;
import de.lorbevik.business.android.aldi_at_ahead.recipedetail.RecipeDetailsFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipes.RecipesTab;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RecipeListScreenTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();
    @Test
    public void categoryListSortsFiltersSavesAndOpensItsRecipes() throws Exception {
        RecipesTab app = new RecipesTab(CategoryRecipeListFragment.newInstance("recipes-main", "Hauptspeisen"));
        CategoryRecipeListFragment list = app.top(CategoryRecipeListFragment.class);
        RecyclerView recipes = InTab.find(list.getView(), RecyclerView.class);
        // Both the count and a title are required before reading position 0, so the assertion runs
        // on bound rows rather than on an adapter that is still empty.
        AppStandIn.await(() -> recipes.getAdapter().getItemCount() == 2 && AppStart.texts(recipes).contains("Spaghetti Bolognese"));
        assertEquals("Spaghetti Bolognese", AppStart.texts(recipes).get(0));

        // the bar's first button opens the sort picker; the option tapped there comes back and the list reloads sorted
        list.getView().findViewById(R.id.filter_button).performClick();
        // The Intent the click launched is kept, because it builds the picker and is also the
        // request that receiveResult answers below.
        Intent sorting = AppStandIn.nextStarted();
        // Robolectric does not run the started activity, so the picker is built from that Intent
        // and taken through setup to the resumed state.
        SortingItemsActivity picker = Robolectric.buildActivity(SortingItemsActivity.class, sorting).setup().get();
        RecyclerView options = InTab.find(picker.getWindow().getDecorView(), RecyclerView.class);
        AppStandIn.await(() -> AppStart.texts(options).contains("Name Z-A"));
        // The option's index in the collected texts is used as the child index, which holds only
        // while each option row yields one text in row order.
        InTab.clickable(options.getChildAt(AppStart.texts(options).indexOf("Name Z-A"))).performClick();
        // The picker's own result Intent is delivered to the list's activity as if the picker had
        // finished with RESULT_OK.
        shadowOf(list.getActivity()).receiveResult(sorting, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Name Z-A puts Tomatensalat mit Zwiebeln ahead of Spaghetti Bolognese, since T sorts
        // after S; the isEmpty check keeps get(0) from throwing while the list reloads.
        AppStandIn.await(() -> !AppStart.texts(recipes).isEmpty() && AppStart.texts(recipes).get(0).equals("Tomatensalat mit Zwiebeln"));

        // the second opens the filters; the facets chosen there come back and the list reloads with the server's matches
        list.getView().findViewById(R.id.sort_button).performClick();
        Intent toFilters = AppStandIn.nextStarted();
        assertEquals(FilterActivity.class.getName(), toFilters.getComponent().getClassName());
        // The facets arrive as parcelables in the launch Intent; the test edits these objects in
        // place instead of driving the filter screen.
        ArrayList<BaseItem> facets = toFilters.getParcelableArrayListExtra("EXTRA_FILTER_CONFIGURATION_FACETS");
        // findFirst().get() fails the test with NoSuchElementException if no facet has the code
        // course.
        SelectionGroup course = (SelectionGroup) facets.stream().filter(f -> f.getCode().equals("course")).findFirst().get();
        // Selecting the variant mutates the object held in facets, so the same list sent back
        // below carries the selection.
        course.getVariants().stream().filter(v -> v.getCode().equals("Hauptspeise")).findFirst().get().setSelected(true);
        shadowOf(list.getActivity()).receiveResult(toFilters, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_SELECTED_FILTERS", facets));
        // Of the two recipes only Spaghetti Bolognese matches the chosen course, so the count
        // drops from 2 to 1.
        AppStandIn.await(() -> recipes.getAdapter().getItemCount() == 1 && AppStart.texts(recipes).contains("Spaghetti Bolognese"));

        // saving belongs to a signed-in user: a guest is sent to sign in
        ((ExpandableProductBinding) DataBindingUtil.getBinding(recipes.findViewHolderForAdapterPosition(0).itemView)).favoriteIcon.performClick();
        assertEquals(EntryActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());

        // Tapping the row itself pushes the detail screen onto the tab, and the recipe code
        // travels in its arguments.
        recipes.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("R001", app.top(RecipeDetailsFragment.class).getArguments().getString("ARGUMENT_RECIPE_ID"));
    }

    @Test
    public void theListLoadsTheNextPageAtItsEnd() throws Exception {
        RecipesTab app = new RecipesTab(CategoryRecipeListFragment.newInstance("recipes-snack", "Snacks"));
        RecyclerView recipes = InTab.find(app.top(CategoryRecipeListFragment.class).getView(), RecyclerView.class);
        // the server sends ten recipes a page; the end of the first, once scrolled to, loads the second
        AppStandIn.await(() -> recipes.getAdapter().getItemCount() == 10);
        // Position 9 is the last of the ten loaded items, indices 0 to 9.
        recipes.scrollToPosition(9);
        // Eleven items means the second page added one recipe to the first ten.
        AppStandIn.await(() -> recipes.getAdapter().getItemCount() == 11);
    }

    @Test
    public void retryingAfterAFailedPageShowsTheFirstPageOnce() throws Exception {
        RecipesTab app = new RecipesTab(CategoryRecipeListFragment.newInstance("recipes-snack", "Snacks"));
        CategoryRecipeListFragment list = app.top(CategoryRecipeListFragment.class);
        RecyclerView recipes = InTab.find(list.getView(), RecyclerView.class);
        AppStandIn.await(() -> recipes.getAdapter().getItemCount() == 10);
        // the next page fails, so the error banner offers to try again; trying again reloads from the first page
        StandInServer server = AppStandIn.start();
        server.maintenance(true);
        try {
            recipes.scrollToPosition(9);
            // The error content's primaryButton becoming shown marks that the page request failed.
            AppStandIn.await(() -> list.getBinding().includedContent.primaryButton.isShown());
        } finally {
            server.maintenance(false);
        }
        InTab.clickable(list.getBinding().includedContent.primaryButton).performClick();
        // The flipper's displayed child index is compared with the CONTENT state's ordinal, so
        // this waits until the screen has left the error state.
        AppStandIn.await(() -> list.getBinding().flipper.getDisplayedChild() == BasePresenter.ViewState.CONTENT.ordinal());
        // The adapter's list is read by its field name recipes, not through the views, so rows not
        // laid out are counted too.
        List<BadgedProduct> shown = ConfiguredApp.field(recipes.getAdapter(), "recipes");
        // Equal size and distinct-code count mean no recipe appears twice: had the retry appended
        // the first page to the ten already held, 20 entries would have only 10 distinct codes.
        assertEquals(shown.size(), shown.stream().map(BadgedProduct::getCode).distinct().count());
    }

    @Test
    public void aRecipeSearchListsTheMatchingRecipes() throws Exception {
        // AppStandIn.configured runs first, as in RecipesTab, before any activity is built.
        AppStandIn.configured();
        // Only the result type RECIPE and the term Tomate are set; the other arguments are passed
        // as false or empty strings.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(RuntimeEnvironment.getApplication(),
                ResultType.RECIPE, "Tomate", false, "", false, "", false)).setup().get();
        // The result fragment is looked up by its tag, and the test waits until it exists and has
        // a view before searching inside it.
        AppStandIn.await(() -> search.getSupportFragmentManager().findFragmentByTag("search_result_recipe_list") instanceof RecipeListFragment
                && search.getSupportFragmentManager().findFragmentByTag("search_result_recipe_list").getView() != null);
        View list = search.getSupportFragmentManager().findFragmentByTag("search_result_recipe_list").getView();
        RecyclerView recipes = InTab.find(list, RecyclerView.class);
        // recipes only, though two products also match "Tomate"; the list is titled with the term
        AppStandIn.await(() -> recipes.getAdapter().getItemCount() == 1 && AppStart.texts(recipes).contains("Tomatensalat mit Zwiebeln"));
        // The toolbar must yield exactly the one text Tomate and nothing else.
        assertEquals(List.of("Tomate"), AppStart.texts(list.findViewById(R.id.toolbar)));
    }
}
