/*
 * Opens the search screen for a term, takes the product-list fragment's view by its tag and checks
 * what the list shows once its rows arrive. Every test goes through searched, which calls
 * ListsStandIn.start before building the activity. Each test polls with AppStandIn.await because
 * rows are bound after setup returns. Position 0 of the RecyclerView is a header row bound to
 * ProductFilterBinding, and product cards start at position 1.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.ListsStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BasketSeeOptionBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductFilterBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ResultType;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A product search shows the server's hits as cards, or says that it found none. */
@RunWith(RobolectricTestRunner.class)
public class SearchProductListTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    @Test
    public void searchShowsTheHitsAsCards() throws Exception {
        View list = searched("vollmilch");
        RecyclerView rows = list.findViewById(R.id.product_list);
        // Waiting on position 1 rather than 0 matters: only a holder at 1 shows that the first
        // card exists, not just the header.
        AppStandIn.await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        BasketSeeOptionBinding card = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("Bio Vollmilch 3,5 % 1 l", card.detailText.getText().toString());
        // the list's header counts the hits
        assertEquals("1 product", ((ProductFilterBinding) DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView)).countText.getText().toString());
        // the list is titled with the searched term
        assertEquals(List.of("vollmilch"), AppStart.texts(list.findViewById(R.id.toolbar)));
    }

    @Test
    public void aSearchWithoutHitsSaysSo() throws Exception {
        View list = searched("xyzzy");
        AppStandIn.await(() -> AppStart.texts(list).contains(list.getContext().getString(R.string.productlist_noproductsfound_header)));
    }

    @Test
    @Config(qualifiers = "w320dp-h200dp")
    public void scrolledToTheEndTheListLoadsTheNextPage() throws Exception {
        // The qualifier makes the screen 320 by 200 dp, so only a few rows can be on screen before
        // the explicit scroll below.
        RecyclerView rows = searched("sch").findViewById(R.id.product_list);
        AppStandIn.await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        // the server's first page: the header and 10 of the 17 hits
        assertEquals(11, rows.getAdapter().getItemCount());
        // Position 10 is the last of the 11 rows, the header plus hits 1 to 10, so scrolling here
        // reaches the end of the first page.
        rows.scrollToPosition(10);
        // 18 is the header plus all 17 hits, so the await passes only once the remaining 7 hits
        // are appended: 11 + 7 = 18.
        AppStandIn.await(() -> rows.getAdapter().getItemCount() >= 18);
    }

    /** The product list of the search screen opened for the term. */
    private static View searched(String term) throws Exception {
        // ListsStandIn.start runs before the activity is built, so it is in place when the
        // screen's first search starts.
        ListsStandIn.start();
        // The intent asks for PRODUCT results for the term; the other arguments are passed as
        // false and empty strings.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(
                RuntimeEnvironment.getApplication(), ResultType.PRODUCT, term, false, "", false, "", false)).setup().get();
        // If no fragment carries the tag "search_result_product_list", findFragmentByTag returns
        // null and getView throws a NullPointerException.
        return activity.getSupportFragmentManager().findFragmentByTag("search_result_product_list").getView();
    }
}
