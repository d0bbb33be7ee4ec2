package de.lorbevik.business.android.aldi_at_ahead.webview.ui;

/**
 * Ties each constant to a config code string; WebViewPresenter.openUrl compares LinkInfo codes
 * against two of these strings as literals.
 */
public enum  WebViewType {

    EXTERNAL("openInBrowser"),

    WITHOUT_NAVIGATION ("embeddedBrowserWithoutNavigation"),

    WITH_NAVIGATION("embeddedBrowserWithNavigation"),

    STANDARD("standardWebview");



    private final String webViewType;
    WebViewType(String webViewType) {
        this.webViewType = webViewType;
    }
    public String getWebViewType() {
        return webViewType;
    }
}
