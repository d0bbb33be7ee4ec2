/*
 * Runs the dropship voucher redemption screen. It swaps a pin entry fragment and a confirmation
 * fragment in one container, shows banners and a loading overlay, and forwards user input to
 * RedeemVoucherPresenter. The activity is both the presenter's view and its analytics target, so
 * control runs from clicks and the back key into the presenter, which calls back into the methods
 * here. The entry fragment is reached through the entryFragment field and also by its tag, so the
 * tag given to replace and the tag used for lookup must stay equal. Banner state is shared between
 * offlineBannerShown and a Handler that may hide the banner later.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.analytics.EcommerceTracker;
import de.lorbevik.business.android.aldi_at_ahead.analytics.PageViewTracker;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ActivityDropshipVoucherBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropship.confirmation.DropshipVoucherConfirmationFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropship.entry.DropshipVoucherEntryFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.RefreshListenerRegistry;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.LabelStyle;
import de.lorbevik.business.android.aldi_at_ahead.utils.PinErrorType;

import javax.inject.Inject;

public class RedeemVoucherActivity
        extends BaseActivity<RedeemVoucherPresenter>
        implements RedeemVoucherView, DropshipVoucherEntryFragment.PinSubmitListener, RedeemVoucherAnalytics {

    /**
     * Intent extra key that createIntent writes and onCreate reads; both must use this constant.
     */
    private static final String EXTRA_FROM_PDP_SCREEN = "from_pdp_screen";

    private ActivityDropshipVoucherBinding binding;
    /**
     * Selects the toolbar theme; it stays false when the extra is missing.
     */
    private boolean fromPdpScreen;
    /**
     * Kept after applyToolbarTheme so that showConfirmation can hide its button later.
     */
    private ButtonViewModel toolbarViewModel;

    /**
     * Set by showEntryScreen and cast by setRedeemEnabled, so it must exist before the presenter
     * first calls setRedeemEnabled; initialize ensures this by showing the entry screen before it
     * checks the lockout.
     */
    private Fragment entryFragment;

    /**
     * RedeemVoucherActivity_MembersInjector assigns this field directly, so it cannot be private.
     */
    @Inject
    RedeemVoucherPresenter presenter;
    /**
     * Guards against sliding the offline banner in twice, or sliding it out when it isn't shown.
     */
    private boolean offlineBannerShown = false;

    /**
     * Null until a banner with an auto-hide delay is shown.
     */
    private Handler handler;

    /**
     * Builds the launch intent; passing true for fromPdpScreen selects the blue toolbar theme.
     */
    public static Intent createIntent(Context context, boolean fromPdpScreen) {
        Intent intent = new Intent(context, RedeemVoucherActivity.class);
        intent.putExtra(EXTRA_FROM_PDP_SCREEN, fromPdpScreen);
        return intent;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupToolbar, bindListeners and initialize, because all of
        // them touch bound views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dropship_voucher);

        if (getIntent() != null) {
            // Read before setupToolbar, because the toolbar theme depends on it.
            fromPdpScreen = getIntent().getBooleanExtra(EXTRA_FROM_PDP_SCREEN, false);
        }
        setupToolbar();
        bindListeners();
        // Comes last because initialize calls back into showEntryScreen and setRedeemEnabled,
        // which need the binding and the toolbar already set up.
        presenter.initialize();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, not only after creation.
        presenter.refreshData();
    }

    @Override
    @NonNull
    protected RedeemVoucherPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void trackLandingPage() {
        PageViewTracker.trackPageView("Dropship Landing Page", "", null, null);
    }

    /**
     * Replaces whatever the container holds with a new entry fragment. initialize passes false, so
     * the first show is not animated, while true slides the fragment in.
     */
    @Override
    public void showEntryScreen(boolean animate) {
        binding.redeemButton.setText(getString(R.string.redeemdropship_findproduct_label));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            transaction.setCustomAnimations(
                    R.anim.slide_left_in,
                    R.anim.slide_right_out,
                    R.anim.slide_right_in,
                    R.anim.slide_left_out);
        }
        // A new instance is made on every call, and the field then points at the fragment now
        // shown.
        this.entryFragment = DropshipVoucherEntryFragment.newInstance();
        // This tag must match the one that showPinMessage looks up.
        transaction
                .replace(R.id.fragment_container, entryFragment, "DropshipVoucherEntry")
                .commit();
    }

    @Override
    public void showEmptyPinError() {
        showPinMessage(getString(R.string.redeemdropship_erroremptypin_label));
    }

    @Override
    public void showInvalidPinError() {
        showPinMessage(getString(R.string.redeemdropship_errorinvalidpin_label));
    }

    /**
     * Each listed PinErrorType maps to one message string; any other value falls to default and
     * shows nothing.
     */
    @Override
    public void showRedeemError(PinErrorType error) {
        switch (error) {
            case TECHNICAL_ERROR:
                showPinMessage(getString(R.string.label_pin_technical_error_message));
                break;
            case TRY_AGAIN_HRS:
                showPinMessage(getString(R.string.label_pin_locked_day_error_message));
                break;
            case TRY_AGAIN_MINS:
                showPinMessage(getString(R.string.label_pin_locked_minutes_error_message));
                break;
            case PIN_ALREADY_BURNT:
                showPinMessage(getString(R.string.label_pin_already_redeemed_error_message));
                break;
            case PIN_REDEEM_PERIOD_EXPIRED:
                showPinMessage(getString(R.string.label_pin_expired_error_message));
                break;
            default:
                break;
        }
    }

    /**
     * Writes the message into the entry fragment found by its tag. Once showConfirmation has
     * replaced that fragment, the lookup yields null and the message is dropped.
     */
    private void showPinMessage(@NonNull String message) {
        DropshipVoucherEntryFragment f =
                (DropshipVoucherEntryFragment) getSupportFragmentManager().findFragmentByTag("DropshipVoucherEntry");
        if (f != null) f.setPinText(message);
    }

    @Override
    public void showPinInBasketError() {
        showPinMessage(getString(R.string.redeemdropship_errorpinalreadyinbasket_label));
    }

    /**
     * Switches the button to the confirm label and hides the toolbar button. The animations mirror
     * those of the animated entry transition, so the confirmation slides in from the opposite
     * side.
     */
    @Override
    public void showConfirmation(@NonNull String productName, @NonNull String productImage, @NonNull String productPrice) {
        binding.redeemButton.setText(getString(R.string.redeemdropship_confirmproduct_label));
        toolbarViewModel.setShowButton(false);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_right_in,
                        R.anim.slide_left_out,
                        R.anim.slide_left_in,
                        R.anim.slide_right_out)
                .replace(R.id.fragment_container,
                        DropshipVoucherConfirmationFragment.newInstance(productName, productImage, productPrice),
                        "DropshipVoucherConf"
                ).commit();
    }

    /**
     * Disables both the pin field and the redeem button; the presenter calls this for lockouts.
     */
    @Override
    public void setRedeemEnabled(boolean enabled) {
        ((DropshipVoucherEntryFragment) entryFragment).setInputEnabled(enabled);
        binding.redeemButton.setEnabled(enabled);
    }

    @Override
    public void showOfflineBanner() {
        // A second call while the banner is shown does nothing.
        if (offlineBannerShown) return;
        offlineBannerShown = true;
        LabelStyle.LabelStyleBuilder builder = LabelStyle.newBuilder(getString(R.string.offline_banner_label));
        builder.setBackgroundColor(R.color.midGrey);
        // A delay of 0 keeps the banner visible until hideOfflineBanner is called.
        showBanner(builder.build(), 0);

    }

    /**
     * Cancels any auto-hide pending from an earlier banner first, so it cannot hide the new one. A
     * non-zero autoHideMillis then posts hideBanner after that many milliseconds; for example,
     * 3000 hides the banner three seconds later.
     */
    public void showBanner(LabelStyle labelStyle, int autoHideMillis) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        binding.setBannerStyle(labelStyle);
        ViewAnimations.slideDownIn(binding.banner);
        if (autoHideMillis != 0) {
            handler = new Handler();
            // The auto-hide path calls hideBanner directly and leaves offlineBannerShown
            // unchanged.
            handler.postDelayed(this::hideBanner, autoHideMillis);
        }
    }

    @Override
    public void hideOfflineBanner() {
        // Returns early when no offline banner was shown, so the slide-out animation never runs on
        // a hidden banner.
        if (!offlineBannerShown) return;
        offlineBannerShown = false;
        hideBanner();
    }

    private void hideBanner() {
        ViewAnimations.slideUpOut(binding.banner);
    }

    @Override
    public void showOverlay() {
        ViewAnimations.showLoader(binding.loadingOverlay, binding.loadingIndicator);
    }

    @Override
    public void hideOverlay() {
        ViewAnimations.hideLoader(binding.loadingOverlay, binding.loadingIndicator);
    }

    @Override
    public void trackPinEvent(String errorDetails) {
        EcommerceTracker.trackPinVoucherError(errorDetails);
    }

    @Override
    public void trackPinRedeemed(String productName) {
        EcommerceTracker.trackPinVoucherSubmitted(productName);
    }

    /**
     * The OK action is empty, so the dialog only informs the user.
     */
    @Override
    public void showMaintenanceAlert() {
        String title = getString(R.string.app_maintenance_alert_title_text);
        String description = getString(R.string.app_maintenance_alert_description_text);
        DialogFactory.createMaintenanceDialog(this, getDrawable(R.drawable.maintenance), title, description,
                getString(R.string.label_okbutton), () -> {
                }
        ).show();
    }

    /**
     * Asks the registered refresh listeners to reload before finishing, then plays the slide
     * animation in place of the default transition.
     */
    @Override
    public void close() {
        RefreshListenerRegistry.getInstance().refreshAll();
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void onPinSubmitted(@NonNull String pin) {
        presenter.setPin(pin);
    }

    /**
     * Does not call super. The presenter's onBack ends in close(), which finishes the activity and
     * runs refreshAll.
     */
    @Override
    public void onBackPressed() {
        presenter.onBack();
    }


    /**
     * With forPdp true, the status bar and toolbar turn blue, with white text and a white back
     * arrow. Otherwise the status bar is white and the toolbar keeps the builder's default
     * colours. Both branches store the built model in toolbarViewModel and bind it.
     */
    private void applyToolbarTheme(boolean forPdp) {
        if (forPdp) {
            setStatusBarColor(R.color.midBlue);
            ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
            builder.setBackgroundColor(R.color.midBlue);
            builder.setTextColor(R.color.white);
            builder.setSubtitle(getString(R.string.redeemdropship_screentitle_label));
            builder.setLeftIcon(R.drawable.icon_arrow_left_white, getString(R.string.accessibility_back_button));
            toolbarViewModel = builder.build();
            binding.toolbar.setViewModel(toolbarViewModel);
        } else {
            setStatusBarColor(R.color.white);
            ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
            builder.setSubtitle(getString(R.string.redeemdropship_screentitle_label));
            builder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));

            toolbarViewModel = builder.build();
            binding.toolbar.setViewModel(toolbarViewModel);
        }
    }

    /**
     * The toolbar back icon and the hardware back key both end in presenter.onBack.
     */
    private void onBackClicked(View view) {
        presenter.onBack();
    }

    /**
     * On the entry screen this validates and submits the pin; after a successful redemption the
     * presenter closes the screen instead.
     */
    private void onFindProductClicked(View view) {
        presenter.onRedeemClicked();
    }

    /**
     * Each listener goes through a trace wrapper instead of calling its handler directly.
     */
    private void bindListeners() {
        binding.toolbar.setOnClickListenerLeftIcon(view -> traceBackClick(this, view));
        binding.redeemButton.setOnClickListener(view -> traceFindProductClick(this, view));
    }

    private void setupToolbar() {
        applyToolbarTheme(fromPdpScreen);
    }

    // Runs the click handler between the click tracer's enter and exit calls.
    private static void traceFindProductClick(RedeemVoucherActivity activity, View view) {
        b.g.a.b.a_2.g(view);
        try {
            activity.onFindProductClicked(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    /**
     * Wraps onBackClicked the same way; the second call sits in finally, so it still runs when
     * onBackClicked throws.
     */
    private static void traceBackClick(RedeemVoucherActivity activity, View view) {
        b.g.a.b.a_2.g(view);
        try {
            activity.onBackClicked(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

}
