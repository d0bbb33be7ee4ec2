/*
 * Hosts the checkout web page and acts as the view for CheckoutWebViewPresenter. onCreate passes
 * the configured base URL and the optional e-mail extra to the presenter. The presenter loads data
 * and calls back to show the confirmation URL, toggle the loader, open links in a browser or show
 * error dialogs, and it also serves as the request interceptor for the page. The activity ends
 * either through finishWithResult, which always returns RESULT_OK with the success flag as an
 * extra, or through goToEntryScreen.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.model.config.AppBuildConfig;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.webview.BaseWebActivity;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;
import b.g.a.b.a_2;

import javax.inject.Inject;

public class CheckoutWebViewActivity extends BaseWebActivity<CheckoutWebViewPresenter> implements CheckoutWebViewView {

    public static final String ARG_GUEST_EMAIL = "arg_guest_email";
    @Inject
    CheckoutWebViewPresenter presenter;

    private void onCloseClicked(View view) {
        presenter.onCloseRequested();
    }

    /**
     * Create {@link Intent} that will be used for calling CheckoutWebViewActivity.
     *
     * @param context context
     * @param email   guest's email, can be null if not guest checkout
     * @return intent to start the activity
     */
    public static Intent createIntent(@NonNull Context context, @Nullable String email) {
        // A null email is still stored as the extra. onCreate then reads it back as null, and the
        // presenter takes its cache-clearing loading path.
        Intent intent = new Intent(context, CheckoutWebViewActivity.class);
        intent.putExtra(ARG_GUEST_EMAIL, email);
        return intent;
    }

    private static void runSafely(Runnable runnable, View view) {
        runnable.run();
    }

    @NonNull
    @Override
    protected ButtonViewModel createViewModel() {
        ButtonViewModel.ButtonBuilder buttonBuilder = ButtonViewModel.newBuilder();
        buttonBuilder.setBackgroundColor(R.color.midBlue);
        buttonBuilder.setLeftIcon(R.drawable.icon_close_white, getString(R.string.accessibility_close_button));

        return buttonBuilder.build();
    }

    @Override
    public void openUrl(String url) {
        UrlOpener.openInBrowser(this, url);
    }

    @Override
    @Nullable
    protected ActivityWebViewClient.ActivityRequestInterceptor createRequestInterceptor() {
        // Returning the presenter routes the page's URL and request handling through its
        // shouldOverrideUrl and interceptRequest.
        return presenter;
    }

    @Override
    public void goToEntryScreen() {
        // finish does not stop this method, so the entry screen is still started after the
        // checkout is marked to close.
        finish();
        startActivity(EntryActivity.createIntentWithButtons(this, true, true));
    }

    @Override
    public void hideOverlay() {
        ViewAnimations.hideLoader(binding.webContainer, binding.loader);
    }

    @NonNull
    @Override
    protected CheckoutWebViewPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onPageLoaded() {
        // Hides the loader that the presenter shows at the start of initialize.
        hideOverlay();
    }

    @Override
    public void showOrderCode(String url) {
        setUrl(url);
    }

    @Override
    public void showOverlay() {
        ViewAnimations.showLoader(binding.webContainer, binding.loader);
    }

    @Override
    protected void onLeftIconAction() {
        // The close icon set in createViewModel ends up here. The presenter reports success only
        // if a thank-you page request was seen.
        presenter.reportResult();
    }

    @Override
    public void finishWithResult(boolean success) {
        Intent result = new Intent();
        result.putExtra("CHECKOUT_SUCCESS_EXTRA", success);
        // The result code is RESULT_OK for both outcomes, so callers must read the
        // CHECKOUT_SUCCESS_EXTRA boolean to tell them apart.
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void showRetryableServerError(Runnable retry) {
        DialogFactory.createMessageFragmentDialog(this,
                getString(R.string.servererror_title_label),
                getString(R.string.servererror_description_label),
                getString(R.string.alert_dismiss_button),
                v -> {
                    a_2.g(v);
                    try {
                        // Dismissing this dialog leads to presenter.onCloseRequested and from
                        // there to the entry screen.
                        onCloseClicked(v);
                    } finally {
                        // The finally block makes a_2.h run even when the dismiss action throws.
                        a_2.h();
                    }
                }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must already be set here, because it starts loading and shows the overlay
        // immediately.
        presenter.initialize(AppBuildConfig.getInstance().getWebviewBaseUrl(), getIntent().getStringExtra(ARG_GUEST_EMAIL));
    }

    @Override
    public void showServerError(Runnable	retry) {
        DialogFactory.createMessageFragmentDialog(this,
                getString(R.string.servererror_title_label),
                getString(R.string.servererror_description_label),
                getString(R.string.alert_dismiss_button),
                v -> {
                    a_2.g(v);
                    try {
                        // The dismiss button runs the Runnable given by the presenter. In each
                        // presenter call, that Runnable finishes with a false result.
                        runSafely(retry, v);
                    } finally {
                        a_2.h();
                    }
                }
        );
    }

}
