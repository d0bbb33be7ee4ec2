package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.text.TextUtils;

import de.lorbevik.business.android.aldi_at_ahead.webview.ui.WebViewType;
import de.lorbevik.business.android.aldi_at_ahead.content.link.LinkInfo;

import javax.inject.Inject;

/**
 * Class that contains functionality for resolving the correct webview type
 */
public class WebViewTypeResolver {

    @Inject
    public WebViewTypeResolver() {
    }

    /**
     * Resolves the correct {@link WebViewType} given the {@link LinkInfo}
     *
     * @param linkInfo the {@link LinkInfo}, may be null
     * @return the {@link WebViewType}
     */
    public WebViewType resolveWebViewType(LinkInfo linkInfo) {
        // The checks run in this order and use substring matching, so a code containing several
        // type strings resolves to the first one listed. A null link, an empty code or no match
        // gives EXTERNAL.
        if (linkInfo != null && !TextUtils.isEmpty(linkInfo.getCode())) {
            if (linkInfo.getCode().contains(WebViewType.EXTERNAL.getWebViewType())) {
                return WebViewType.EXTERNAL;
            } else if (linkInfo.getCode().contains(WebViewType.WITH_NAVIGATION.getWebViewType())) {
                return WebViewType.WITH_NAVIGATION;
            } else if (linkInfo.getCode().contains(WebViewType.WITHOUT_NAVIGATION.getWebViewType())) {
                return WebViewType.WITHOUT_NAVIGATION;
            } else if (linkInfo.getCode().contains(WebViewType.STANDARD.getWebViewType())) {
                return WebViewType.STANDARD;
            }
        }
        return WebViewType.EXTERNAL;
    }
}
