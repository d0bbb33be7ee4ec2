/*
 * Robolectric tests for the basket tab, run against a StandInServer started through AppStandIn.
 * Helpers call that server's REST endpoints directly over HttpURLConnection: they build a guest
 * cart, store its guid in the default shared preferences, and later re-read the cart to check what
 * the UI sent. main() and openBasket() build MainActivity and wait until the configured tab
 * fragments exist. openBasket() then taps the fourth navigation button and waits for a
 * BasketFragment with a view. Tests poll with AppStandIn.await and advance the main looper by
 * fixed steps wherever rows need a frame or a quantity step is delayed.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.ListsStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.AddRemoveProductBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.ShopFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main.RedeemVoucherActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.ScreenFragmentBuilder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StandInServer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.ConfiguredApp;

@RunWith(RobolectricTestRunner.class)
public class BasketScreenTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    /** MainActivity after the splash has loaded the server's config (the tabs come from it). */
    static MainActivity main() throws Exception {
        // Must come before buildActivity, because setup() runs the activity through onCreate to
        // onResume at once.
        AppStandIn.configured();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first tab's fragment appearing under its tag marks the configuration as applied.
        AppStandIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("navigationTabItem0") != null);
        return main;
    }

    /** A screen that is no tab of the server's config, hosted the way TabNavigator adds a tab. */
    public static Fragment openTab(NavigationTab tab) throws Exception {
        MainActivity activity = main();
        // The tag is "navigationTabItem" plus the enum constant's name. A Java identifier cannot
        // start with a digit, so the tag never clashes with numbered tags such as
        // "navigationTabItem3".
        TabContainerFragment container = new TabContainerFragment();
        Fragment screen = ScreenFragmentBuilder.ofLink(tab.getLink()).buildFragment();
        // The screen is set on the container before the container is added. commitNow runs the
        // transaction synchronously, so the container is attached when this returns.
        container.setActiveFragment(screen);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, container, "navigationTabItem" + tab.name()).commitNow();
        return screen;
    }

    static BasketFragment openBasket() throws Exception {
        MainActivity main = main();
        // The fourth button's container carries index 3 in its tag.
        main.findViewById(R.id.navigation_bar).findViewById(R.id.fourth_button).performClick();
        // A one-slot array lets the lambda, which can capture only effectively final locals, hand
        // out the fragment it found.
        Fragment[] shown = new Fragment[1];
        // The && chain short-circuits: the lookup runs first, the cast only once the tag exists,
        // and the view check only once the top child is a BasketFragment.
        AppStandIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("navigationTabItem3") != null
                && (shown[0] = ((TabContainerFragment) main.getSupportFragmentManager().findFragmentByTag("navigationTabItem3")).getTopChildFragment()) instanceof BasketFragment
                && shown[0].getView() != null);
        return (BasketFragment) shown[0];
    }

    static JsonObject call(StandInServer server, String method, String path, String body) {
        return call(server, method, path, body, null);
    }

    static JsonObject call(StandInServer server, String method, String path, String body, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            // The header is only added for calls given a token, such as the wishlist query.
            if (token != null) c.setRequestProperty("Authorization", "bearer " + token);
            // Every call writes its body, even "{}". A null body throws a NullPointerException,
            // which the catch turns into an AssertionError.
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            // Reading the input stream sends the request. A status of 400 or above makes
            // getInputStream throw, and the test then fails at the call site with an
            // AssertionError. The response must be a JSON object.
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) { throw new AssertionError(e); }
    }

    /** A guest cart on the stand-in with the given product lines, kept as the app's cart. */
    public static String guestCart(StandInServer server, String... codeQty) throws Exception {
        String guid = call(server, "POST", "carts?isAnonymous=true", "{\"userId\":\"anonymous\"}").get("guid").getAsString();
        // codeQty alternates product codes and quantities: ("1001", "2", "1003", "1") posts two
        // entries. An odd count throws ArrayIndexOutOfBoundsException at codeQty[i + 1], and
        // quantities go into the JSON unquoted, so they must be numbers.
        for (int i = 0; i < codeQty.length; i += 2)
            call(server, "POST", "carts/" + guid + "/entries?isAnonymous=true",
                    "{\"userId\":\"anonymous\",\"code\":\"" + codeQty[i] + "\",\"qty\":" + codeQty[i + 1] + "}");
        // commit() writes synchronously, so the id is stored before any screen reads the
        // preferences.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("shared_pref_user_cart_id", guid).commit();
        return guid;
    }

    static JsonObject cart(StandInServer server, String guid) {
        // Fetching the cart is also a POST, with the same anonymous body that created it.
        return call(server, "POST", "carts/" + guid + "?isAnonymous=true", "{\"userId\":\"anonymous\"}");
    }

    @Test
    @Config(qualifiers = "h1000dp") // both rows on the screen below the header
    public void showsTheEntriesWithTheirTotalAndRemovesASwipedOneFromTheCart() throws Exception {
        StandInServer server = AppStandIn.start();
        // 2 × € 1,39 for 1001 plus € 2,49 for 1003 makes € 5,27. Removing the second row leaves 2
        // × € 1,39 = € 2,78.
        String guid = guestCart(server, "1001", "2", "1003", "1");
        BasketFragment basket = openBasket();
        RecyclerView list = basket.getView().findViewById(R.id.basket_products);
        TextView total = total(basket);
        // The rows come from the cart fetched on opening, so the count is awaited before the total
        // is read.
        AppStandIn.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Total: € 5,27", total.getText().toString());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // a frame binds the rows
        // each row shows its product's name, then its price
        assertEquals(List.of("Bio Vollmilch 3,5 % 1 l", "€ 1,39"), AppStart.texts(list.getChildAt(0)).subList(0, 2));

        // the second entry swiped away
        ItemTouchHelper swipe = (ItemTouchHelper) list.getItemDecorationAt(0);
        // The swipe helper is the list's first item decoration. Its callback is read from the
        // private mCallback field by reflection, and onSwiped is called directly instead of
        // simulating a drag.
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) ConfiguredApp.field(swipe, "mCallback");
        callback.onSwiped(list.findViewHolderForAdapterPosition(1), ItemTouchHelper.LEFT);
        // Both the server's cart and the adapter must drop to one entry, so the removal has to
        // reach the server, not only the list.
        AppStandIn.await(() -> entries(server, guid) == 1 && list.getAdapter().getItemCount() == 1);
        AppStandIn.await(() -> total.getText().toString().equals("Total: € 2,78"));
    }

    @Test
    public void thePlusOfAnEntryRaisesItsQuantityInTheCartAndTheShownCountAndTotal() throws Exception {
        StandInServer server = AppStandIn.start();
        String guid = guestCart(server, "1001", "2");
        BasketFragment basket = openBasket();
        RecyclerView list = basket.getView().findViewById(R.id.basket_products);
        TextView total = total(basket);
        AppStandIn.await(() -> list.getAdapter().getItemCount() == 1);
        // Lets a frame pass so the row views exist and getChildAt(0) is not null.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        EditText counter = list.getChildAt(0).findViewById(R.id.counter);
        assertEquals("2", counter.getText().toString());
        // One tap takes the quantity from 2 to 3. At € 1,39 each, the total goes from € 2,78 to €
        // 4,17.
        list.getChildAt(0).findViewById(R.id.add_button).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // the step is sent after half a second
        // Polls the server until the first entry's quantity is 3, which shows the delayed step was
        // actually sent.
        AppStandIn.await(() -> cart(server, guid).getAsJsonArray("entries").get(0).getAsJsonObject().get("quantity").getAsInt() == 3);
        AppStandIn.await(() -> total.getText().toString().equals("Total: € 4,17"));
        // Checked after the total has changed, by which time the counter must show 3.
        assertEquals("3", counter.getText().toString());
    }

    @Test
    public void browseProductsOnTheEmptiedBasketOpensTheShopTab() throws Exception {
        StandInServer server = AppStandIn.start();
        guestCart(server, "1001", "1");
        BasketFragment basket = openBasket();
        // Waits until the single row is bound, so its remove button exists to be clicked.
        RecyclerView list = rowsShown(basket, 1);
        list.getChildAt(0).findViewById(R.id.remove_button).performClick(); // the row holds 1
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // the step is sent after half a second
        View browse = basket.getBinding().includedContent.secondaryButton; // the empty basket's banner
        // The banner must be visible and show "Browse products" as its only text.
        AppStandIn.await(() -> browse.isShown() && AppStart.texts(browse).equals(List.of("Browse products")));
        browse.performClick();
        AppStandIn.await(() -> {
            // The shop is the tab tagged with index 1. It must be attached and not hidden, with a
            // ShopFragment on top of its container.
            Fragment tab = basket.requireActivity().getSupportFragmentManager().findFragmentByTag("navigationTabItem1");
            return tab != null && !tab.isHidden() && ((TabContainerFragment) tab).getTopChildFragment() instanceof ShopFragment;
        });
    }

    @Test
    public void aWineBelowItsMinimumShowsTheWineWarning() throws Exception {
        StandInServer server = AppStandIn.start();
        guestCart(server, "1404", "1"); // sold in sixes; the cart entry's product type is WINE
        BasketFragment basket = openBasket();
        // The expected message is formatted with 6, the pack size, and may appear anywhere among
        // the basket view's texts.
        AppStandIn.await(() -> AppStart.texts(basket.getView()).contains(basket.getString(R.string.basket_winesquantitymessage_label, 6)));
    }

    @Test
    public void theHeartOfAnEntrySavesItOnTheUsersWishlist() throws Exception {
        // Started before AppStandIn.start(), with the same account that later signs in to read the
        // wishlist.
        ListsStandIn.start("herz@example.at");
        StandInServer server = AppStandIn.start();
        guestCart(server, "1101", "1");
        BasketFragment basket = openBasket();
        RecyclerView list = basket.getView().findViewById(R.id.basket_products);
        AppStandIn.await(() -> list.getAdapter().getItemCount() == 1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The row's data binding gives direct access to its views, including addIcon.
        AddRemoveProductBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        row.addIcon.performClick(); // the heart (the binding shows it only in the rows' edit mode, which nothing in the basket turns on)
        // Signs in against the server directly to get the access token the wishlist query needs.
        String token = call(server, "POST", "customer/login", "{\"username\":\"herz@example.at\",\"password\":\"geheim123\"}").get("accessToken").getAsString();
        // Polls the wishlist response until its JSON text contains product 1101.
        AppStandIn.await(() -> call(server, "POST", "wishlists/all", "{}", token).toString().contains("\"code\":\"1101\""));
    }

    @Test
    @Config(qualifiers = "h1000dp") // both rows on the screen below the header and the warning
    public void aRedeemedDropshipVoucherShowsInTheBasketWithItsPinAndPriceAndBelowItsMinimumWithTheWarning() throws Exception {
        StandInServer server = AppStandIn.start();
        String guid = guestCart(server, "1001", "1");
        // The voucher is redeemed on its own screen before the basket opens. The cart is then
        // polled until it holds a second entry next to 1001.
        RedeemVoucherActivity redeem = Robolectric.buildActivity(RedeemVoucherActivity.class,
                RedeemVoucherActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        // The code goes into the first EditText of the fragment tagged "DropshipVoucherEntry", and
        // the PrimaryButton is searched for in the whole content view.
        View entry = redeem.getSupportFragmentManager().findFragmentByTag("DropshipVoucherEntry").getView();
        InTab.find(entry, EditText.class).setText("4711000300030003");
        InTab.find(redeem.findViewById(android.R.id.content), PrimaryButton.class).performClick();
        AppStandIn.await(() -> entries(server, guid) == 2);

        BasketFragment basket = openBasket();
        // Row 0 is product 1001 and row 1 is the voucher's product.
        RecyclerView list = rowsShown(basket, 2);
        AddRemoveProductBinding bought = DataBindingUtil.getBinding(list.getChildAt(0));
        // the voucher's row shows its PIN once and its price, "Prepaid" in place of the quantity button
        assertEquals(List.of("Kuscheldecke 150 x 200 cm", "€ 14,99", "Prepaid", "PIN: 4711000300030003"), AppStart.texts(list.getChildAt(1)));
        // the PIN and "Prepaid" stand in the voucher's row only, "Additional services" only over a row's services
        assertFalse(bought.weightText.isShown() || bought.deliveryText.isShown() || bought.priceText.isShown());
        // Only 1001's € 1,39 counts towards the total; the prepaid voucher row adds nothing.
        assertEquals("Total: € 1,39", total(basket).getText().toString());
        // one blanket, sold in twos
        AppStandIn.await(() -> AppStart.texts(basket.getView()).contains(basket.getString(R.string.basket_generalquantitymessage_label, 2)));
    }

    /**
     * The basket's list once it shows its rows, bound, frame by frame: each fetch of the cart (on opening, on the count's
     * and the connection's later answers) shows the loader in the list's place until its answer lists the rows anew.
     */
    static RecyclerView rowsShown(BasketFragment basket, int rows) {
        RecyclerView list = basket.getView().findViewById(R.id.basket_products);
        AppStandIn.await(() -> {
            // Each poll advances the looper itself, so waiting moves the UI forward instead of
            // only checking it.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // the next frame
            // All conditions must hold in the same poll. The last-row check needs rows to be at
            // least 1.
            return list.isShown() && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows && !list.hasPendingAdapterUpdates()
                    && !DataBindingUtil.getBinding(list.getChildAt(rows - 1)).hasPendingBindings();
        });
        return list;
    }

    static TextView total(BasketFragment basket) {
        // Relies on the layout putting the total as the first child of the checkout button's
        // parent.
        return (TextView) ((ViewGroup) basket.getView().findViewById(R.id.checkout_button).getParent()).getChildAt(0);
    }

    static int entries(StandInServer server, String guid) {
        // Counts entries in a fresh fetch of the server's cart, not in the UI.
        return cart(server, guid).getAsJsonArray("entries").size();
    }
}
