/*
 * Opens the shop tab at index 1 through InTab and waits for its RecyclerView's TileAdapter to be
 * filled. It then clicks tiles and waits for the enclosing TabContainerFragment to push a new
 * resumed top child. The first test checks tile order: a SimpleCardItem at position 0 and a
 * LinkCardItem with id "food" at 1. Clicking position 1 must open a CategoryFragment whose
 * ARGUMENT_CATEGORY_ID is "food". The second test clicks row 0 and expects a SpecialBuysFragment.
 * Only the first test calls AppStandIn.start before opening the tab.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryFragment;
import de.lorbevik.business.android.aldi_at_ahead.content.card.LinkCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.SimpleCardItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.tiles.TileAdapter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;
import de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys.SpecialBuysFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shop tab shows the shop landing page's tiles; a category tile with subcategories opens the category screen, the
 * special-buys tile the special buys. */
@RunWith(RobolectricTestRunner.class)
public class ShopLandingTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();
    @Test
    public void showsTheShopTilesAndOpensACategory() throws Exception {
        AppStandIn.start();
        ShopFragment shop = InTab.open(1);
        RecyclerView tiles = InTab.find(shop.requireView(), RecyclerView.class);
        // The adapter is filled only after the page loads, so the item count is polled before the
        // list is cast and read.
        AppStandIn.await(() -> tiles.getAdapter().getItemCount() > 0);
        TileAdapter adapter = (TileAdapter) tiles.getAdapter();
        // the page's feature tile first, then its category tiles
        assertTrue(adapter.getCurrentList().get(0) instanceof SimpleCardItem);
        assertEquals("food", ((LinkCardItem) adapter.getCurrentList().get(1)).getId());
        // Position 1 is the item asserted to be "food" just above, so the click targets that
        // category tile.
        InTab.clickable(tiles.getLayoutManager().findViewByPosition(1)).performClick();
        TabContainerFragment tab = (TabContainerFragment) shop.getParentFragment();
        // Navigation is not immediate, so the arguments are read only once the top child is a
        // resumed CategoryFragment.
        AppStandIn.await(() -> tab.getTopChildFragment() instanceof CategoryFragment && tab.getTopChildFragment().isResumed());
        assertEquals("food", tab.getTopChildFragment().requireArguments().getString("ARGUMENT_CATEGORY_ID"));
    }

    @Test
    public void theSpecialBuysTileOpensTheSpecialBuys() throws Exception {
        ShopFragment shop = InTab.open(1);
        // Row 0 is the feature tile, the SimpleCardItem checked in the first test; here the item
        // count is not awaited first.
        InTab.clickable(InTab.row(InTab.find(shop.requireView(), RecyclerView.class), 0)).performClick();
        TabContainerFragment tab = (TabContainerFragment) shop.getParentFragment();
        AppStandIn.await(() -> tab.getTopChildFragment() instanceof SpecialBuysFragment && tab.getTopChildFragment().isResumed());
    }
}
