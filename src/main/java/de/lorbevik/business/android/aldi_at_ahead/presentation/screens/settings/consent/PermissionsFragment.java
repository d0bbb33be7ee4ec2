/*
 * Drives a consent settings screen with switches for analytics, store locator, rating/review,
 * crash reports and video, a select-all switch above them, and up to three marketing switches
 * whose rows appear only when a config enables them. Clicks and switch changes go to the injected
 * ConsentPresenter, which answers through the ConsentView methods. The state callbacks set a
 * switch with its listener detached through setToggle, then recompute the select-all switch from
 * the individual ones. The ToggleScope handed back says whether a change came from select-all, a
 * single switch or the first load, and the select-all and first-load cases chain further presenter
 * calls. Opened from the analytics flow, the screen shows a continue button and footer instead of
 * the privacy link and settings footer.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.consent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.perf.FirebasePerformance;
import com.microsoft.appcenter.crashes.Crashes;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.AnalyticsToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.CombinedToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.CrashReportToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.DirectMarketingToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.NewsletterToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.RatingReviewToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.StoreLocatorToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.YoutubeToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.data.model.DeviceSettings;
import de.lorbevik.business.android.aldi_at_ahead.model.config.NewsLetterCheckBoxConfig;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentPermissionsBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission.consent.AnalyticsConsentFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.utils.bazaarvoice.AnalyticsManager;

import javax.inject.Inject;
import com.microsoft.appcenter.utils.HandlerUtils;

/**
 * Fragment class for showing the permissions screen.
 */
public class PermissionsFragment extends BaseFragment<FragmentPermissionsBinding> implements ConsentView {

    /**
     * Filled by PermissionsFragment_MembersInjector; every click handler and view callback
     * delegates to it, and getPresenter hands the same instance to the base class.
     */
    @Inject
    ConsentPresenter presenter;

    /**
     * Assigned in bindBinding; setupViews, renderToggles and every view callback dereference it,
     * so they need bindBinding to have run first.
     */
    private FragmentPermissionsBinding binding;
    /**
     * Set in onAttach only when the hosting context implements the listener; otherwise it stays
     * null, which is why onAnalyticsSettingsClick checks it before calling onContinue.
     */
    private AnalyticsConsentFragment.Listener hostListener;
    /**
     * Bundle key written by createArguments and read back in initializeScreen.
     */
    private static final String IS_FROM_ANALYTICS_SCREEN = "FROM_ANALYTICS_SCREEN";
    /**
     * Set to the requested state by the two rating/review dialog methods; while it is true,
     * onToggleChanged skips the dialog and just clears it. initializeScreen, showProgress and
     * showOptInState reset it.
     */
    private boolean selectAllPending = false;
    /**
     * Set by the crash report info click so the next showSubscriptionState opens the crash report
     * detail screen instead of applying the setting.
     */
    private boolean crashReportPending = false;
    /**
     * Read from the arguments in initializeScreen and kept false when there are none, as with
     * newInstance.
     */
    private boolean fromAnalytics = false;
    /**
     * Gates the select-all listener; it only changes when fromAnalytics is true, going false in
     * onDestroyView and back to true in onResume.
     */
    private boolean listening = true;


    /**
     * Sets no arguments, so fromAnalytics stays false and the screen uses its settings layout.
     */
    public static PermissionsFragment newInstance() {
        return new PermissionsFragment();
    }

    /**
     * Carries the flag in the fragment arguments, which Android keeps when it recreates the
     * fragment, rather than in a field.
     */
    public static PermissionsFragment newInstanceFromAnalytics(boolean isFromAnalytics) {
        PermissionsFragment permissionsFragment = new PermissionsFragment();
        Bundle bundle = createArguments(isFromAnalytics);
        permissionsFragment.setArguments(bundle);
        return permissionsFragment;
    }

