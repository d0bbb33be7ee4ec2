package de.lorbevik.business.android.aldi_at_ahead.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SocialLoginBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist.ShoppingListJobTest;

import java.lang.reflect.Proxy;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {

    /** Runs the screen the basket started and hands its result back to the basket, as the system does. */
    static Activity answer(BasketFragment basket, int requestCode, Consumer<Activity> act) {
        Intent started = AppStandIn.nextStarted();
        Activity screen = Robolectric.buildActivity(shadowOf(started).getIntentClass().asSubclass(Activity.class), started).setup().get();
        act.accept(screen);
        AppStandIn.await(screen::isFinishing);
        basket.onActivityResult(requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    @Test
    public void aGuestGoesThroughTheGuestAddressToTheCheckoutPageAndBackToTheBasketAfterTheThankYouPage() throws Exception {
        StandInServer server = AppStandIn.start();
        String guid = BasketJobTest.guestCart(server, "1001", "1");
        ShadowWebView.setCurrentWebViewPackage(new PackageInfo()); // a device with a WebView
        BasketFragment basket = BasketJobTest.openBasket();
        basket.getView().findViewById(R.id.checkout_button).performClick();
        answer(basket, 1234, entry -> { // the entry screen: on as a guest
            try { ((SocialLoginBinding) BasketJobTest.field(entry, "binding")).forgotLink.performClick(); } catch (Exception e) { throw new AssertionError(e); }
        });
        answer(basket, 2341, screen -> {
            ShoppingListJobTest.find(screen.findViewById(android.R.id.content), EditText.class).setText("gast@example.at");
            ShoppingListJobTest.find(screen.findViewById(android.R.id.content), PrimaryButton.class).performClick();
        });
        String web = server.baseUrl().replace("mabe/api/v2/", "web/");
        Activity page = answer(basket, 3124, screen -> {
            WebView view = ShoppingListJobTest.find(screen.findViewById(android.R.id.content), WebView.class);
            AppStandIn.await(() -> shadowOf(view).getLastLoadedUrl() != null);
            assertEquals(web + "de/checkout/checkout-page?email=gast@example.at&token=" + guid + "&adobe_mc=deny&third-party=deny",
                    shadowOf(view).getLastLoadedUrl());
            // the shop's thank-you page is requested, then the page is closed
            WebResourceRequest thanks = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{WebResourceRequest.class}, (p, m, a) -> Uri.parse(web + "de/checkout/thankyoupage"));
            shadowOf(view).getWebViewClient().shouldInterceptRequest(view, thanks);
            ViewGroup icons = (ViewGroup) ShoppingListJobTest.find(screen.findViewById(android.R.id.content), AldiToolbar.class).getChildAt(0);
            for (int i = 0; i < icons.getChildCount() && !screen.isFinishing(); i++)
                if (icons.getChildAt(i).hasOnClickListeners()) icons.getChildAt(i).performClick();
        });
        assertTrue(shadowOf(page).getResultIntent().getBooleanExtra("CHECKOUT_SUCCESS_EXTRA", false));
    }
}
