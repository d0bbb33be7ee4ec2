/*
 * Hosts a web page inside the screen, with a coloured header bar whose left icon closes the page
 * and whose right icon shares it. Loading takes two round trips through WebViewPresenter.
 * setupView reads the arguments and calls presenter.loadUrl. The presenter answers through
 * onDomainChecked, which calls presenter.loadContent. The presenter then calls openWebViewUrl, and
 * onPageLoaded hides the loading overlay again. The header icons also go through the presenter,
 * which calls back into the WebViewView methods here.
 */
package de.lorbevik.business.android.aldi_at_ahead.webview.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.more.MoreMenuFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.webview.BaseWebFragment;
import de.lorbevik.business.android.aldi_at_ahead.content.link.LinkInfo;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ShareUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

import javax.inject.Inject;
import timber.log.Timber;

public class WebViewFragment extends BaseWebFragment implements WebViewView {

    /**
     * Set by the members injector, which must run before setupView, since setupView and every icon
     * action call it.
     */
    @Inject
    WebViewPresenter presenter;
    /**
     * Both flags are read from the arguments in setupView and only passed on to the presenter in
     * onDomainChecked.
     */
    private boolean refreshToken;
    private boolean paymentPage;
    @NonNull
    LinkInfo webConfig;

    /**
     * Stays empty when there are no arguments; shareApp formats it into the share text.
     */
    private String pageUrl = "";
    /**
     * Null unless the host activity implements MoreMenuHost.
     */
    private MoreMenuFragment.MoreMenuHost callback;

    /**
     * Stores the URL, link config and token flag under the keys setupView reads back.
     * extra_payment_page is left unset, so it reads as false. Unlike createPaymentPage, this also
     * calls deferLoad.
     */
    public static WebViewFragment createWithRefresh(@NonNull String url, @NonNull LinkInfo webConfig, boolean refreshToken) {
        WebViewFragment fragment = new WebViewFragment();
        final Bundle args = new Bundle();
        args.putString("extra_url", url);
        args.putSerializable("web_config", webConfig);
        args.putBoolean("extra_refresh_token", refreshToken);
        fragment.setArguments(args);
        fragment.deferLoad();
        return fragment;
    }

