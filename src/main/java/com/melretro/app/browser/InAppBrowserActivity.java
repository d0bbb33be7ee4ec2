/*
 * Hosts a WebView that loads a url, or an offline fallback url, taken from intent extras. It
 * switches between loading, content and error views through a LoadingStateController and reports
 * opens, navigation, menu actions and page errors as tracking events. onCreate reads the extras
 * and finishes when there is nothing to load. Otherwise it configures the WebView and, if
 * navigation is enabled, inflates the tools stub with back and forward buttons and a toolbar menu.
 * BrowserWebViewClient decides which links stay in the WebView and which go to other activities,
 * answers HTTP auth for the host of the given url and drives the state views. BrowserChromeClient
 * and FileChooserCallback carry file chooser results back through onActivityResult.
 */
package com.melretro.app.browser;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.webkit.HttpAuthHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.sharing.ShareContent;
import com.melretro.app.sharing.ShareHelper;
import com.melretro.app.utils.AlertHelper;
import com.melretro.app.utils.ConnectivityUtils;
import com.melretro.app.utils.IntentFactory;
import com.melretro.app.utils.LoadingStateController;
import com.melretro.app.utils.view.SnackbarHelper;

import de.lorbevik.business.android.aldi_at.R;

import java.net.HttpURLConnection;
import java.net.URISyntaxException;

/**
 * A simple wrapper around WebView to display web contents in a native window. The activity provides
 * convenience methods to track the content within webviews.
 */
public class InAppBrowserActivity extends BaseActivity {

  /**
   * onActivityResult matches this code to hand the picked file to the pending fileChooserCallback
   * instead of passing the result to super.
   */
  private static final int FILE_CHOOSER_REQUEST_CODE = 4434;
  private LoadingStateController loadingState;
  private ImageView backButton;
  private ImageView forwardButton;

  /**
   * Set from the "extra.browser.navigation" extra. While false the tools stub is not inflated,
   * backButton and forwardButton stay null, and updateNavigationButtons returns early.
   */
  private boolean navigationEnabled = false;
  private String offlineUrl;
  private String url;
  /**
   * Url most recently passed to loadUrl by loadInitialUrl. onResume tracks an open event for it
   * and stays silent while it is empty, as happens when supportsNavigation is true and
   * loadInitialUrl never runs.
   */
  private String lastUrl;
  private String webservicePassword;
  private String webserviceUser;
  /**
   * When true, handleUrl sends even http and https links to an external activity instead of
   * letting the WebView load them.
   */
  private boolean showLinksExternal;
  /**
   * When true, a failed external launch in handleUrl shows no snackbar, and a network url is
   * reopened through IntentFactory.createBrowserIntent instead.
   */
  private boolean openExternalOnError;

  /**
   * Pending WebView file chooser callback, set in onShowFileChooser and cleared in
   * onActivityResult once the result is delivered.
   */
  private FileChooserCallback fileChooserCallback;

  @BindView(R.id.txt_error)
  View errorView;
  @BindView(R.id.loading_view)
  View loadingView;

  @BindView(R.id.space_bottom)
  View spaceBottom;

  @BindView(R.id.webview)
  WebView webView;

  AlertHelper preferences;

  ShareHelper shareHelper;

  SnackbarHelper snackbarHelper;

  /**
   * Subclasses that load their own content override this to return {@code true}. The initial url
   * is then not loaded and missing urls don't close the activity.
   *
   * @return {@code true} if the subclass loads the content itself
   */
  protected boolean supportsNavigation() {
    return false;
  }

  /**
   * Sets url that will be loaded in offline mode
   *
   * @param offlineUrl url that will be loaded for offline mode
   */
  public void setOfflineUrl(String offlineUrl) {
    this.offlineUrl = offlineUrl;
  }

  /**
   * Sets url that will be loaded
   *
   * @param url url that will be loaded
   */
  protected void setUrl(String url) {
    this.url = url;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.browser_activity;
  }

  /**
   * Loads the {@link #url}, or the {@link #offlineUrl} without a connection, and shows the error
   * state if neither can be loaded. Called when {@link #supportsNavigation()} returns {@code false}.
   * After a page has loaded {@link #onPageReady()} will be invoked.
   */
  protected void loadInitialUrl() {

    // The online url wins. Without a connection or with an empty url, offlineUrl is tried. For
    // example, when offline with url "a" and offlineUrl "b", "b" is loaded and lastUrl becomes
    // "b".
    if (ConnectivityUtils.isConnected(getApplicationContext()) && !TextUtils.isEmpty(url)) {
      webView.loadUrl(url);
      lastUrl = url;
    } else if (!TextUtils.isEmpty(offlineUrl)) {
      webView.loadUrl(offlineUrl);
      lastUrl = offlineUrl;
    } else {
      showErrorState();
    }
  }

