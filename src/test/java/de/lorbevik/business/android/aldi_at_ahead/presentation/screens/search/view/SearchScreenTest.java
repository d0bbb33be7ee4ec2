/*
 * Drives the product search screen end to end under Robolectric. It builds a SearchActivity for a
 * product search and finds the suggestions list in the first child fragment of
 * "PerformSearchFragment". It types a partial term, expects exactly one suggestion row, then
 * submits a term and waits for a SearchProductListFragment tagged "search_result_product_list"
 * that lists the hit. A second SearchActivity, built afterwards, must show the submitted term as
 * the only recent search, so the term outlives the first activity. Every step that depends on a
 * load goes through AppStandIn.await, because the views fill asynchronously.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.ListsStandIn;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ResultType;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.SearchProductListFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search screen: a typed term gets the product tab's suggestions; submitting opens the product results and keeps the term among the recent searches. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    @Test
    public void suggestsAndSubmitOpensTheResults() throws Exception {
        ListsStandIn.start();
        // The intent asks for a product search, with every other text argument empty and every
        // flag false; the second activity further down is built with the same intent.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(
                RuntimeEnvironment.getApplication(), ResultType.PRODUCT, "", false, "", false, "", false)).setup().get();
        Fragment search = activity.getSupportFragmentManager().findFragmentByTag("PerformSearchFragment");
        SearchView field = search.getView().findViewById(R.id.search_view);
        // The child fragment that holds the suggestions list attaches after setup returns, so this
        // wait keeps the lookup below from meeting an empty fragment list or a null view.
        AppStandIn.await(() -> !search.getChildFragmentManager().getFragments().isEmpty()
                && search.getChildFragmentManager().getFragments().get(0).getView() != null);
        RecyclerView suggestions = search.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.suggestions_list);

        // Passing false only changes the text without submitting it, and that text change is what
        // drives the suggestions.
        field.setQuery("milch", false);
        AppStandIn.await(() -> suggestions.getAdapter().getItemCount() > 0);
        // the tab's flipper shows the suggestions' state, each row its text
        AppStandIn.await(() -> suggestions.isShown() && suggestions.getChildCount() > 0);
        // Exactly one row: the full product name is the only suggestion for "milch".
        assertEquals(Arrays.asList("Bio Vollmilch 3,5 % 1 l"), AppStart.texts(suggestions));

        // Passing true submits the query, which opens the product results.
        field.setQuery("vollmilch", true);
        // A one-element array lets the lambda below store the fragment it found, because a lambda
        // may only capture effectively final locals.
        Fragment[] results = new Fragment[1];
        // The assignment inside the condition keeps the latest lookup, and the non-null view check
        // lets the results' texts be read right after.
        AppStandIn.await(() -> (results[0] = activity.getSupportFragmentManager().findFragmentByTag("search_result_product_list")) instanceof SearchProductListFragment
                && results[0].getView() != null);
        // the results list the hit
        AppStandIn.await(() -> AppStart.texts(results[0].getView()).contains("Bio Vollmilch 3,5 % 1 l"));

        // the search screen opened again lists the term under the recent searches
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(
                RuntimeEnvironment.getApplication(), ResultType.PRODUCT, "", false, "", false, "", false)).setup().get();
        // This activity is built fresh after the submit, so whatever the recent list shows must
        // have been kept by that submit.
        Fragment tabs = again.getSupportFragmentManager().findFragmentByTag("PerformSearchFragment");
        AppStandIn.await(() -> !tabs.getChildFragmentManager().getFragments().isEmpty()
                && tabs.getChildFragmentManager().getFragments().get(0).getView() != null);
        RecyclerView recent = tabs.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recent_search_list);
        AppStandIn.await(() -> recent.isShown() && recent.getChildCount() > 0);
        // Only the submitted "vollmilch" counts as recent; "milch", typed but never submitted,
        // must not appear.
        assertEquals(Arrays.asList("vollmilch"), AppStart.texts(recent));
    }
}
