package de.lorbevik.business.android.aldi_at_ahead.presentation.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.content.card.TitleItem;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductCardBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.tiles.TileAdapter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.NameValue;
import de.lorbevik.business.android.aldi_at_ahead.pricekick.ProductListFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main.RedeemVoucherActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.PdfViewerActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.image_viewer.ImageViewerActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListNoResultsFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipedetail.RecipeDetailsFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
        // greeting, highlight, the page's eight tiles and the note on the special buys among the products
        assertEquals(11, tiles.getAdapter().getItemCount());
        // the greeting tile: its marker opens the store search, its brochure icon the page's brochure
        assertTrue(((TileAdapter) tiles.getAdapter()).getCurrentList().get(0) instanceof TitleItem);
        ViewGroup greeting = (ViewGroup) tiles.getLayoutManager().findViewByPosition(0);
        greeting.getChildAt(1).performClick();
        assertEquals(SearchActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
        greeting.getChildAt(0).performClick();
        assertTrue(AppStandIn.nextStarted().getDataString().endsWith("/files/manual.pdf"));
        // the hero tile opens its product in the tab
        InTab.clickable(InTab.row(tiles, 2)).performClick();
        TabContainerFragment tab = (TabContainerFragment) home.getParentFragment();
        AppStandIn.await(() -> tab.getTopChildFragment() instanceof ProductDetailsPageFragment && tab.getTopChildFragment().isResumed());
        assertEquals("2101", tab.getTopChildFragment().requireArguments().getString("argument_product_id"));
    }

    /** The content tiles open the store search, the voucher screen, a web link in a custom tab and the special buys' list; the
     * carousels' cards open their product, recipe and price-kick list, a product's energy label and data sheet. */
    @Test
    public void tilesAndCarouselCardsOpenTheirTargets() throws Exception {
        AppStandIn.start();
        HomeFragment home = InTab.open(0);
        TabContainerFragment tab = (TabContainerFragment) home.getParentFragment();
        RecyclerView tiles = home.requireView().findViewById(R.id.tiles);
        AppStandIn.await(() -> tiles.getAdapter().getItemCount() > 0);
        InTab.clickable(InTab.row(tiles, 6)).performClick();
        assertEquals(SearchActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
        InTab.clickable(InTab.row(tiles, 7)).performClick();
        assertEquals(RedeemVoucherActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
        InTab.clickable(InTab.row(tiles, 8)).performClick();
        Intent web = AppStandIn.nextStarted();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().endsWith("/web/flyer"));
        InTab.clickable(InTab.row(tiles, 9)).performClick();
        Fragment offers = opened(tab, ProductListNoResultsFragment.class);
        assertTrue(offers.requireArguments().toString().contains("specialbuy"));
        // the list is titled as the tile names it
        AppStandIn.await(() -> AppStart.texts(offers.requireView()).contains("Akku-Bohrschrauber"));
        assertEquals(List.of("Aktionsartikel"), AppStart.texts(offers.requireView().findViewById(R.id.toolbar)));
        back(tab);
        // the carousels' strips carry their titles
        assertTrue(AppStart.texts(InTab.row(tiles, 3)).contains("Beliebte Produkte"));
        assertTrue(AppStart.texts(InTab.row(tiles, 5)).contains("Rezeptideen"));
        InTab.find(InTab.row(tiles, 3), RecyclerView.class).getChildAt(0).performClick();
        assertEquals("1001", opened(tab, ProductDetailsPageFragment.class).requireArguments().getString("argument_product_id"));
        back(tab);
        InTab.find(InTab.row(tiles, 5), RecyclerView.class).getChildAt(0).performClick();
        assertEquals("R001", opened(tab, RecipeDetailsFragment.class).requireArguments().getString("ARGUMENT_RECIPE_ID"));
        // the price-kick strip shows the page's two promotions; a tap opens the price-kick list of the first one's kind
        back(tab);
        RecyclerView kicks = InTab.find(InTab.row(tiles, 4), RecyclerView.class);
        AppStandIn.await(() -> kicks.getChildCount() == 2);
        assertTrue(AppStart.texts(InTab.row(tiles, 4)).containsAll(java.util.Arrays.asList(
                home.getString(R.string.presikick_promo_carousel_title), "Wochenkick", "Wochenendkick")));
        kicks.getChildAt(0).performClick();
        Fragment kickList = opened(tab, ProductListFragment.class);
        ArrayList<NameValue> subtypes = kickList.requireArguments().getParcelableArrayList("ARGUMENT_SUBCATGORY_SORT_ARRAY");
        assertEquals("weekly", subtypes.get(0).getName());
        // the opened list shows that promotion's products
        RecyclerView kickProducts = kickList.requireView().findViewById(R.id.list);
        AppStandIn.await(() -> kickProducts.getChildCount() > 1);
        ArrayList<View> shown = new ArrayList<>();
        kickProducts.findViewsWithText(shown, "Bio Vollmilch 3,5 % 1 l", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        // a product card's energy label opens the label image, its data sheet link the sheet in the PDF viewer
        back(tab);
        RecyclerView products = InTab.find(InTab.row(tiles, 3), RecyclerView.class);
        products.scrollToPosition(5);
        AppStandIn.await(() -> products.findViewHolderForAdapterPosition(5) != null);
        ProductCardBinding card = DataBindingUtil.getBinding(products.findViewHolderForAdapterPosition(5).itemView);
        card.imageSecond.performClick();
        Intent label = AppStandIn.nextStarted();
        assertEquals(ImageViewerActivity.class.getName(), label.getComponent().getClassName());
        assertTrue(label.getStringExtra("EXTRA_IMAGE_URL").endsWith("/media/energy-2101.png"));
        card.titleText.performClick();
        Intent sheet = AppStandIn.nextStarted();
        assertEquals(PdfViewerActivity.class.getName(), sheet.getComponent().getClassName());
        assertTrue(sheet.getStringExtra("extra_pdf_url").endsWith("/files/manual.pdf"));
    }


    /** Back to the home screen, a moment later (the tab ignores a second opening within 1.5 s). */
    private static void back(TabContainerFragment tab) {
        tab.popToRoot();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Fragment opened(TabContainerFragment tab, Class<? extends Fragment> screen) {
        AppStandIn.await(() -> screen.isInstance(tab.getTopChildFragment()) && tab.getTopChildFragment().isResumed());
        return tab.getTopChildFragment();
    }
}