    static Bundle createArguments(boolean isFromAnalytics) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_FROM_ANALYTICS_SCREEN, isFromAnalytics);
        return bundle;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeScreen() {
        super.initializeScreen();
        // Arguments are null for newInstance; initializeScreen also runs again through
        // restoreScreen, so the flag is re-read each time.
        if (getArguments() != null) {
            fromAnalytics = getArguments().getBoolean(IS_FROM_ANALYTICS_SCREEN);
        }
        BannerViewModel.BannerBuilder bannerBuilder = BannerViewModel.newBuilder();
        bannerBuilder.setBodyText(getString(R.string.servererror_title_label));
        bannerBuilder.setHeaderText(getString(R.string.servererror_description_label));
        setErrorBanner(bannerBuilder.build());
        selectAllPending = false;
        // Runs before renderToggles, which itself asks the presenter for the user id that later
        // arrives through showUserId.
        presenter.initialize(fromAnalytics);
        renderToggles();
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.fragment_permissions;
    }

    /**
     * Keeps the binding for later use and sets up a toolbar with the screen title and a back arrow
     * that has an accessibility label.
     */
    @Override
    protected void bindBinding(@NonNull FragmentPermissionsBinding viewBinding) {
        binding = viewBinding;
        ButtonViewModel.ButtonBuilder buttonWithBackArrowConfiguration = ButtonViewModel.newBuilder();
        String title = getString(R.string.permissions_title_label);
        buttonWithBackArrowConfiguration.setSubtitle(title);
        buttonWithBackArrowConfiguration.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
        showToolbar(buttonWithBackArrowConfiguration.build());
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // The rating/review row starts hidden and is only revealed when the presenter calls
        // showConsentDialog.
        binding.ratingReviewToggle.getRoot().setVisibility(View.GONE);
        binding.privacySection.getRoot().setOnClickListener(view -> onPrivacyInfoClick(view));
        binding.analyticsToggle.infoText.setOnClickListener(view -> onAnalyticsInfoClick(view));
        binding.storeLocatorToggle.infoText.setOnClickListener(view -> onStoreLocatorInfoClick(view));
        binding.newsletterToggle.infoText.setOnClickListener(view -> onNewsletterInfoClick(view));
        binding.directMarketingToggle.infoText.setOnClickListener(view -> onDirectMarketingInfoClick(view));
        binding.newsletterAndDirectMarketingToggle.infoText.setOnClickListener(view -> onNewsletterAndDirectInfoClick(view));
        binding.ratingReviewToggle.infoText.setOnClickListener(view -> onBazaarVoiceInfoClick(view));
        binding.crashReportToggle.infoText.setOnClickListener(view -> onCrashReportInfoClick(view));
        binding.newsTitle.setText(binding.getRoot().getResources().getString(R.string.permissions_newstitle_label));
        binding.usageTitle.setText(binding.getRoot().getResources().getString(R.string.permissions_usagetitle_label));
        // Only the select-all switch gets a listener here; the individual switches get theirs the
        // first time setToggle or showTrackingState calls bindIndividualListeners(false).
        bindUniversalListener();
        // Passing fromAnalytics as isClear means that in the analytics flow the three marketing
        // switches get no listeners, so flipping them saves nothing; in the settings flow they are
        // bound.
        bindMarketingListeners(fromAnalytics);
        binding.youtubeToggle.infoText.setOnClickListener((v -> onYoutubeInfoClick(v)));
        // The button is only visible in the analytics flow; renderToggles sets that visibility.
        binding.continueButton.setOnClickListener(view -> onAnalyticsSettingsClick(view));

    }

    /**
     * Each info row becomes visible only when its subtext string resource is non-empty, so an
     * empty translation leaves that row hidden. The last four lines switch between the analytics
     * layout and the settings layout, and the user id load is started last.
     */
    private void renderToggles() {
        binding.selectAllToggle.divider.setVisibility(View.VISIBLE);

        if (!getString(R.string.analytics_toggle_subtext_firstStep).isEmpty()) {
            binding.analyticsToggle.subtextContainer.setVisibility(View.VISIBLE);
            binding.analyticsToggle.infoText.setText(getString(R.string.analytics_toggle_subtext_firstStep));
            binding.analyticsToggle.infoText.setVisibility(View.VISIBLE);
            binding.analyticsToggle.infoIcon.setVisibility(View.VISIBLE);
        }
        if (!getString(R.string.bazaarVoice_toggle_subtext_firstStep).isEmpty()) {
            binding.ratingReviewToggle.subtextContainer.setVisibility(View.VISIBLE);
            binding.ratingReviewToggle.infoText.setText(getString(R.string.bazaarVoice_toggle_subtext_firstStep));
            binding.ratingReviewToggle.infoText.setVisibility(View.VISIBLE);
            binding.ratingReviewToggle.infoIcon.setVisibility(View.VISIBLE);
        }
        if (!getString(R.string.storeLocator_toggle_subtext_firstStep).isEmpty()) {
            binding.storeLocatorToggle.subtextContainer.setVisibility(View.VISIBLE);
            binding.storeLocatorToggle.infoText.setText(getString(R.string.storeLocator_toggle_subtext_firstStep));
            binding.storeLocatorToggle.infoText.setVisibility(View.VISIBLE);
            binding.storeLocatorToggle.infoIcon.setVisibility(View.VISIBLE);
        }
        if (!getString(R.string.crashReport_toggle_subtext_firstStep).isEmpty()) {
            binding.crashReportToggle.subtextContainer.setVisibility(View.VISIBLE);
            binding.crashReportToggle.infoText.setText(getString(R.string.crashReport_toggle_subtext_firstStep));
            binding.crashReportToggle.infoText.setVisibility(View.VISIBLE);
            binding.crashReportToggle.infoIcon.setVisibility(View.VISIBLE);
        }
        if (!getString(R.string.youtube_toggle_subtext_firstStep).isEmpty()) {
            binding.youtubeToggle.subtextContainer.setVisibility(View.VISIBLE);
            binding.youtubeToggle.infoText.setText(getString(R.string.youtube_toggle_subtext_firstStep));
            binding.youtubeToggle.infoText.setVisibility(View.VISIBLE);
            binding.youtubeToggle.infoIcon.setVisibility(View.VISIBLE);
        }
        // With fromAnalytics true, the continue button and analytics footer show and the privacy
        // link and settings footer hide; with false it is the reverse.
        binding.privacySection.linkContainer.setVisibility(fromAnalytics ? View.GONE : View.VISIBLE);
        binding.continueButton.setVisibility(fromAnalytics ? View.VISIBLE : View.GONE);
        binding.analyticsFooter.setVisibility(fromAnalytics ? View.VISIBLE : View.GONE);
        binding.settingsFooter.setVisibility(fromAnalytics ?  View.GONE : View.VISIBLE);
        presenter.loadUserId();
    }

    private void onPrivacyInfoClick(View b) {
        presenter.openNotificationSettings();
    }

    /**
     * Passes the analytics switch state as the first argument and false as the second, then tells
     * the host to move on, if one was attached.
     */
    private void onAnalyticsSettingsClick(View b) {
        presenter.saveAllConsents(binding.analyticsToggle.toggleSwitch.isChecked(), false);
        if (hostListener != null) {
            hostListener.onContinue();
        }
    }

    private void onAnalyticsInfoClick(View b) {
        presenter.openAnalyticsToggle();
    }

    private void onYoutubeInfoClick(View v) {
        presenter.openYoutubeToggle();
    }

    /**
     * Unlike the other info clicks this does not navigate itself; it asks the presenter for the
     * subscription state and marks the request so that showSubscriptionState does the navigation.
     */
    private void onCrashReportInfoClick(View b) {
        presenter.watchSubscription();
        crashReportPending = true;
    }

    private void onBazaarVoiceInfoClick(View b) {
        presenter.openRatingReviewToggle();
    }

    private void onStoreLocatorInfoClick(View b) {
        presenter.openStoreLocatorToggle();
    }

    private void onNewsletterInfoClick(View b) {
        presenter.openNewsletterToggle();
    }

    private void onDirectMarketingInfoClick(View b) {
        presenter.openDirectMarketingToggle();
    }

    private void onNewsletterAndDirectInfoClick(View b) {
        presenter.openNewsletterAndDirectMarketingToggle();
    }


    /**
     * A null config leaves all three marketing rows as they were. Each enabled row shows the
     * shared news title, its switch with the given state and, when the string resource is
     * non-empty, its info text. setChecked here goes through any bound marketing listener, unlike
     * setToggle.
     */
    @Override
    public void showAllSettings(boolean isNewsLetterChecked, boolean isDirectMarketingChecked, boolean isNewsLetterAndMarketingChecked, NewsLetterCheckBoxConfig checkBoxConfig) {
        if (checkBoxConfig != null) {
            if (checkBoxConfig.isCheckNewsLetter()) {
                binding.newsTitle.setVisibility(View.VISIBLE);
                binding.newsletterToggle.getRoot().setVisibility(View.VISIBLE);
                binding.newsletterToggle.toggleSwitch.setChecked(isNewsLetterChecked);
                if (!getString(R.string.newsletter_toggle_subtext_firstStep).isEmpty()) {
                    binding.newsletterToggle.subtextContainer.setVisibility(View.VISIBLE);
                    binding.newsletterToggle.infoText.setText(getString(R.string.newsletter_toggle_subtext_firstStep));
                    binding.newsletterToggle.infoText.setVisibility(View.VISIBLE);
                    binding.newsletterToggle.infoIcon.setVisibility(View.VISIBLE);
                }
            }
            if (checkBoxConfig.isCheckDirectMarketing()) {
                binding.newsTitle.setVisibility(View.VISIBLE);
                binding.directMarketingToggle.getRoot().setVisibility(View.VISIBLE);
                binding.directMarketingToggle.toggleSwitch.setChecked(isDirectMarketingChecked);
                if (!getString(R.string.directMarketing_toggle_subtext_firstStep).isEmpty()) {
                    binding.directMarketingToggle.subtextContainer.setVisibility(View.VISIBLE);
                    binding.directMarketingToggle.infoText.setText(getString(R.string.directMarketing_toggle_subtext_firstStep));
                    binding.directMarketingToggle.infoText.setVisibility(View.VISIBLE);
                    binding.directMarketingToggle.infoIcon.setVisibility(View.VISIBLE);
                }
            }
            if (checkBoxConfig.getCheckNewsletterAndDirectMarketing()) {
                binding.newsTitle.setVisibility(View.VISIBLE);
                binding.newsletterAndDirectMarketingToggle.getRoot().setVisibility(View.VISIBLE);
                binding.newsletterAndDirectMarketingToggle.toggleSwitch.setChecked(isNewsLetterAndMarketingChecked);
                if (!getString(R.string.newsletterAndDirectMarketing_toggle_subtext_firstStep).isEmpty()) {
                    binding.newsletterAndDirectMarketingToggle.subtextContainer.setVisibility(View.VISIBLE);
                    binding.newsletterAndDirectMarketingToggle.infoText.setText(getString(R.string.newsletterAndDirectMarketing_toggle_subtext_firstStep));
                    binding.newsletterAndDirectMarketingToggle.infoText.setVisibility(View.VISIBLE);
                    binding.newsletterAndDirectMarketingToggle.infoIcon.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * While listening is false the change is dropped entirely. updateUniversalToggle detaches this
     * listener before its own setChecked and rebinds it afterwards, so a recomputed select-all
     * state is never saved as a user choice.
     */
    private void bindUniversalListener() {
        binding.selectAllToggle.toggleSwitch.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if(listening){
                presenter.saveConsentChoice(isChecked, ToggleScope.UNIVERSAL);
                bindIndividualListeners(true);
            }
        });
    }

    // Detaches the individual listeners while the select-all toggle drives them.
    private void bindIndividualListeners(boolean isClear) {
        // Each switch saves through a different presenter method; the rating/review switch alone
        // goes through onToggleChanged so a dialog can come first. With isClear true, all five get
        // null.
        binding.analyticsToggle.toggleSwitch.setOnCheckedChangeListener(isClear ? null : (CompoundButton buttonView, boolean isChecked) -> presenter.saveTrackingConsent(isChecked, ToggleScope.INDIVIDUAL));
        binding.storeLocatorToggle.toggleSwitch.setOnCheckedChangeListener(isClear ? null : (CompoundButton buttonView, boolean isChecked) -> presenter.saveSettings(isChecked, ToggleScope.INDIVIDUAL));
        binding.ratingReviewToggle.toggleSwitch.setOnCheckedChangeListener(isClear ? null : (CompoundButton buttonView, boolean isChecked) -> onToggleChanged(isChecked, ToggleScope.INDIVIDUAL));
        binding.crashReportToggle.toggleSwitch.setOnCheckedChangeListener(isClear ? null : (CompoundButton buttonView, boolean isChecked) -> presenter.saveMarketingConsent(isChecked, ToggleScope.INDIVIDUAL));
        binding.youtubeToggle.toggleSwitch.setOnCheckedChangeListener((isClear ? null : (CompoundButton buttonView, boolean isChecked) -> presenter.saveSubscription(isChecked, ToggleScope.INDIVIDUAL)));
    }

    /**
     * Same isClear pattern for the marketing switches; it is only called once, from setupViews.
     */
    private void bindMarketingListeners(boolean isClear) {
        binding.newsletterToggle.toggleSwitch.setOnCheckedChangeListener(isClear ? null : (CompoundButton buttonView, boolean isChecked) -> presenter.setTracking(isChecked));
        binding.directMarketingToggle.toggleSwitch.setOnCheckedChangeListener(isClear ? null : (CompoundButton buttonView, boolean isChecked) -> presenter.setEmailOptIn(isChecked));
        binding.newsletterAndDirectMarketingToggle.toggleSwitch.setOnCheckedChangeListener(isClear ? null : (CompoundButton buttonView, boolean isChecked) -> presenter.setPushOptIn(isChecked));
    }

    // Asks for confirmation of the rating/review change, or explains that it cannot be changed offline.
    private void onToggleChanged(boolean isChecked, ToggleScope scope) {
        // With nothing pending, offlineShown picks the dialog: offline gets the message dialog
        // that undoes the flip, online gets the confirmation dialog.
        if (!selectAllPending) {
            if (offlineShown) {
                showSelectAllOfflineDialog(isChecked);
            } else {
                showSelectAllDialog(isChecked, scope);
            }
        } else {
            selectAllPending = false;
        }
        selectAllPending = false;
    }

    /**
     * DialogFactory decides which button runs which action; this passes setEmailStatus as the
     * first action and setPersonalisation as the second, both with the requested state.
     */
    private void showSelectAllDialog(boolean isChecked, ToggleScope scope) {
        selectAllPending = isChecked;
        DialogFactory.createRatingReviewDialog(getActivity(),
                () -> presenter.setEmailStatus(isChecked),
                () -> presenter.setPersonalisation(isChecked),
                getString(R.string.label_ratingreview_selectall_dialog_description)).show();
    }

    /**
     * The dialog action puts the rating/review switch back to the opposite of isChecked through
     * setToggle, so a user who switches it on while offline sees it turned off again without a
     * save.
     */
    private void showSelectAllOfflineDialog(boolean isChecked) {
        selectAllPending = isChecked;
        DialogFactory.createMessageDialog(requireActivity(),
                () -> setToggle(!isChecked, binding.ratingReviewToggle.toggleSwitch),
                getString(R.string.label_ratingreview_selectall_offline_dialog_description)).show();
    }

    /**
     * The listener is removed before setChecked so the programmatic change saves nothing; the
     * rebind then restores listeners on all five individual switches, not just this one, including
     * any cleared by a select-all change.
     */
    private void setToggle(boolean isChecked, SwitchCompat switchToggle) {
        switchToggle.setOnCheckedChangeListener(null);
        switchToggle.setChecked(isChecked);
        bindIndividualListeners(false);
    }

    /**
     * Builds the server error message dialog with title, description, try-again label and an empty
     * click action.
     */
    private void showServerError() {
        DialogFactory.createMessageFragmentDialog(getActivity(), getString(R.string.servererror_title_label),
                getString(R.string.servererror_description_label),
                getString(R.string.servererror_tryagain_button), view -> { });
    }

    // Checks the select-all toggle when every individual toggle is on; offline the locked analytics toggle is ignored.
    private void updateUniversalToggle(boolean includeBazaar) {
        // Example: offline, analytics off and the other three on gives true when includeBazaar is
        // false, and the rating/review state when it is true. Online, any of the four off gives
        // false.
        boolean isChecked = false;
        if (binding.analyticsToggle.toggleSwitch.isChecked() &&
                binding.storeLocatorToggle.toggleSwitch.isChecked() &&
                binding.crashReportToggle.toggleSwitch.isChecked() &&
                binding.youtubeToggle.toggleSwitch.isChecked()) {
            isChecked = includeBazaar ? binding.ratingReviewToggle.toggleSwitch.isChecked() : true;
        } else if (offlineShown &&
                !binding.analyticsToggle.toggleSwitch.isChecked() &&
                binding.storeLocatorToggle.toggleSwitch.isChecked() &&
                binding.crashReportToggle.toggleSwitch.isChecked() &&
                binding.youtubeToggle.toggleSwitch.isChecked()) {
            isChecked = includeBazaar ? binding.ratingReviewToggle.toggleSwitch.isChecked() : true;
        }
        // Detached so this setChecked does not reach saveConsentChoice.
        binding.selectAllToggle.toggleSwitch.setOnCheckedChangeListener(null);
        binding.selectAllToggle.toggleSwitch.setChecked(isChecked);
        bindUniversalListener();
    }

    /**
     * Runs before the view exists, so the listener is in place before the continue button can be
     * clicked.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AnalyticsConsentFragment.Listener) {
            hostListener = (AnalyticsConsentFragment.Listener) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the analytics flow mutes the select-all switch while the view is gone; the settings
        // flow keeps listening.
        if (fromAnalytics) {
            listening = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the offline state on every resume, and in the analytics flow turns the
        // select-all listener back on after onDestroyView muted it.
        onOfflineStateChanged(offlineShown);
        if(fromAnalytics) {
            listening = true;
            bindUniversalListener();
        }
    }

    @Override
    protected void onOfflineStateChanged(boolean isOffline) {
        // Offline, the analytics switch is made unclickable, greyed and forced off. Online, it is
        // made clickable again and, when the device flag is true, tracking consent is saved as on.
        if (offlineShown) {
            binding.analyticsToggle.toggleSwitch.setClickable(false);
            binding.analyticsToggle.titleRow.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_background));
            binding.analyticsToggle.subtextRow.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_background));
            // setToggle also rebinds every individual listener, so after this all five switches
            // save changes again.
            HandlerUtils.runOnUiThread(() -> setToggle(false, binding.analyticsToggle.toggleSwitch));
        } else {
            binding.analyticsToggle.toggleSwitch.setClickable(true);
            binding.analyticsToggle.titleRow.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.analyticsToggle.subtextRow.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            // Boolean.TRUE.equals counts a null flag as disabled.
            boolean isAdobeEnabled = Boolean.TRUE.equals(DeviceSettings.getInstance().isAdobeTargetEnabled());
            if (isAdobeEnabled) {
                presenter.saveTrackingConsent(true, ToggleScope.INDIVIDUAL);
            }
        }
    }

    @Override
    protected void reloadContent() {
        // Both reloads go through onLoad.
        onLoad();
    }

    @Override
    public void showNewsletterAndDirectMarketingToggle() {
        // Hands the combined switch's current state to its detail screen; showNewsletterToggle and
        // showDirectMarketingToggle do the same for their switches.
        navigateTo(CombinedToggleFragment.newInstance(binding.newsletterAndDirectMarketingToggle.toggleSwitch.isChecked()), "newsletterAndDirectMarketingPermissionScreenFragment", true);

    }

    @Override
    public void showYoutubeToggle() {
        navigateTo(YoutubeToggleFragment.newInstance(), "YoutubePermissionScreenFragment", true);
    }

    @Override
    public void showConsentDialog() {

        // Only reveals the rating/review row hidden in setupViews.
        binding.ratingReviewToggle.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showTrackingState(boolean includeBazaar, boolean isChecked, ToggleScope scope) {
        // Sets the store locator switch. On first load the page load is chained; after select-all
        // the crash report consent is saved with the same state and the individual listeners are
        // bound again.
        setToggle(isChecked, binding.storeLocatorToggle.toggleSwitch);
        if (scope == ToggleScope.INITIAL_LOAD) {
            presenter.loadPage(scope);
        } else if (scope == ToggleScope.UNIVERSAL) {
            presenter.saveMarketingConsent(isChecked, scope);
            bindIndividualListeners(false);
        }
        updateUniversalToggle(includeBazaar);
    }

    @Override
    public void showMarketingState(boolean includeBazaar, boolean isChecked, ToggleScope scope) {
        // Sets the video switch and recomputes select-all; the scope is not used.
        setToggle(isChecked, binding.youtubeToggle.toggleSwitch);
        updateUniversalToggle(includeBazaar);
    }

    @Override
    public void showAnalyticsToggle() {
        // Navigates only if no analytics detail screen is registered under that tag, so repeated
        // info taps open at most one.
        if (!isAnalyticsScreenShown()) {
            navigateTo(AnalyticsToggleFragment.newInstance(fromAnalytics), "AnalyticsPermissionScreenFragment", true);
        }
    }

    private boolean isAnalyticsScreenShown() {
        // The tag must match the one used in showAnalyticsToggle, or repeated calls push duplicate
        // analytics screens.
        Fragment f = getActivity().getSupportFragmentManager().findFragmentByTag("AnalyticsPermissionScreenFragment");
        return f instanceof AnalyticsToggleFragment;
    }

    @Override
    public void showSubscriptionState(boolean isChecked, boolean isCrashReportError) {
        // After the crash report info click this opens the detail screen with the state and clears
        // the request. Otherwise crash reporting is only touched when isChecked is true, and then
        // follows isCrashReportError; false changes nothing.
        if (crashReportPending) {
            navigateTo(CrashReportToggleFragment.newInstance(isChecked), "CrashReportPermissionFragment", true);
            crashReportPending = false;
        } else {
            if (isChecked) {
                Crashes.setEnabled(isCrashReportError);
            }
        }
    }

    @Override
    public void showUserId(@NonNull String userId) {
        // Stores the id in the data binding so the layout can show it.
        binding.setUserId(userId);
    }

    @Override
    public void showPushState(boolean includeBazaar, boolean isChecked, ToggleScope scope) {
        // Subscription updates happen for select-all and single changes but are skipped on first
        // load; the crash report switch is set in all three cases.
        if (scope == ToggleScope.UNIVERSAL ||
                scope == ToggleScope.INDIVIDUAL) {
            presenter.updateSubscription(isChecked);
        }
        setToggle(isChecked, binding.crashReportToggle.toggleSwitch);
        updateUniversalToggle(includeBazaar);

    }

    @Override
    public void showPrivacySettings(boolean includeBazaar, boolean isChecked, ToggleScope scope) {
        // Performance collection follows isChecked even when the analytics switch itself is held
        // off.
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(isChecked);
        // isClickable doubles as the offline marker set in onOfflineStateChanged. While it is
        // false, the analytics switch is held off whatever isChecked says.
        if (!binding.analyticsToggle.toggleSwitch.isClickable()) {
            HandlerUtils.runOnUiThread(() -> setToggle(false, binding.analyticsToggle.toggleSwitch));
        } else {
            HandlerUtils.runOnUiThread(() -> setToggle(isChecked, binding.analyticsToggle.toggleSwitch));
        }
        // After select-all, a rating/review switch that differs from the new state goes through
        // onToggleChanged and its dialog instead of being set directly, and the store locator and
        // video consents are saved with the same state. First load chains a section reload.
        if (scope == ToggleScope.UNIVERSAL) {
            if (includeBazaar && binding.ratingReviewToggle.toggleSwitch.isChecked() != isChecked) {
                onToggleChanged(isChecked, scope);
            }
            presenter.saveSettings(isChecked, scope);
            presenter.saveSubscription(isChecked, scope);
        } else if (scope == ToggleScope.INITIAL_LOAD) {
            presenter.reloadSection(scope);
        }
        updateUniversalToggle(includeBazaar);
    }

    @Override
    public void showEmailOptIn(boolean isChecked) {
        hideOverlay();
        // Plain setChecked puts the switch to the given state, so a bound marketing listener runs
        // if the state changes; showTrackingError and showTrackingDisabled do the same for the
        // other two switches.
        binding.directMarketingToggle.toggleSwitch.setChecked(isChecked);
        showServerError();
    }

    @Override
    public void showTrackingError(boolean isChecked) {
        hideOverlay();
        binding.newsletterAndDirectMarketingToggle.toggleSwitch.setChecked(isChecked);
        showServerError();
    }

    @Override
    public void showTrackingDisabled(boolean isChecked) {
        hideOverlay();
        binding.newsletterToggle.toggleSwitch.setChecked(isChecked);
        showServerError();
    }

    @Override
    public void showEmailStatus(boolean includeBazaar, boolean isChecked) {
        // When switched on, AnalyticsManager is initialized with the activity before the switch
        // shows the new state.
        if (isChecked) {
            AnalyticsManager.getInstance().initialize(getActivity());
        }
        setToggle(isChecked, binding.ratingReviewToggle.toggleSwitch);
        updateUniversalToggle(includeBazaar);
    }

    @Override
    public void showRatingReviewToggle() {
        navigateTo(RatingReviewToggleFragment.newInstance(), "RatingReviewPermissionScreenFragment", true);
    }

    @Override
    public void showNewsletterToggle() {
        navigateTo(NewsletterToggleFragment.newInstance(binding.newsletterToggle.toggleSwitch.isChecked()), "newsletterMarketingPermissionScreenFragment", true);
    }


    @Override
    public void showNotificationSettings() {
        // Opens the app's notification settings
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            // Older and newer platform releases read different extras for the target app, so both
            // the package/uid pair and the provider's package extra are set.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getActivity().getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            activity.startActivity(intent);

        }
    }


    @Override
    public void showDirectMarketingToggle() {
        navigateTo(DirectMarketingToggleFragment.newInstance(binding.directMarketingToggle.toggleSwitch.isChecked()), "directMarketingPermissionScreenFragment", true);
    }

    @Override
    public void showStoreLocatorToggle() {
        navigateTo(StoreLocatorToggleFragment.newInstance(), "StoreLocatorPermissionScreenFragment", true);
    }

    @Override
    public void showProgress() {
        // Clears any pending rating/review choice; nothing is drawn.
        selectAllPending = false;
    }

    @Override
    public void showNetworkError() {
        // Extends the banner from initializeScreen with an alert icon and a try-again footer link.
        BannerViewModel.BannerBuilder bannerBuilder = BannerViewModel.newBuilder();
        bannerBuilder.setIconRes(R.drawable.ic_purple_alert);
        bannerBuilder.setBodyText(getString(R.string.servererror_title_label));
        bannerBuilder.setHeaderText(getString(R.string.servererror_description_label));
        bannerBuilder.setFooterLink(getString(R.string.servererror_tryagain_button));
        setErrorBanner(bannerBuilder.build());
    }

    @Override
    public void showPersonalisation(boolean isChecked) {
        // Passes true so the rating/review switch always counts towards select-all.
        setToggle(isChecked, binding.ratingReviewToggle.toggleSwitch);
        updateUniversalToggle(true);
    }

    @Override
    public void showOptInState(boolean isChecked, ToggleScope scope) {
        // On first load a section refresh is chained; the pending choice is cleared and select-all
        // is recomputed with the rating/review switch included.
        setToggle(isChecked, binding.ratingReviewToggle.toggleSwitch);
        if (scope == ToggleScope.INITIAL_LOAD) {
            presenter.refreshSection(scope);
        }
        selectAllPending = false;
        updateUniversalToggle(true);
    }

    @Override
    public void refreshState() {
        super.refreshState();
        resetToolbar();
        hideOverlay();
    }

    @Override
    protected void restoreScreen() {
        // Re-runs the whole setup: arguments are read again, the presenter is initialized again
        // and the rows are rendered again.
        initializeScreen();
    }

    /**
     * Tells the state callbacks which chained calls to make: UNIVERSAL for select-all, INDIVIDUAL
     * for a single switch, INITIAL_LOAD for the first load.
     */
    enum ToggleScope {
        UNIVERSAL,
        INITIAL_LOAD,
        INDIVIDUAL
    }
}