  protected void onPageReady() {
    // hook that can be optionally implemented
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == FILE_CHOOSER_REQUEST_CODE && fileChooserCallback != null) {
      // A cancelled pick or a result without data delivers null, which FileChooserCallback passes
      // on to the WebView as no selection.
      Uri resultUri = resultCode == RESULT_OK && data != null ? data.getData() : null;
      fileChooserCallback.deliver(resultUri);
      // Clearing it lets a later result with the same request code and no pending chooser fall
      // through to super.
      fileChooserCallback = null;
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppInjector.get().inject(this);
    ButterKnife.bind(this);
    // Must follow ButterKnife.bind, because the three views are null until bound. configureWebView
    // below already uses loadingState.
    loadingState = new LoadingStateController(loadingView, webView, errorView);

    url = getIntent().getStringExtra("extra.browser.url");
    offlineUrl = getIntent().getStringExtra("extra.browser.offlineurl");
    showLinksExternal = getIntent().getBooleanExtra("extra.show.links.external", false);
    openExternalOnError = getIntent().getBooleanExtra("extra.open.external.url.internal.error", false);

    // With no own loading and both urls empty there is nothing to show, so the activity closes
    // before the WebView is configured.
    if (!supportsNavigation() && TextUtils.isEmpty(url) && TextUtils.isEmpty(offlineUrl)) {
      finish();
      return;
    }

    navigationEnabled = getIntent().getBooleanExtra("extra.browser.navigation", false);

    // Credentials that onReceivedHttpAuthRequest sends for the host of url.
    webservicePassword = getString(R.string.webservice_password);
    webserviceUser = getString(R.string.webservice_user);

    configureWebView();
    setupToolsStub();

    getViewHelper().adjustBottomSpace(spaceBottom);
  }

  private void setupNavigationButtons(WebView webView) {
    // The guard makes the lookups and listeners run once, even if this is called again.
    if (backButton != null && forwardButton != null) return;
    backButton = findViewById(R.id.nav_back);
    forwardButton = findViewById(R.id.nav_forward);

    updateNavigationButtons(webView);

    // One listener serves both buttons; handleNavAction tells them apart by the clicked view's id.
    final View.OnClickListener navigationButtonListener = sender -> onNavButtonClicked(webView, sender);
    backButton.setOnClickListener(navigationButtonListener);
    forwardButton.setOnClickListener(navigationButtonListener);
  }

  private void onNavButtonClicked(WebView webview, View sender) {
    handleNavAction(sender.getId(), webview);
  }

  private void handleNavAction(int actionId, WebView webView) {
    // The url is read before goBack or goForward, so tracking records the page being left, not the
    // one being opened.
    final String currentUrl = webView.getUrl();
    switch (actionId) {
      case R.id.nav_back:
        webView.goBack();
        trackAction(getString(R.string.tracking_action_navigation_back), currentUrl);
        break;
      case R.id.nav_forward:
        webView.goForward();
        trackAction(getString(R.string.tracking_action_navigation_next), currentUrl);
        break;
      default:
        break;
    }
    // Buttons are refreshed at once and again by onPageStarted and onPageFinished while the new
    // page loads.
    updateNavigationButtons(webView);
  }

  /**
   * Returns false when no activity handles the intent, so handleUrl can fall back. showErrorOnFail
   * decides whether the user sees a snackbar for the failure.
   */
  private boolean launchExternalIntent(Intent externalIntent, boolean showErrorOnFail) {
    try {
      startActivity(externalIntent);
      return true;
    } catch (ActivityNotFoundException ex) {
      f.a.a.d("No activity found to open intent { act=%1$s dat=%2$s }",
          externalIntent.getAction(),
          externalIntent.getDataString());
      if (showErrorOnFail) {
        snackbarHelper.show(webView, R.string.BROWSER_OPEN_EXTERNAL_FAILED);
      }
      return false;
    }
  }

  private void setupToolbarMenu(Toolbar toolbar) {
    toolbar.inflateMenu(R.menu.menu_in_app_browser);
    toolbar.setOnMenuItemClickListener(this::onToolbarItemSelected);
  }

  private boolean onToolbarItemSelected(MenuItem menuItem) {
    handleMenuItem(menuItem);
    return false;
  }

