/*
 * Drives the SSO screen. load shows the loader and stores the URL and prefix. It then either opens
 * the URL directly or first refreshes the token, fetches a handshake value and opens the URL with
 * that value appended. As the web client's interceptor, it turns any URL that contains "error"
 * into a dialog, whose callbacks either finish the screen or continue to the entry screen.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.mydetails;

import android.webkit.WebResourceRequest;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.OrderPresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.webview.BaseWebActivity;

import javax.inject.Inject;

/** The presenter for the SSO web view. */
public class SsoPresenter extends BasePresenter<SsoView, OrderPresenter>
    implements BaseWebActivity.ActivityWebViewClient.ActivityRequestInterceptor {

  /**
   * Set by load and read later inside the asynchronous callback of loadHandshakeUrl.
   */
  private String urlPrefix = "";
  private String url = "";

  @Inject
  protected SsoPresenter(@NonNull SsoView view, @NonNull OrderPresenter repository) {
    super(view, repository);
  }

  private void loadHandshakeUrl() {
    repository.fetchProductInfo(
        info -> {
          // The suffix is appended directly with no separator. For url "p?" and description "abc"
          // the result is "p?mobile=true&mobile-handshake=abc", so url must already end where a
          // query parameter can follow.
          String urlWithHandshake = url + String.format("mobile=true&mobile-handshake=%s", info.getDescription());
          runOnView(sv -> sv.loadWebPage(urlPrefix + urlWithHandshake));
        },
        e -> {
          runOnView(SsoView::hideOverlay);
          handleError(e);
        });
  }

  public void onContinueClicked() {
    // The third callback hides the loader, so the overlay also goes away when the header call
    // finishes.
    repository.runWithHeader(
        () -> runOnView(SsoView::navigateToEntry),
        this::handleError,
        () -> runOnView(SsoView::hideOverlay));
  }

  public void closeView() {
    runOnView(SsoView::finish);
  }

  /**
   * The overlay is shown first. It is hidden when the page loads, when the token refresh or a
   * handshake fetch fails, or when the header call finishes.
   */
  public void load(String identifier, String url, boolean refreshToken) {
    runOnView(SsoView::showOverlay);
    this.url = url;
    urlPrefix = identifier;
    if (refreshToken) {
      repository.refreshToken(this::loadHandshakeUrl, e -> {
        runOnView(SsoView::hideOverlay);
        handleError(e);
      });
    } else {
      runOnView(sv -> sv.loadWebPage(url));
    }
  }

  @Override
  public boolean shouldOverrideUrl(String url) {
    // Any URL that contains "error" is consumed by returning true. A URL containing "error=403"
    // gets the retry dialog and every other one gets the error dialog, whose dismiss action
    // finishes with a cancelled result.
    if (url.contains("error")) {
      if (url.contains("error=403")) {
        runOnView(sv -> sv.showRetryDialog(() -> runOnView(view -> view.finishWithResult(false))));
      } else {
        runOnView(sv -> sv.showErrorDialog(() -> runOnView(view -> view.finishWithResult(false))));
      }
      return true;
    }
    return false;
  }

  @Override
  public WebResourceRequest interceptRequest(WebResourceRequest webResourceRequest) {
    // Requests pass through unchanged.
    return webResourceRequest;
  }
}
