package de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryFragment;
import de.lorbevik.business.android.aldi_at_ahead.content.card.LinkCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.SimpleCardItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.tiles.TileAdapter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;
import de.lorbevik.business.android.aldi_at_ahead.pricekick.ProductListFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageFragment;
import de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys.SpecialBuysFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shop tab shows the shop landing page's tiles; a category tile with subcategories opens the category screen, the
 * special-buys tile the special buys, the price-kick tile the price kicks and a carousel card its product; the carousel shows its title. */
@RunWith(RobolectricTestRunner.class)
public class ShopLandingTest {
    @Test
    public void showsTheShopTilesAndOpensTheirTargets() throws Exception {
        AppStandIn.start();
        ShopFragment shop = InTab.open(1);
        RecyclerView tiles = InTab.find(shop.requireView(), RecyclerView.class);
        AppStandIn.await(() -> tiles.getAdapter().getItemCount() > 0);
        TileAdapter adapter = (TileAdapter) tiles.getAdapter();
        // the page's feature tile first, then its category tiles
        assertTrue(adapter.getCurrentList().get(0) instanceof SimpleCardItem);
        assertEquals("food", ((LinkCardItem) adapter.getCurrentList().get(1)).getId());
        InTab.clickable(tiles.getLayoutManager().findViewByPosition(1)).performClick();
        TabContainerFragment tab = (TabContainerFragment) shop.getParentFragment();
        AppStandIn.await(() -> tab.getTopChildFragment() instanceof CategoryFragment && tab.getTopChildFragment().isResumed());
        assertEquals("food", tab.getTopChildFragment().requireArguments().getString("ARGUMENT_CATEGORY_ID"));
        // the feature tile opens the special buys, the carousel's card its product
        InTab.clickable(tile(tab, tiles, 0)).performClick();
        AppStandIn.await(() -> tab.getTopChildFragment() instanceof SpecialBuysFragment && tab.getTopChildFragment().isResumed());
        assertTrue(AppStart.texts(tile(tab, tiles, 4)).contains("Jetzt im Angebot"));
        InTab.find(tile(tab, tiles, 4), RecyclerView.class).getChildAt(0).performClick();
        AppStandIn.await(() -> tab.getTopChildFragment() instanceof ProductDetailsPageFragment && tab.getTopChildFragment().isResumed());
        assertEquals("2001", tab.getTopChildFragment().requireArguments().getString("argument_product_id"));
        // the price-kick tile opens the price kicks, on the home tab
        InTab.clickable(tile(tab, tiles, 3)).performClick();
        TabContainerFragment home = (TabContainerFragment) shop.requireActivity().getSupportFragmentManager().findFragmentByTag("navigationTabItem0");
        AppStandIn.await(() -> !home.isHidden() && home.getTopChildFragment() instanceof ProductListFragment && home.getTopChildFragment().isResumed());
    }

    /** The tile at that place, back on the landing a moment after the last opening (the tab ignores one within 1.5 s). */
    private static View tile(TabContainerFragment tab, RecyclerView tiles, int position) {
        tab.popToRoot();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return InTab.row(tiles, position);
    }
}