  private void handleMenuItem(MenuItem menuItem) {
    Intent intent = null;
    String currentUrl = webView.getUrl();
    // Falls back to the intent url when the WebView has nothing loaded, so share and
    // open-in-browser still have a target.
    if (TextUtils.isEmpty(currentUrl)) {
      currentUrl = this.url;
    }
    switch (menuItem.getItemId()) {
      case R.id.act_refresh:
        trackAction(getString(R.string.tracking_action_refresh), currentUrl);
        // Refresh, like an unknown item, returns before launchExternalIntent, so only the share
        // and browser items launch an intent and it is never null there.
        reloadPage();
        return;
      case R.id.act_share:
        trackAction(getString(R.string.tracking_action_share), currentUrl);
        intent = shareHelper.createShareIntent(getBaseContext(), ShareContent.forUrl(currentUrl));
        break;
      case R.id.act_browser:
        trackAction(getString(R.string.tracking_action_show_external), currentUrl);
        intent = IntentFactory.createViewIntent(currentUrl);
        break;
      default:
        return;
    }
    launchExternalIntent(intent, true);
  }

  private void setupToolsStub() {
    final ViewStub viewStub = findViewById(R.id.group_tools_stub);
    // The ids nav_back, nav_forward and action_bar only exist after inflate, so the lookups must
    // follow it.
    if (viewStub != null && navigationEnabled) {
      viewStub.inflate();
      setupNavigationButtons(findViewById(R.id.webview));
      setupToolbarMenu(findViewById(R.id.action_bar));
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void configureWebView() {
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setAllowFileAccess(true);
    webSettings.setAllowContentAccess(true);
    webSettings.setDefaultTextEncodingName("utf-8");

    webView.setWebViewClient(new BrowserWebViewClient());
    webView.setWebChromeClient(new BrowserChromeClient());

    // Subclasses that load content themselves show the loading view until their first page
    // finishes. All others start loading at once.
    if (supportsNavigation()) {
      loadingState.showLoading();
    } else {
      loadInitialUrl();
    }
  }

  @Override
  protected int getMenuResId() {
    return -1;
  }

  /**
   * Reloads current content, resorting to reloading whole url in case of try again
   */
  private void reloadPage() {
    if (ConnectivityUtils.isConnected(getApplicationContext())) {
      // An empty WebView url means nothing has been loaded yet, so the intent url is loaded
      // instead of reloading.
      if (TextUtils.isEmpty(webView.getUrl())) {
        // nothing loaded yet, so the initial url is loaded
        webView.loadUrl(url);
      } else {
        webView.reload();
      }

      loadingState.showLoading();
    } else {
      showErrorState();
    }
  }

  /**
   * Show default error state for this activity's webview
   */
  protected void showErrorState() {
    loadingState.showError();
  }

  private void updateNavigationButtons(WebView webView) {
    // Without navigation the buttons were never looked up and are null, so this guard must come
    // first.
    if (!navigationEnabled) return;
    if (webView.canGoBack()) {
      backButton.setImageResource(R.drawable.ic_arrow_back_white);
      backButton.setEnabled(true);
    } else {
      backButton.setImageResource(R.drawable.ic_arrow_back_grey);
      backButton.setEnabled(false);
    }

    if (webView.canGoForward()) {
      forwardButton.setImageResource(R.drawable.ic_arrow_forward_white);
      forwardButton.setEnabled(true);
    } else {
      forwardButton.setImageResource(R.drawable.ic_arrow_forward_grey);
      forwardButton.setEnabled(false);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Nothing is tracked until loadInitialUrl has loaded a url.
    if (TextUtils.isEmpty(lastUrl)) {
      return;
    }
    trackAction(getString(R.string.tracking_action_open), lastUrl);
  }

  private static void openFileChooser(Activity activity) {
    activity.startActivityForResult(Intent.createChooser(IntentFactory.createFileChooserIntent(), "File Chooser"), FILE_CHOOSER_REQUEST_CODE);
  }

  @Override
  public String getTrackingCategory() {
    return getString(R.string.tracking_category_internal_browser);
  }

  private static class FileChooserCallback {
    private ValueCallback<Uri[]> uriArrayCallback;
    private ValueCallback<Uri> uriCallback;

    /**
     * Only the array callback is set, so deliver passes its result as a one-element array or null.
     */
    static FileChooserCallback wrap(ValueCallback<Uri[]> uriArrayCallback) {
      FileChooserCallback result = new FileChooserCallback();
      result.uriArrayCallback = uriArrayCallback;
      return result;
    }

    /**
     * For example, with resultUri u the array callback receives [u], and with null it receives
     * null.
     */
    void deliver(Uri resultUri) {
      if (uriCallback == null && uriArrayCallback == null) {
        // no callback
        return;
      }

      if (uriCallback != null) {
        uriCallback.onReceiveValue(resultUri);
      } else if (resultUri == null) {
        uriArrayCallback.onReceiveValue(null);
      } else {
        uriArrayCallback.onReceiveValue(new Uri[] {resultUri});
      }
    }
  }

  private class BrowserChromeClient extends WebChromeClient {
    @Override
    public boolean onShowFileChooser(
        WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
      // Replaces any earlier pending callback. Returning true tells the WebView that the app will
      // deliver the chooser result itself.
      fileChooserCallback = FileChooserCallback.wrap(callback);
      openFileChooser(InAppBrowserActivity.this);
      return true;
    }
  }

  private class BrowserWebViewClient extends WebViewClient {

    /**
     * Formats the tracking message from the error code, description, url, device model and OS
     * release. A code equal to "401" is tracked under the unauthorized action; every other code,
     * and null, uses the console error action.
     */
    private void reportPageError(String code, String description, String url) {
      String error = String.format(getString(R.string.TRACKING_WEBVIEW_ERROR),
          code,
          description,
          url, Build.MODEL, "3.11.0", Build.VERSION.RELEASE);

      String action = getString(R.string.tracking_action_console_error);
      if (code != null && code.equals(Integer.toString(HttpURLConnection.HTTP_UNAUTHORIZED))) {
        action = getString(R.string.tracking_action_console_error_unauthorized);
      }
      trackEvent(getString(R.string.tracking_category_errormessage), action, error);
    }

    /**
     * Only "intent:" urls are parsed. The browsable category is added and component and selector
     * are cleared before launch. If no activity resolves or the uri is malformed, it returns false
     * and handleUrl continues.
     */
    private boolean tryOpenIntentUrl(String url) {
      if (url.startsWith("intent:")) {
        try {
          Intent externalIntent =
              Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
          externalIntent.addCategory(Intent.CATEGORY_BROWSABLE);
          externalIntent.setComponent(null);
          externalIntent.setSelector(null);
          if (externalIntent.resolveActivity(getPackageManager()) != null) {
            launchExternalIntent(externalIntent, true);
            return true;
          }
        } catch (URISyntaxException e) {
          // not a valid intent
        }
      }
      return false;
    }

    boolean handleUrl(String url) {
      // if it's a regular http we assume the webview can handle it
      if (URLUtil.isNetworkUrl(url)) {
        if (!showLinksExternal) {
          return false;
        }
      }

      if (tryOpenIntentUrl(url)) return true;

      Uri uri = Uri.parse(url);
      final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      // The snackbar is suppressed when openExternalOnError is set, because the browser fallback
      // below takes over.
      if (launchExternalIntent(intent, !openExternalOnError)) {
        return true;
      }

      if (openExternalOnError && URLUtil.isNetworkUrl(url)) {
        startActivity(IntentFactory.createBrowserIntent(InAppBrowserActivity.this, url, true, getTitle()));
      }

      // in case it's an uri scheme recognized as non-existing consider this url as handled
      return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // Order: content is shown first, then the subclass hook runs, then the buttons reflect the
      // new history.
      loadingState.showContent();
      onPageReady();
      updateNavigationButtons(view);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      loadingState.showLoading();
      updateNavigationButtons(view);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      // From M on, the request-based overload below reports main-frame errors, so this one acts
      // only on older versions. Both do nothing visible while an offline url is set.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && TextUtils.isEmpty(offlineUrl)) {
        showErrorState();
        reportPageError(String.valueOf(errorCode), description, failingUrl);
      }
      super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(final WebView webView, final WebResourceRequest request, final WebResourceError webResourceError) {
      if (!TextUtils.isEmpty(offlineUrl)) { // errors are ignored when an offline url is set
        return;
      }
      // Only main-frame failures switch to the error view; failing subresources such as images are
      // ignored.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && request.isForMainFrame()) {
        showErrorState();
        reportPageError(
            String.valueOf(webResourceError.getErrorCode()),
            webResourceError.getDescription().toString(),
            request.getUrl().toString());
      }
      super.onReceivedError(webView, request, webResourceError);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedHttpError(final WebView webView, final WebResourceRequest request, final WebResourceResponse errorResponse) {
      // Reported for every request, subresources included, and the view never switches to the
      // error state here.
      reportPageError(
          String.valueOf(errorResponse.getStatusCode()),
          errorResponse.getReasonPhrase(),
          request.getUrl().toString());

      super.onReceivedHttpError(webView, request, errorResponse);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
      // answers with the webservice credentials only for the host of the url this screen was
      // given; any other host gets the default handling
      String webserviceHost = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
      // Hosts are compared ignoring case. When url is empty, webserviceHost is null and every
      // request gets the default handling.
      if (webserviceHost != null && webserviceHost.equalsIgnoreCase(host)) {
        handler.proceed(webserviceUser, webservicePassword);
      } else {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
      }
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return handleUrl(url);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      // A request without a url returns false, so the WebView loads it normally.
      return request.getUrl() != null && handleUrl(request.getUrl().toString());
    }
  }
}
