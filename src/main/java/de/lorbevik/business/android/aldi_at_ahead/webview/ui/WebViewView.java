package de.lorbevik.business.android.aldi_at_ahead.webview.ui;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

/**
 * Callbacks WebViewPresenter drives on its screen: loading URLs, showing overlays and dialogs,
 * sharing and closing; WebViewFragment implements them.
 */
public interface WebViewView extends BaseView {
    void closeActivity(boolean isCreateLogin);

    void showForbiddenError(Runnable action);

    void openWebViewUrl(String url);

    void onDomainChecked(boolean isDomainMatch, String url);

    void finish();

    void showConfirmDialog();

    void shareApp();

    void showServerError(Runnable action);
}
