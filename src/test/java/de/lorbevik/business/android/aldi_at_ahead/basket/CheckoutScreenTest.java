/*
 * Robolectric tests of the checkout flow that starts from the basket. answer() plays each screen
 * the app starts: it builds the intent started last, acts on the screen, waits for it to finish,
 * and hands its result to the basket's onActivityResult with the given request code. A guest
 * passes an entry screen and an e-mail screen before the web page, while a signed-in user goes
 * straight to the page. In both cases the loaded URL is checked, and the thank-you page must end
 * with CHECKOUT_SUCCESS_EXTRA set to true. The last two tests open CheckoutWebViewActivity
 * directly and call its WebViewClient with proxied requests.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AccountStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SocialLoginBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivityTest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.checkout.CheckoutWebViewActivity;

import java.lang.reflect.Proxy;
import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StandInServer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.ConfiguredApp;

@RunWith(RobolectricTestRunner.class)
public class CheckoutScreenTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    /** Runs the screen the basket started and hands its result back to the basket, as the system does. */
    static Activity answer(BasketFragment basket, int requestCode, Consumer<Activity> act) {
        // The screen class comes from the most recently started intent, so each call must follow
        // the click or result that started that screen.
        Intent started = AppStandIn.nextStarted();
        // setup() takes the screen to resumed before act sees it.
        Activity screen = Robolectric.buildActivity(shadowOf(started).getIntentClass().asSubclass(Activity.class), started).setup().get();
        act.accept(screen);
        // The result code and intent are read only after the screen is finishing, then passed on
        // with the request code the test names.
        AppStandIn.await(screen::isFinishing);
        basket.onActivityResult(requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    static WebResourceRequest request(String url) {
        // The proxy answers every method with the parsed Uri, so the client may call only
        // getUrl(). Any method with another return type fails with a ClassCastException.
        return (WebResourceRequest) Proxy.newProxyInstance(CheckoutScreenTest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (p, m, a) -> Uri.parse(url));
    }

    /** The shop's thank-you page is requested, then the page is closed. */
    static void thankYouAndClose(Activity screen, WebView view, String web) {
        // Only the interception call for the thank-you address is made and nothing loads, so
        // handling that request alone must record the success.
        shadowOf(view).getWebViewClient().shouldInterceptRequest(view, request(web + "de/checkout/thankyoupage"));
        // The toolbar's first child holds its icons. Each icon with a listener is clicked in turn
        // until the screen is finishing, so the close icon is found without knowing its position.
        ViewGroup icons = (ViewGroup) InTab.find(screen.findViewById(android.R.id.content), AldiToolbar.class).getChildAt(0);
        for (int i = 0; i < icons.getChildCount() && !screen.isFinishing(); i++)
            if (icons.getChildAt(i).hasOnClickListeners()) icons.getChildAt(i).performClick();
    }

    @Test
    public void aGuestGoesThroughTheGuestAddressToTheCheckoutPageAndBackToTheBasketAfterTheThankYouPage() throws Exception {
        StandInServer server = AppStandIn.start();
        String guid = BasketScreenTest.guestCart(server, "1001", "1");
        AppStandIn.withWebView();
        BasketFragment basket = BasketScreenTest.openBasket();
        basket.getView().findViewById(R.id.checkout_button).performClick();
        // 1234 is the entry screen. Its forgotLink, read from the private binding field by
        // reflection, continues as a guest.
        answer(basket, 1234, entry -> { // the entry screen: on as a guest
            try { ((SocialLoginBinding) ConfiguredApp.field(entry, "binding")).forgotLink.performClick(); } catch (Exception e) { throw new AssertionError(e); }
        });
        // 2341 is the guest address screen. The address goes into the first EditText found, then
        // the primary button is pressed.
        answer(basket, 2341, screen -> {
            InTab.find(screen.findViewById(android.R.id.content), EditText.class).setText("gast@example.at");
            InTab.find(screen.findViewById(android.R.id.content), PrimaryButton.class).performClick();
        });
        // The web pages sit under "web/" in place of the API path "mabe/api/v2/" on the same
        // server.
        String web = server.baseUrl().replace("mabe/api/v2/", "web/");
        Activity page = answer(basket, 3124, screen -> {
            WebView view = InTab.find(screen.findViewById(android.R.id.content), WebView.class);
            AppStandIn.await(() -> shadowOf(view).getLastLoadedUrl() != null);
            // For a guest, the page gets the e-mail and the cart guid as token, and both consent
            // flags are deny.
            assertEquals(web + "de/checkout/checkout-page?email=gast@example.at&token=" + guid + "&adobe_mc=deny&third-party=deny",
                    shadowOf(view).getLastLoadedUrl());
            thankYouAndClose(screen, view, web);
        });
        // A missing extra falls back to false and fails the assertion, so the page must set it
        // explicitly.
        assertTrue(shadowOf(page).getResultIntent().getBooleanExtra("CHECKOUT_SUCCESS_EXTRA", false));
    }
    @Test
    public void aSignedInUserGoesFromTheBasketToTheCheckoutPageAndBackAfterTheThankYouPage() throws Exception {
        // Registered before the server starts, with the account the login screen then uses.
        AccountStandIn.register("kaeufer@example.at", "Secret123");
        StandInServer server = AppStandIn.start();
        BasketScreenTest.guestCart(server, "1003", "1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        LoginActivityTest.signIn(login, "kaeufer@example.at", "Secret123");
        // The login screen finishing marks the sign-in as complete before the basket opens.
        AppStandIn.await(login::isFinishing);
        AppStandIn.withWebView();
        BasketFragment basket = BasketScreenTest.openBasket();
        RecyclerView list = basket.getView().findViewById(R.id.basket_products);
        // The cart's row must have loaded before checkout is tapped.
        AppStandIn.await(() -> list.getAdapter().getItemCount() == 1);
        // No entry or address screen is shown here; the next started screen is already the web
        // page with request code 3124.
        basket.getView().findViewById(R.id.checkout_button).performClick();
        String web = server.baseUrl().replace("mabe/api/v2/", "web/");
        Activity page = answer(basket, 3124, screen -> {
            WebView view = InTab.find(screen.findViewById(android.R.id.content), WebView.class);
            AppStandIn.await(() -> shadowOf(view).getLastLoadedUrl() != null);
            // The token is whatever cart id the app holds in preferences when the page loads, and
            // the user's e-mail goes in the order parameter.
            String cart = PreferenceManager.getDefaultSharedPreferences(screen).getString("shared_pref_user_cart_id", null);
            assertEquals(web + "de/checkout/checkout-page?order=kaeufer@example.at&token=" + cart + "&adobe_mc=deny&third-party=deny",
                    shadowOf(view).getLastLoadedUrl());
            thankYouAndClose(screen, view, web);
        });
        assertTrue(shadowOf(page).getResultIntent().getBooleanExtra("CHECKOUT_SUCCESS_EXTRA", false));
    }
    @Test
    public void theCheckoutPageOpensTheShopsAccountPagesInTheBrowserAndClosesUnpaidOnTheShoppingCart() throws Exception {
        // The page is opened directly with a guest e-mail, without going through the basket.
        StandInServer server = AppStandIn.configured();
        BasketScreenTest.guestCart(server, "1001", "1");
        AppStandIn.withWebView();
        CheckoutWebViewActivity screen = Robolectric.buildActivity(CheckoutWebViewActivity.class,
                CheckoutWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "gast@example.at")).setup().get();
        WebView view = InTab.find(screen.findViewById(android.R.id.content), WebView.class);
        AppStandIn.await(() -> shadowOf(view).getLastLoadedUrl() != null);
        WebViewClient client = shadowOf(view).getWebViewClient();
        String web = server.baseUrl().replace("mabe/api/v2/", "web/");

        // A checkout step stays in the WebView: false lets it load there.
        assertFalse(client.shouldOverrideUrlLoading(view, request(web + "de/checkout/delivery")));
        // An account page is handed on. The method returns true, and the next started intent
        // carries that URL as its data.
        assertTrue(client.shouldOverrideUrlLoading(view, request(web + "de/my-account/order-history")));
        assertEquals(web + "de/my-account/order-history", AppStandIn.nextStarted().getDataString());
        // The shopping-cart page closes the screen. With true as the default, a missing extra
        // would fail the assertion.
        assertTrue(client.shouldOverrideUrlLoading(view, request(web + "de/checkout/shopping-cart")));
        AppStandIn.await(screen::isFinishing);
        assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("CHECKOUT_SUCCESS_EXTRA", true));
    }

    @Test
    public void theCheckoutPageSentToTheBackgroundWhileLoadingLoadsWhenItComesBack() throws Exception {
        StandInServer server = AppStandIn.configured();
        BasketScreenTest.guestCart(server, "1001", "1");
        AppStandIn.withWebView();
        // create() through resume() are called one by one instead of setup(), so the background
        // trip can happen before visible().
        ActivityController<CheckoutWebViewActivity> screen = Robolectric.buildActivity(CheckoutWebViewActivity.class,
                CheckoutWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "gast@example.at")).create().start().postCreate(null).resume();
        // sent to the background before the main looper has run, so while the page's address is still on its way
        screen.pause().stop().restart().start().resume().visible();
        WebView view = InTab.find(screen.get().findViewById(android.R.id.content), WebView.class);
        // The page must still load after the screen comes back; only the presence of a loaded URL
        // is checked.
        AppStandIn.await(() -> shadowOf(view).getLastLoadedUrl() != null);
    }
}