    /**
     * Uses the same keys plus extra_payment_page. With a token refresh, that flag makes the
     * presenter fill the URL's placeholders instead of adding the handshake query.
     */
    public static WebViewFragment createPaymentPage(@NonNull String url, @NonNull LinkInfo webConfig, boolean refreshToken, boolean isCheckoutPayment) {
        WebViewFragment fragment = new WebViewFragment();
        final Bundle args = new Bundle();
        args.putString("extra_url", url);
        args.putSerializable("web_config", webConfig);
        args.putBoolean("extra_refresh_token", refreshToken);
        args.putBoolean("extra_payment_page", isCheckoutPayment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void shareApp() {
        // The confirm dialog calls presenter.requestShare, which calls back here. The chooser
        // result returns under the request code RatePromptManager.SHARE_APP_EXTRA.
        startActivityForResult(Intent.createChooser(ShareUtils.createShareIntent(getString(R.string.sharing_mywebviewsubject_label), String.format(getString(R.string.sharing_mywebview_label), pageUrl)),
                getString(R.string.sharing_shoppinglistchooser_label)), RatePromptManager.SHARE_APP_EXTRA);
    }

    @Override
    protected void setupView() {
        // Without arguments nothing is read and no load is started.
        if (getArguments() != null) {
            pageUrl = getArguments().getString("extra_url");

            // All fields are filled before presenter.loadUrl, because the presenter's reply
            // arrives in onDomainChecked, which reads webConfig, refreshToken and paymentPage.
            webConfig = (LinkInfo) getArguments().getSerializable("web_config");
            webConfig.getUrl();
            refreshToken = getArguments().getBoolean("extra_refresh_token", false);
            paymentPage = getArguments().getBoolean("extra_payment_page", false);
            presenter.loadUrl(pageUrl);
        }
        super.setupView();
    }

    @Override
    public void hideOverlay() {
        ViewAnimations.hideLoader(binding.divider, binding.loader);
    }

    /**
     * Picks the left icon by checking in order: a title equal to xButtonKey gives close,
     * backButtonKey gives a back arrow, a code equal to comingFromMyAccountKey gives a back arrow,
     * and anything else gives close. The two title checks win over the code check.
     */
    @NonNull
    @Override
    protected ButtonViewModel createWebViewModel() {
        final ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        builder.setSubtitle(webConfig.getUrl());
        builder.setTextColor(R.color.white);
        builder.setBackgroundColor(R.color.midBlue);
        builder.setRightIconDetails(R.drawable.icon_24x24_share_ios, getString(R.string.accessibility_myshoppinglistshare_button), webConfig.isFlagged());

            if (webConfig.getTitle().equals(TextFormatter.xButtonKey)) {
                builder.setLeftIcon(R.drawable.icon_close_white, getString(R.string.accessibility_close_button));
            } else if (webConfig.getTitle().equals(TextFormatter.backButtonKey)) {
                builder.setLeftIcon(R.drawable.icon_arrow_left_white, getString(R.string.accessibility_back_button));
            } else if (webConfig.getCode().equals(TextFormatter.comingFromMyAccountKey)) {
                builder.setLeftIcon(R.drawable.icon_arrow_left_white, getString(R.string.accessibility_back_button));
            } else {
                builder.setLeftIcon(R.drawable.icon_close_white, getString(R.string.accessibility_close_button));
            }
        return builder.build();
    }

    @Nullable
    @Override
    protected BaseWebViewClient.FragmentRequestInterceptor createRequestInterceptor() {
        // The presenter decides which URLs are overridden, for example error pages.
        return presenter;
    }

    @Override
    protected void onPageLoaded() {
        // Hides the overlay that presenter.loadContent showed; on load errors the presenter hides
        // it itself.
        hideOverlay();
    }

    @Override
    public void showConfirmDialog() {
        // Confirming goes back through the presenter to shareApp.
        DialogFactory.createSharingDialog(getActivity(), () -> presenter.requestShare()).show();
    }

    @Override
    protected void onLeftIconAction() {
        // The presenter calls finish in return, which calls notifyChildBack.
        presenter.closeView();
    }

    @Override
    protected void onRightIconAction() {
        presenter.requestConfirmDialog();
    }

    @Override
    public void showOverlay() {
        ViewAnimations.showLoader(binding.divider, binding.loader);
    }

    @Override
    public void finish() {
        notifyChildBack();
    }

    /**
     * Throws instead of returning null when the fragment has no activity; showServerError uses it
     * to build its dialog.
     */
    protected FragmentActivity getNonNullActivity() {
        if (super.getActivity() == null) {
            throw new RuntimeException("null returned from getActivity()");
        }
        return super.getActivity();
    }

    @Override
    public void showForbiddenError(Runnable action) {

    }

    @Override
    public void openWebViewUrl(String url) {
        // the url may carry the mobile handshake token, so it is not logged
        Timber.d("Debug -- openWebViewUrl");
        setUrl(url);
    }

    @NonNull
    @Override
    protected WebViewPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void closeActivity(boolean isCreateLogin) {
        // Finishes the host activity whatever the flag's value.
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host is looked up once here; onStop notifies it every time the fragment stops.
        if (getActivity() instanceof MoreMenuFragment.MoreMenuHost) {
            callback = (MoreMenuFragment.MoreMenuHost) getActivity();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (callback != null) {
            callback.onWebViewStopped();
        }
    }

    @Override
    public void onDomainChecked(boolean isDomainMatch, String url) {
        // Second step of loading: joins the presenter's domain result with the arguments stored in
        // setupView.
        presenter.loadContent(url, webConfig, refreshToken, isDomainMatch, paymentPage);
    }

    @Override
    public void showServerError(Runnable action) {
        // The dismiss button runs the action; when the call comes from shouldOverrideUrl, that
        // action closes the activity.
        DialogFactory.createMessageFragmentDialog(
                getNonNullActivity(),
                getString(R.string.servererror_title_label),
                getString(R.string.servererror_description_label),
                getString(R.string.alert_dismiss_button),
                view -> action.run());
    }
}
