/*
 * Robolectric tests of the home tab. Each test opens tab 0 through InTab.open, finds the tiles
 * RecyclerView and clicks a row or a view inside one. It then checks either the intent of the
 * activity that was started or the fragment the tab container shows on top. Row indexes are fixed
 * by the server's homescreen page: 0 greeting, 2 hero, 3 product carousel, 4 price-kick strip, 5
 * recipe carousel, 6 store finder, 7 voucher, 8 flyer, 9 special buys. productCard returns the
 * card at position 5 of row 3, and opened waits for the home container's top fragment to be
 * resumed.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.NameValue;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main.RedeemVoucherActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.PdfViewerActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.image_viewer.ImageViewerActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListNoResultsFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchActivity;
import de.lorbevik.business.android.aldi_at_ahead.pricekick.ProductListFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipedetail.RecipeDetailsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab shows the tiles of the server's homescreen page; the greeting tile
 * opens the store search and the brochure, the hero tile its product, the content tiles and the carousels' cards their targets. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();
    @Test
    public void showsTheHomescreenTilesAndOpensStoreSearchBrochureAndProduct() throws Exception {
        AppStandIn.start();
        HomeFragment home = InTab.open(0);
        RecyclerView tiles = home.requireView().findViewById(R.id.tiles);
        // The list fills asynchronously, so the test waits until there are items before counting
        // them.
        AppStandIn.await(() -> tiles.getAdapter().getItemCount() > 0);
        // greeting, highlight, the page's eight tiles and the note on the special buys among the products
        assertEquals(11, tiles.getAdapter().getItemCount());
        // the greeting tile: its marker opens the store search, its brochure icon the page's brochure
        assertTrue(((TileAdapter) tiles.getAdapter()).getCurrentList().get(0) instanceof TitleItem);
        // findViewByPosition(0) gives the greeting's root view. Child 1 leads to SearchActivity
        // and child 0 to the PDF, matching the order of the two clicks below.
        ViewGroup greeting = (ViewGroup) tiles.getLayoutManager().findViewByPosition(0);
        greeting.getChildAt(1).performClick();
        assertEquals(SearchActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
        greeting.getChildAt(0).performClick();
        // The brochure goes out as an intent identified by its data URI ending in the PDF path,
        // not by a named component.
        assertTrue(AppStandIn.nextStarted().getDataString().endsWith("/files/manual.pdf"));
        // the hero tile opens its product in the tab
        InTab.clickable(InTab.row(tiles, 2)).performClick();
        TabContainerFragment tab = (TabContainerFragment) home.getParentFragment();
        AppStandIn.await(() -> tab.getTopChildFragment() instanceof ProductDetailsPageFragment && tab.getTopChildFragment().isResumed());
        // The product id comes from the pushed fragment's arguments; 2101 is the hero tile's
        // product in the server data.
        assertEquals("2101", tab.getTopChildFragment().requireArguments().getString("argument_product_id"));
    }

    @Test
    public void theStoreFinderTileOpensTheStoreSearch() throws Exception {
        HomeFragment home = InTab.open(0);
        // Row 6 starts the same SearchActivity as the greeting's marker.
        InTab.clickable(InTab.row(home.requireView().findViewById(R.id.tiles), 6)).performClick();
        assertEquals(SearchActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theVoucherTileOpensTheVoucherScreen() throws Exception {
        HomeFragment home = InTab.open(0);
        InTab.clickable(InTab.row(home.requireView().findViewById(R.id.tiles), 7)).performClick();
        assertEquals(RedeemVoucherActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theFlyerTileOpensItsWebLink() throws Exception {
        HomeFragment home = InTab.open(0);
        InTab.clickable(InTab.row(home.requireView().findViewById(R.id.tiles), 8)).performClick();
        Intent web = AppStandIn.nextStarted();
        // The flyer is opened as a plain ACTION_VIEW intent for its web URL, not as an in-app
        // screen.
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().endsWith("/web/flyer"));
    }

    /** The special-buys tile opens the special buys' list, titled as the tile names it. */
    @Test
    public void theSpecialBuysTileOpensTheSpecialBuysList() throws Exception {
        HomeFragment home = InTab.open(0);
        InTab.clickable(InTab.row(home.requireView().findViewById(R.id.tiles), 9)).performClick();
        Fragment offers = opened(home, ProductListNoResultsFragment.class);
        // The list kind is only checked through the arguments' string form, which must mention
        // specialbuy.
        assertTrue(offers.requireArguments().toString().contains("specialbuy"));
        AppStandIn.await(() -> AppStart.texts(offers.requireView()).contains("Akku-Bohrschrauber"));
        // The toolbar must show exactly one text, the tile's title.
        assertEquals(List.of("Aktionsartikel"), AppStart.texts(offers.requireView().findViewById(R.id.toolbar)));
    }

    /** The product carousel, under its title, opens a card's product. */
    @Test
    public void aProductCarouselCardOpensItsProduct() throws Exception {
        HomeFragment home = InTab.open(0);
        View strip = InTab.row(home.requireView().findViewById(R.id.tiles), 3);
        assertTrue(AppStart.texts(strip).contains("Beliebte Produkte"));
        // getChildAt(0) is the first laid-out card, which belongs to product 1001.
        InTab.find(strip, RecyclerView.class).getChildAt(0).performClick();
        assertEquals("1001", opened(home, ProductDetailsPageFragment.class).requireArguments().getString("argument_product_id"));
    }

    /** The recipe carousel, under its title, opens a card's recipe. */
    @Test
    public void aRecipeCarouselCardOpensItsRecipe() throws Exception {
        HomeFragment home = InTab.open(0);
        View strip = InTab.row(home.requireView().findViewById(R.id.tiles), 5);
        assertTrue(AppStart.texts(strip).contains("Rezeptideen"));
        InTab.find(strip, RecyclerView.class).getChildAt(0).performClick();
        // The recipe screen uses an upper-case argument key, unlike the product screen's
        // lower-case key.
        assertEquals("R001", opened(home, RecipeDetailsFragment.class).requireArguments().getString("ARGUMENT_RECIPE_ID"));
    }

    /** The price-kick strip shows the page's two promotions; a tap opens the price-kick list of the first one's kind,
     * which shows that promotion's products. */
    @Test
    public void aPriceKickCardOpensItsPriceKickList() throws Exception {
        HomeFragment home = InTab.open(0);
        View strip = InTab.row(home.requireView().findViewById(R.id.tiles), 4);
        RecyclerView kicks = InTab.find(strip, RecyclerView.class);
        // Waits until both promotions are laid out before checking the strip's title and their two
        // names.
        AppStandIn.await(() -> kicks.getChildCount() == 2);
        assertTrue(AppStart.texts(strip).containsAll(Arrays.asList(
                home.getString(R.string.presikick_promo_carousel_title), "Wochenkick", "Wochenendkick")));
        kicks.getChildAt(0).performClick();
        Fragment kickList = opened(home, ProductListFragment.class);
        // The first entry of the sort array names the kind of the tapped promotion, weekly for the
        // first card.
        ArrayList<NameValue> subtypes = kickList.requireArguments().getParcelableArrayList("ARGUMENT_SUBCATGORY_SORT_ARRAY");
        assertEquals("weekly", subtypes.get(0).getName());
        RecyclerView kickProducts = kickList.requireView().findViewById(R.id.list);
        // The list must show a product of that promotion once its data has loaded.
        AppStandIn.await(() -> AppStart.texts(kickProducts).contains("Bio Vollmilch 3,5 % 1 l"));
    }

    @Test
    public void aProductCardsEnergyLabelOpensTheLabelImage() throws Exception {
        // imageSecond on this card is the energy label. The started intent carries the label's URL
        // under EXTRA_IMAGE_URL.
        productCard(InTab.open(0)).imageSecond.performClick();
        Intent label = AppStandIn.nextStarted();
        assertEquals(ImageViewerActivity.class.getName(), label.getComponent().getClassName());
        assertTrue(label.getStringExtra("EXTRA_IMAGE_URL").endsWith("/media/energy-2101.png"));
    }

    @Test
    public void aProductCardsDataSheetLinkOpensTheSheetInThePdfViewer() throws Exception {
        // titleText on this card acts as the data-sheet link and starts the PDF viewer with the
        // sheet's URL in extra_pdf_url.
        productCard(InTab.open(0)).titleText.performClick();
        Intent sheet = AppStandIn.nextStarted();
        assertEquals(PdfViewerActivity.class.getName(), sheet.getComponent().getClassName());
        assertTrue(sheet.getStringExtra("extra_pdf_url").endsWith("/files/manual.pdf"));
    }

    /** The product carousel's card of the product with an energy label (2101). */
    private static ProductCardBinding productCard(HomeFragment home) {
        RecyclerView products = InTab.find(InTab.row(home.requireView().findViewById(R.id.tiles), 3), RecyclerView.class);
        // The carousel binds holders only near the visible range, and
        // findViewHolderForAdapterPosition returns null until position 5 has been scrolled into
        // view and laid out.
        products.scrollToPosition(5);
        AppStandIn.await(() -> products.findViewHolderForAdapterPosition(5) != null);
        return DataBindingUtil.getBinding(products.findViewHolderForAdapterPosition(5).itemView);
    }

    /**
     * Waits for both the type and the resumed state before returning the top fragment, because a
     * pushed screen is on top before it resumes.
     */
    private static Fragment opened(HomeFragment home, Class<? extends Fragment> screen) {
        TabContainerFragment tab = (TabContainerFragment) home.getParentFragment();
        AppStandIn.await(() -> screen.isInstance(tab.getTopChildFragment()) && tab.getTopChildFragment().isResumed());
        return tab.getTopChildFragment();
    }
}
