package de.lorbevik.business.android.aldi_at_ahead.productdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.ListsStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDeliveryAndReturnsListItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDetailsBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RecyclerListBinding2;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ScrollTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.deliveryreturns.DeliveryReturnsFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.PdfViewerActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchActivity;
import de.lorbevik.business.android.aldi_at_ahead.productdescription.ProductDescriptionFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ingredients.IngredientsFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.nutrition.NutritionFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.warranty.WarrantyFragment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** The product page in MainActivity's tab against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsPageTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    /** Opens the page as a tab's screen in MainActivity, the way the TabNavigator adds a tab with its root. */
    /** The app's start: the splash loads the configuration from the server stand-in and keeps it. */
    public static void appStarted() throws Exception {
        AppStandIn.configured();
    }

    static ProductDetailsPageFragment open(String code) throws Exception {
        appStarted();
        return show(code);
    }

    static ProductDetailsPageFragment show(String code) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProductDetailsPageFragment page = ProductDetailsPageFragment.newInstance(code);
        TabContainerFragment tab = new TabContainerFragment();
        tab.setActiveFragment(page);
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, tab, "navigationTabItem0").commitNow();
        return page;
    }

    public static ProductDetailsBinding binding(ProductDetailsPageFragment page) {
        ProductDetailsBinding binding = (ProductDetailsBinding) page.getBinding().stub.getBinding();
        if (binding != null) binding.executePendingBindings(); // the next frame
        return binding;
    }

    public static ProductDetailsPageFragment opened(String code, String name) throws Exception {
        appStarted();
        return shown(code, name);
    }

    /** The page once it shows the product: a page that the cart serves stays loading until its cart rows have come too. */
    static ProductDetailsPageFragment shown(String code, String name) {
        ProductDetailsPageFragment page = show(code);
        AppStandIn.await(() -> page.getView() != null && binding(page) != null && name.equals(String.valueOf(binding(page).nameText.getText()))
            && binding(page).nameText.isShown());
        return page;
    }

    /** The sub-page the page pushed onto its tab, once its view is there. */
    static <T extends Fragment> T pushed(ProductDetailsPageFragment page, Class<T> type) {
        Fragment[] found = new Fragment[1];
        AppStandIn.await(() -> (found[0] = page.getFragmentManager().findFragmentByTag(type.getSimpleName())) != null && found[0].getView() != null);
        return type.cast(found[0]);
    }

    @Test
    public void theSubPagesShowTheProductsDescriptionIngredientsNutritionAndDeliveryTerms() throws Exception {
        appStarted();
        // each row shows its label
        showsSubPage(page -> page.addButton, R.string.productdetail_productdescriptiontitle_label, ProductDescriptionFragment.class,
            "Süßrahmbutter aus Österreich."); // the description row
        showsSubPage(page -> page.minusButton, R.string.productdetail_ingredients_title_label, IngredientsFragment.class, "Süßrahm (Milch), Milchsäurekulturen");
        // delivery and returns of a core-range product: the terms of its delivery class
        showsSubPage(page -> page.secondaryButton, R.string.delivery_returns_button, de.lorbevik.business.android.aldi_at_ahead.deliveryreturns2.DeliveryReturnsFragment.class,
            "Lieferung in 2-4 Werktagen.");
        // the nutrition row shows for a product with nutrients, under this country's label, and lists them, lowest order first
        showsSubPage(page -> page.backButton.getVisibility() == View.VISIBLE ? page.backButton : null, R.string.productdetail_general_info_label,
            NutritionFragment.class, "740.0 kcal");
    }

    static void showsSubPage(Function<ProductDetailsBinding, View> row, int label, Class<? extends Fragment> type, String text) {
        ProductDetailsPageFragment page = shown("1003", "Butter 250 g");
        assertTrue(AppStart.texts(row.apply(binding(page))).contains(page.getString(label)));
        row.apply(binding(page)).performClick();
        Fragment sub = pushed(page, type);
        AppStandIn.await(() -> AppStart.texts(sub.getView()).contains(text));
    }

    @Test
    public void showsPriceOldPriceUnitPriceAndBrand() throws Exception {
        ProductDetailsBinding page = binding(opened("1002", "Naturjoghurt 500 g"));
        assertEquals("€ 0,99", page.priceText.getText().toString());
        // above it the price it had before, struck through
        TextView oldPrice = page.getRoot().findViewById(R.id.old_price_text);
        assertTrue(oldPrice.isShown() && (oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("€ 1,29", oldPrice.getText().toString());
        assertEquals("1 kg = € 1,98", page.subtitleText.getText().toString());
        assertEquals("Alpenmilch", page.brandText.getText().toString());
        // the labels shown on a condition (discontinued, alcohol advertisement, reminder comment, item in basket) stay hidden,
        // and so do "From" (one price) and the variant picker (no variants)
        for (View label : new View[] {page.weightText, page.allergenText, page.tagText, page.emptyText, page.reviewText, page.spinner}) {
            assertEquals(View.GONE, label.getVisibility());
        }
        // a yoghurt has no video, 360 set, manual, warranty or ingredients: their rows stay hidden
        for (View row : new View[] {page.detailsButton, page.expandButton, page.plusButton, page.minusButton, page.getRoot().findViewById(R.id.warranty_button)}) {
            assertEquals(View.GONE, row.getVisibility());
        }
        // in stock and on sale: no reminder, notification or alert switch
        for (ViewDataBinding section : new ViewDataBinding[] {page.actionBinding, page.pricingBinding, page.mediaBinding}) {
            assertEquals(View.GONE, section.getRoot().getVisibility());
        }
        // the share row and the add-variant button are labelled
        assertEquals(List.of(page.getRoot().getContext().getString(R.string.productdetail_accessibilityproductshare_label)), AppStart.texts(page.shareButton));
        assertEquals(List.of(page.getRoot().getContext().getString(R.string.productdetail_addbasket_button)), AppStart.texts(page.primaryButton));
    }

    @Test
    public void theRatingRowShowsTheProductsStarsAndTheirCount() throws Exception {
        ProductDetailsBinding page = binding(opened("2001", "Akku-Bohrschrauber"));
        AppStandIn.await(() -> page.ratingLayout.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList(RuntimeEnvironment.getApplication().getString(R.string.productdetail_ratingsreviews_label), "3"),
            AppStart.texts(page.ratingLayout)); // three reviews
        // beside it, the row to write a review
        assertEquals(View.VISIBLE, page.favoriteButton.getVisibility());
        assertEquals(List.of(RuntimeEnvironment.getApplication().getString(R.string.label_writeratingreview_button)), AppStart.texts(page.favoriteButton));
    }

    @Test
    public void theWarrantyAndTheManualOfAnApplianceOpen() throws Exception {
        ProductDetailsPageFragment page = opened("2101", "Heißluftfritteuse 4 l");
        assertEquals(View.VISIBLE, binding(page).plusButton.getVisibility());
        binding(page).plusButton.performClick(); // the instruction manual
        Intent manual = AppStandIn.nextStarted();
        assertEquals(PdfViewerActivity.class.getName(), manual.getComponent().getClassName());
        assertTrue(manual.getStringExtra("extra_pdf_url").endsWith("/files/manual.pdf"));
        View warrantyRow = page.getView().findViewById(R.id.warranty_button);
        assertEquals(View.VISIBLE, warrantyRow.getVisibility());
        warrantyRow.performClick();
        Fragment warranty = pushed(page, WarrantyFragment.class);
        AppStandIn.await(() -> AppStart.texts(warranty.getView()).containsAll(List.of("3 Jahre Herstellergarantie", "3 Jahre")));
        // the duration's label stands right above the duration
        List<String> texts = AppStart.texts(warranty.getView());
        assertEquals(texts.indexOf(page.getString(R.string.productdetail_productwarrantyduration_label)) + 1, texts.indexOf("3 Jahre"));
    }

    @Test
    public void anAppliancesEnergyLabelAndItsDataSheetShow() throws Exception {
        ProductDetailsBinding page = binding(opened("2101", "Heißluftfritteuse 4 l"));
        AppStandIn.await(() -> page.heroImage.getVisibility() == View.VISIBLE);
        // under the energy label, the link to its data sheet, which opens the sheet
        assertEquals(page.getRoot().getContext().getString(R.string.productdetail_energylabeldatasheet_label), page.originalPriceText.getText().toString());
        page.originalPriceText.performClick();
        assertTrue(AppStandIn.nextStarted().getStringExtra("extra_pdf_url").endsWith("/files/manual.pdf"));
    }

    @Test
    public void deliveryAndReturnsOfASpecialBuyShowTheServersText() throws Exception {
        ProductDetailsPageFragment page = opened("2202", "Herren-Winterjacke");
        binding(page).secondaryButton.performClick();
        DeliveryReturnsFragment sub = pushed(page, DeliveryReturnsFragment.class);
        ScrollTextBinding text = (ScrollTextBinding) sub.getBinding().stub.getBinding();
        AppStandIn.await(() -> text.fourthText.getText().length() > 0);
        // its parts as they come, each ending in its own separator, the sale dates filled in
        assertTrue(text.fourthText.getText().toString(), text.fourthText.getText().toString().matches(
                "Aktionsartikel, nur solange der Vorrat reicht\\. Erhältlich vom \\d\\d\\.\\d\\d\\.\\d{4} bis \\d\\d\\.\\d\\d\\.\\d{4}\\. Lieferung direkt vom Partner\\.\\s*"));
    }

    @Test
    public void aDeliveryTermTappedAsItsListRefreshesIsIgnoredAndOpensOnceShown() throws Exception {
        ProductDetailsPageFragment page = opened("1003", "Butter 250 g");
        binding(page).secondaryButton.performClick();
        RecyclerListBinding2 list = (RecyclerListBinding2) pushed(page, de.lorbevik.business.android.aldi_at_ahead.deliveryreturns2.DeliveryReturnsFragment.class)
            .getBinding().stub.getBinding();
        AppStandIn.await(() -> list.recyclerView.getChildCount() > 0);
        ProductDeliveryAndReturnsListItemBinding row = DataBindingUtil.getBinding(list.recyclerView.getChildAt(0));
        // the terms come again and the row is tapped before the list has laid them out: nothing opens
        list.recyclerView.getAdapter().notifyDataSetChanged();
        row.link.performClick();
        assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // once laid out, the tap opens the term's link
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        DataBindingUtil.<ProductDeliveryAndReturnsListItemBinding>getBinding(list.recyclerView.getChildAt(0)).link.performClick();
        assertTrue(AppStandIn.nextStarted().getDataString().endsWith("/web/delivery"));
    }

    @Test
    public void choosingAVariantShowsItsPrice() throws Exception {
        ProductDetailsPageFragment page = opened("2202", "Herren-Winterjacke");
        AppStandIn.await(() -> binding(page).spinner.getAdapter() != null && "€ 49,99".contentEquals(binding(page).priceText.getText()));
        // its sizes cost differently: "From" the jacket's price, with the size picker
        assertEquals(View.VISIBLE, binding(page).reviewText.getVisibility());
        assertEquals(View.VISIBLE, binding(page).spinner.getVisibility());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the picker reports its first laid-out entry, which the page skips
        binding(page).spinner.setSelection(2); // XL
        AppStandIn.await(() -> "€ 54,99".contentEquals(binding(page).priceText.getText()));
        assertEquals(View.GONE, binding(page).reviewText.getVisibility()); // the size's own price
        // the gallery shows the size's own two images, its main image first
        assertEquals(2, binding(page).pager.getAdapter().getCount());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the pager lays out its new pages
        ((ViewGroup) binding(page).pager.getChildAt(0)).getChildAt(0).performClick();
        assertTrue(AppStandIn.nextStarted().getStringExtra("EXTRA_IMAGE_URL").endsWith("/media/2202-XL.png"));
        // "+" and the add button put the chosen size into the cart
        binding(page).bigBasketButton.findViewById(R.id.basket_add_button).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        AppStandIn.await(() -> quantityInCart("2202-XL") == 1);
        binding(page).primaryButton.performClick();
        AppStandIn.await(() -> quantityInCart("2202-XL") == 2);
        assertEquals(0, quantityInCart("2202"));
    }

    @Test
    public void addingAVariantProductWithNoSizeChosenListsItsCartRowOnThePage() throws Exception {
        ListsStandIn.start("pdp-nosize@example.at");
        ProductDetailsPageFragment page = shown("2202", "Herren-Winterjacke");
        // a variant product's page shows its loader until its cart rows have come; a tap before (under load) listed no row
        AppStandIn.await(() -> binding(page).primaryButton.isShown());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the add button takes one tap a second, counted from the clock's start
        ShadowChoreographer.setPaused(true); // a frame only as the clock moves: a row that asks for a frame on every frame can't hold the test
        binding(page).primaryButton.performClick(); // the picker still on its placeholder
        // frame by frame (the cart's later answers may list the rows anew) until the product's row is bound and asks for no further frame
        AppStandIn.await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // the next frame
            return binding(page).optionList.getChildCount() == 1
                    && !DataBindingUtil.getBinding(binding(page).optionList.getChildAt(0)).hasPendingBindings();
        });
    }

    @Test
    public void plusAndMinusChangeTheCartsQuantityWithinTheMaximum() throws Exception {
        ProductDetailsPageFragment page = opened("2101", "Heißluftfritteuse 4 l");
        View plus = binding(page).bigBasketButton.findViewById(R.id.basket_add_button);
        assertTrue(plus.isEnabled()); // in stock: the add button takes taps
        for (int i = 0; i < 3; i++) plus.performClick(); // the maximum order is 2
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // the page settles stacked taps for half a second
        String maximum = page.getString(R.string.label_maxstockerror_label);
        AppStandIn.await(() -> quantityInCart("2101") == 2 && AppStart.texts(binding(page).infoMessage).contains(maximum));
        binding(page).bigBasketButton.findViewById(R.id.basket_remove_button).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        AppStandIn.await(() -> quantityInCart("2101") == 1);
    }

    @Test
    public void savesTheProductToTheSignedInUsersWishlist() throws Exception {
        ListsStandIn.start("pdp-wishlist@example.at");
        ProductDetailsPageFragment page = shown("1003", "Butter 250 g");
        binding(page).descriptionText.performClick();
        AppStandIn.await(() -> asUser("pdp-wishlist@example.at", "POST", "wishlists/all").contains("\"1003\""));
    }

    @Test
    public void theRemindersRegisterBackInStockAlerts() throws Exception {
        ListsStandIn.start("pdp-reminder@example.at");
        ProductDetailsPageFragment page = shown("1005", "Mozzarella 125 g");
        // sold out: the reminder's switch shows with its label
        AppStandIn.await(() -> AppStart.texts(binding(page).mediaBinding.getRoot()).equals(List.of(page.getString(R.string.productdetail_backinstockreminder_label))));
        binding(page).mediaBinding.toggle.performClick();
        AppStandIn.await(() -> asUser("pdp-reminder@example.at", "GET", "productreminder").contains("\"1005\""));
    }

    @Test
    public void sharesTheProductsShortLink() throws Exception {
        ProductDetailsPageFragment page = opened("1101", "Bauernbrot 750 g");
        binding(page).shareButton.performClick();
        Intent shared = AppStandIn.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.trim().startsWith("http") && text.trim().endsWith("/s/1101")); // the link, no configuration value before it
    }

    @Test
    public void checksTheProductsStockInStores() throws Exception {
        ProductDetailsPageFragment page = opened("2002", "Werkzeugkoffer 108-tlg.");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // nothing opens by itself
        binding(page).secondaryAction.performClick();
        Intent search = AppStandIn.nextStarted();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("2002", search.getStringExtra("product_id"));
    }

    /** The server's answer to a signed-in call of the user. */
    static String asUser(String user, String method, String path) {
        try {
            String login = call("POST", "customer/login", null, "{\"username\":\"" + user + "\",\"password\":\"geheim123\"}");
            return call(method, path, JsonParser.parseString(login).getAsJsonObject().get("accessToken").getAsString(), method.equals("GET") ? null : "{}");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String call(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppStandIn.start().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The quantity of a product in the device's cart on the server. */
    static int quantityInCart(String code) {
        String guid = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("shared_pref_user_cart_id", null);
        if (guid == null) return 0;
        for (JsonElement e : JsonParser.parseString(cartOf(guid)).getAsJsonObject().getAsJsonArray("entries")) {
            JsonObject entry = e.getAsJsonObject();
            if (code.equals(entry.getAsJsonObject("product").get("code").getAsString())) return entry.get("quantity").getAsInt();
        }
        return 0;
    }

    static String cartOf(String guid) {
        try {
            return call("POST", "carts/" + guid + "?isAnonymous=true", null, "{\"userId\":\"anonymous\"}");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
