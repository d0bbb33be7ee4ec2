/*
 * Drives the checkout web page: it builds the order-confirmation URL from fetched templates and
 * answers the page's URL and request hooks. initialize shows the overlay. Without an e-mail it
 * clears the cache and fetches order details to get an order number before calling
 * fetchCheckoutOrder; with an e-mail it calls fetchCheckoutOrder directly. fetchCheckoutOrder
 * loads page data, applyPageData stores the base URL and templates, and a config fetch delivers
 * the token that buildMessage formats in. Load failures show a server error that finishes with a
 * false result, except a failed page-data load, which still builds the URL from the current
 * templates.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.checkout;

import android.webkit.WebResourceRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.presentation.ProfileInteractor;
import de.lorbevik.business.android.aldi_at_ahead.token.TokenHolder;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.webview.BaseWebActivity;
import de.lorbevik.business.android.aldi_at_ahead.content.holder.CheckoutPageData;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.RecipeMapper;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.webview.RequestWrapper;

import javax.inject.Inject;

public class CheckoutWebViewPresenter extends BasePresenter<CheckoutWebViewView, ProfileInteractor> implements BaseWebActivity.ActivityWebViewClient.ActivityRequestInterceptor {

    @Nullable
    private String guestEmail;
    private String baseUrl, messageTemplate = "", fallbackTemplate = "";
    /**
     * Set by interceptRequest when a thank-you page request is seen, and returned by reportResult
     * as the checkout outcome.
     */
    private boolean thankYouShown = false;
    private String confirmationUrl = "";
    private String orderNumber = "";

    @NonNull
    private RecipeMapper config;

    @Inject
    CheckoutWebViewPresenter(@NonNull CheckoutWebViewView view, @NonNull ProfileInteractor interactor,RecipeMapper config) {
        super(view, interactor);
        this.config = config;
    }

    private void fetchOrderNumber() {
        repository.fetchOrderDetails(
                orderListPageData -> {
                    // The fetched user id serves as the order number for the fallback template.
                    orderNumber = orderListPageData.getUserId();
                    fetchCheckoutOrder();
                },
                it -> handleErrorWith(it, this::showLoadErrorAndExit)
        );
    }

    private void showLoadErrorAndExit() {
        runOnView(view -> view.showServerError(() -> runOnView(innerView -> innerView.finishWithResult(false))));
    }

    private void buildMessage(TokenHolder tokenHolder) {
        final boolean templateHasPathPlaceholder = TextFormatter.matchesPath(messageTemplate, "%s");
        final boolean templateHasQueryPlaceholder = TextFormatter.matchesQuery(messageTemplate, "%s");
        final boolean fallbackHasPathPlaceholder = TextFormatter.matchesPath(fallbackTemplate, "%s");
        final boolean fallbackHasQueryPlaceholder = TextFormatter.matchesQuery(fallbackTemplate, "%s");

        String messageUrlPart = messageTemplate;
        String fallbackUrlPart = fallbackTemplate;

        // With only a query placeholder, the e-mail and token are formatted in. With both path and
        // query placeholders, the language code goes in first. Any other combination leaves the
        // template as it is: an empty template stays empty, and the URL becomes baseUrl alone.
        if (!templateHasPathPlaceholder && templateHasQueryPlaceholder) {
            messageUrlPart = String.format(messageUrlPart, guestEmail, tokenHolder.getToken());
        } else if (templateHasPathPlaceholder && templateHasQueryPlaceholder) {
            messageUrlPart = String.format(messageTemplate, repository.getLanguageCode(), guestEmail, tokenHolder.getToken());
        }
        if (!fallbackHasPathPlaceholder && fallbackHasQueryPlaceholder) {
            fallbackUrlPart = String.format(fallbackUrlPart, orderNumber, tokenHolder.getToken());
        } else if (fallbackHasPathPlaceholder && fallbackHasQueryPlaceholder) {
            fallbackUrlPart = String.format(fallbackTemplate, repository.getLanguageCode(), orderNumber, tokenHolder.getToken());
        }

        // Without an e-mail, the fallback part, built with orderNumber, replaces the message part.
        if (guestEmail == null) {
            messageUrlPart = fallbackUrlPart;
        }

        // Kept so that shouldOverrideUrl can show the same confirmation page again when a URL
        // containing "code" is requested.
        confirmationUrl = baseUrl + messageUrlPart;
        String url = messageUrlPart;

        runOnView(view -> view.showOrderCode(baseUrl + url));
    }

    private void applyPageData(@NonNull CheckoutPageData cod) {
        // Null fields keep the earlier values, so the base URL from initialize and the empty
        // default templates survive.
        if (cod.getBaseUrl() != null) {
            baseUrl = cod.getBaseUrl();
        }
        if (cod.getMessageTemplate() != null) {
            messageTemplate = cod.getMessageTemplate();
        }
        if (cod.getFallbackTemplate() != null) {
            fallbackTemplate = cod.getFallbackTemplate();
        }
        repository.fetchConfig(
                this::buildMessage,
                it -> handleErrorWith(it, this::showLoadErrorAndExit)
        );
    }

    private void fetchConfirmationUrl() {
        repository.fetchConfig(
                this::buildMessage,
                it -> handleErrorWith(it, this::showLoadErrorAndExit)
        );
    }

    private void fetchGuestCheckout() {
        repository.clearCache(
                this::fetchOrderNumber,
                it -> handleErrorWith(it, this::showLoadErrorAndExit)
        );
    }

    public void onCloseRequested() {
        // Success closes to the entry screen and errors go to handleError. The third callback
        // hides the overlay.
        repository.changeLanguage(() -> runOnView(CheckoutWebViewView::goToEntryScreen),
                this::handleError,
                () -> runOnView(BaseView::hideOverlay)
        );
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        // The checks run in order and the first match wins, so a base-URL address containing both
        // "error" and "code" shows an error dialog. Returning true reports that the URL was
        // handled here; false leaves it to the caller.
        if (url.startsWith(baseUrl)) {
            if (url.contains("checkout/shopping-cart")) {
                runOnView(view -> view.finishWithResult(false));
                return true;
            } else if (url.contains("request_password") ||
                    url.contains("homepage") ||
                    url.contains("customer-services") ||
                    url.contains("order-history")) {
                runOnView(view -> view.openUrl(url));
                return true;
            } else if (url.contains("error")) {
                // A 403 error uses showRetryableServerError and any other error uses
                // showServerError. Both are given a Runnable that finishes with a false result.
                if (url.contains("error=403")) {
                    runOnView(view -> view.showRetryableServerError(() -> runOnView(innerView -> innerView.finishWithResult(false))));
                } else {
                    runOnView(view -> view.showServerError(() -> runOnView(innerView -> innerView.finishWithResult(false))));
                }
                return true;
            } else if (url.contains("code")) {
                runOnView(view -> view.showOrderCode(confirmationUrl));
                return true;
            }
        } else {
            // Outside the base URL, only addresses containing "informationen" are opened in a
            // browser; every other URL returns false.
            if (url.contains("informationen")) {
                runOnView(view -> view.openUrl(url));
                return true;
            }
        }
        return false;
    }

    @Override
    public WebResourceRequest interceptRequest(WebResourceRequest request) {

        String url = request.getUrl().toString();

        if (url.contains("checkout/checkout-page") || url.contains("thankyoupage") || url.contains("checkout/order-error-page")) {

            // Requests already carrying mobile=true pass through unchanged, which stops the
            // parameter from being appended twice. The thank-you flag is therefore set only on a
            // request that still lacks it.
            if (url.contains("mobile=true")) {
                return request;
            }


            if (url.contains("thankyoupage")) {
                thankYouShown = true;
            }

            // The wrapper is built from the original request and the same URL with mobile=true
            // appended as a query parameter.
            return new RequestWrapper(request.getUrl().buildUpon().appendQueryParameter("mobile", "true").build(), request);
        }

        return request;
    }

    /**
     * Loads the checkout page data and then shows the order confirmation page
     */
    public void fetchCheckoutOrder() {
        // On a load error the URL is still built, from whatever templates are already stored.
        repository.loadLocale(
                cod -> applyPageData(cod),
                it -> handleErrorWith(it, this::fetchConfirmationUrl),
                config::map
        );
    }

    /**
     * Finishes the view with whether the thank-you page of the checkout was reached
     */
    public void reportResult() {
        runOnView(view -> view.finishWithResult(thankYouShown));
    }

    /**
     * Initializes the view as well as fetches the order-confirmation url depending on whether the order is a guest checkout or not
     */
    public void initialize(@NonNull String baseUrl, @Nullable String email) {
        runOnView(BaseView::showOverlay);
        guestEmail = email;
        this.baseUrl = baseUrl;
        if (email == null) {
            fetchGuestCheckout();
        } else {
            fetchCheckoutOrder();
        }
    }
}
