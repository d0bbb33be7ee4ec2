package de.lorbevik.business.android.aldi_at_ahead.presentation.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.content.card.TitleItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.tiles.TileAdapter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab shows the tiles of the server's homescreen page; the greeting tile
 * opens the store search and the brochure, the hero tile its product. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    @Test
    public void showsTheHomescreenTilesAndOpensStoreSearchBrochureAndProduct() throws Exception {
        AppStandIn.start();
        HomeFragment home = InTab.open(0);
        RecyclerView tiles = home.requireView().findViewById(R.id.tiles);
        AppStandIn.await(() -> tiles.getAdapter().getItemCount() > 0);
        // greeting, highlight and the page's five tiles
        assertEquals(7, tiles.getAdapter().getItemCount());
        // the greeting tile: its marker opens the store search, its brochure icon the page's brochure
        assertTrue(((TileAdapter) tiles.getAdapter()).getCurrentList().get(0) instanceof TitleItem);
        ViewGroup greeting = (ViewGroup) tiles.getLayoutManager().findViewByPosition(0);
        greeting.getChildAt(1).performClick();
        assertEquals(SearchActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
        greeting.getChildAt(0).performClick();
        assertTrue(AppStandIn.nextStarted().getDataString().endsWith("/files/manual.pdf"));
        // the hero tile opens its product in the tab
        InTab.clickable(tiles.getLayoutManager().findViewByPosition(2)).performClick();
        TabContainerFragment tab = (TabContainerFragment) home.getParentFragment();
        AppStandIn.await(() -> tab.getTopChildFragment() instanceof ProductDetailsPageFragment && tab.getTopChildFragment().isResumed());
        assertEquals("2101", tab.getTopChildFragment().requireArguments().getString("argument_product_id"));
    }
}
