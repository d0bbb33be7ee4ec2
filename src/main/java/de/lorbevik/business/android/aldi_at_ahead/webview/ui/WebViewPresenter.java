/*
 * Drives WebViewFragment's loading and its header actions. loadUrl normalises the address and
 * fetches checkout data. handleUrlResult compares that data's target URL with the page's domain
 * and reports the result back to the fragment, which calls loadContent. loadContent either opens
 * the URL at once or first clears the session, then loads the profile and builds a URL carrying
 * its state. The url and paymentPage fields carry values across those asynchronous steps.
 */
package de.lorbevik.business.android.aldi_at_ahead.webview.ui;

import android.webkit.WebResourceRequest;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.webview.BaseWebFragment;
import de.lorbevik.business.android.aldi_at_ahead.content.holder.CheckoutPageData;
import de.lorbevik.business.android.aldi_at_ahead.content.link.LinkInfo;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.RecipeMapper;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

import javax.inject.Inject;

public class WebViewPresenter extends BasePresenter<WebViewView, WebViewInteractor> implements BaseWebFragment.BaseWebViewClient.FragmentRequestInterceptor {

    @NonNull
    private final RecipeMapper urlHandler;
    /**
     * url holds the normalised page address and is replaced again in loadContent. targetUrl comes
     * from the checkout data.
     */
    private String url = "";
    private String targetUrl = "";
    private String resolvedUrl;
    private boolean paymentPage;


    @Inject
    protected WebViewPresenter(@NonNull WebViewView view, @NonNull WebViewInteractor repository, RecipeMapper urlHandler) {
        super(view, repository);
        this.urlHandler = urlHandler;
    }

    /**
     * Runs after the session use case completes; only the payment branch reads paymentPage.
     */
    private void loadWebPage() {
        repository.loadSession(profileSettings -> {
            if (paymentPage) {
                boolean hasCountryCode = TextFormatter.matchesPath(url, "%s");
                boolean hasState = TextFormatter.matchesPath(url, "%s");
                resolvedUrl = url;
                // Fills the placeholders in order with the lowercase country code and the profile
                // state. For example, "host/%s/pay?s=%s" with "at" and state "S" becomes
                // "host/at/pay?s=S". Without placeholders the URL is opened as it is.
                if (hasCountryCode && hasState) {
                    resolvedUrl = String.format(resolvedUrl, repository.getCountryCode(), profileSettings.getState());
                } else if (hasCountryCode && !hasState) {
                    resolvedUrl = String.format(url, repository.getCountryCode());
                }
                runOnView(view -> view.openWebViewUrl(resolvedUrl + ""));
            } else {
                // The handshake query is joined with "?" or "&" depending on the URL. "host/p"
                // becomes "host/p?mobile=true&mobile-handshake=S", "host/p?a=1" becomes
                // "host/p?a=1&mobile=true&mobile-handshake=S", and a URL ending in "?" gets the
                // query with no extra separator.
                String query = String.format("mobile=true&mobile-handshake=%s", profileSettings.getState());
                if (!url.endsWith("?")) {
                    String separator = url.contains("?") ? "&" : "?";
                    runOnView(view -> view.openWebViewUrl(url + separator + query));
                } else {
                    runOnView(view -> view.openWebViewUrl(url + query));
                }
            }
        }, throwable -> {
            runOnView(WebViewView::hideOverlay);
            handleError(throwable);
        });
    }

    /**
     * Only the embeddedBrowserWithoutNavigation code on a matching domain changes the URL. It
     * appends mobile=true if that is absent, so "host/p?x=1" becomes "host/p?x=1&mobile=true".
     * Every other case opens the URL unchanged.
     */
    private void openUrl(String url, @NonNull LinkInfo webConfig, boolean isAldiDomainMatch) {
        if (webConfig.getCode().equals("embeddedBrowserWithoutNavigation")) {
            if (isAldiDomainMatch && !url.contains("mobile=true")) {
                if (url.contains("?")) {
                    runOnView(view -> view.openWebViewUrl(url + "&mobile=true"));
                } else {
                    runOnView(view -> view.openWebViewUrl(url + "?mobile=true"));
                }
            } else {
                runOnView(view -> view.openWebViewUrl(url));
            }
        } else if (webConfig.getCode().equals("embeddedBrowserWithNavigation")) {
            runOnView(view -> view.openWebViewUrl(url));
        } else {
            runOnView(view -> view.openWebViewUrl(url));
        }
    }

    /**
     * Cuts the URL at its last separator level times and returns the remaining length. With
     * separator "." and level 2, "a.b.c.d" becomes "a.b.c" and then "a.b", which returns 3. With
     * fewer separators than level, lastIndexOf gives -1 and substring throws.
     */
    private int trimmedLength(int level, String separator, String url) {
        if (level <= 0) {
            return url.length();
        }
        return trimmedLength(level - 1, separator, url.substring(0, url.lastIndexOf(separator)));
    }

    private void handleUrlResult(@NonNull CheckoutPageData data) {
        if (data.getTargetUrl() != null) {
            targetUrl = data.getTargetUrl();
            boolean isDomain = matchesDomain(targetUrl, url);
            runOnView(view -> view.onDomainChecked(isDomain, url));
        }
    }

    /**
     * Takes the target URL from just after its second-to-last separator and always drops its final
     * character. With ".", "a.b.c.d/" gives "c.d", and the result is true when url contains that
     * text.
     */
    public boolean matchesDomain(String urlToCompare, String url) {
        final String remoteTld = urlToCompare.substring(trimmedLength(2, TextFormatter.dotSeparator, urlToCompare) + 1, urlToCompare.length() - 1);
        return url.contains(remoteTld);
    }

    /**
     * Any URL containing "error" is claimed and returns true. "error=403" shows the forbidden
     * error and anything else the server error, and both dialogs close the activity.
     */
    @Override
    public boolean shouldOverrideUrl(String url) {
        if (url.contains("error")) {
            if (url.contains("error=403")) {
                runOnView(view -> view.showForbiddenError(() -> runOnView(view1 -> view1.closeActivity(false))));
            } else {
                runOnView(view -> view.showServerError(() -> runOnView(view1 -> view1.closeActivity(false))));
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public WebResourceRequest interceptRequest(WebResourceRequest request) {
        return request;
    }

    public void loadUrl(String url) {
        if (url.startsWith("https://") || url.startsWith("http://")) {
            this.url = url;
        } else {
            this.url = "https://" + url;
        }

        repository.loadCheckout(this::handleUrlResult, err -> handleErrorWith(err, this::retryLoad), urlHandler::map);
    }

    private void retryLoad() {
    }

    public void closeView() {
        runOnView(WebViewView::finish);
    }

    public void requestConfirmDialog() {
        runOnView(WebViewView::showConfirmDialog);
    }

    public void requestShare() {
        runOnView(WebViewView::shareApp);
    }

    /**
     * The overlay is shown before branching. The error handlers here hide it again, and on success
     * the fragment hides it in onPageLoaded. paymentPage is stored first because loadWebPage reads
     * it only after the session calls finish.
     */
    public void loadContent(String url, @NonNull LinkInfo webConfig, boolean refreshToken, boolean isAldiDomainMatch, boolean paymentPage) {
        this.url = url;
        this.paymentPage = paymentPage;
        runOnView(WebViewView::showOverlay);
        if (refreshToken) {
            repository.loadUrl(this::loadWebPage, throwable -> {
                runOnView(WebViewView::hideOverlay);
                handleError(throwable);
            });
        } else {
            openUrl(url, webConfig, isAldiDomainMatch);
        }
    }
}
