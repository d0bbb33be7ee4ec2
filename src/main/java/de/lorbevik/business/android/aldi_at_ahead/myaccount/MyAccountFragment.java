/*
 * Account screen fragment that shows the signed-in name and six tappable rows, and leaves every
 * decision to MyAccountPresenter. Each onResume calls loadInitialState, which passes the web view
 * base URL from AppBuildConfig to the presenter's setProfileId and so starts the profile load. The
 * presenter then calls back through the MyAccountView methods here to show the name, show or hide
 * the fifth row, open web pages, child fragments or login, or show error dialogs. The binding and
 * the presenter both come from outside, through setBinding and injection, and the listeners, view
 * callbacks and createPresenter depend on them being set.
 */
package de.lorbevik.business.android.aldi_at_ahead.myaccount;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.model.config.AppBuildConfig;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ContainedGroupBinding;
import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;
import de.lorbevik.business.android.aldi_at_ahead.content.holder.NameHolder;
import de.lorbevik.business.android.aldi_at_ahead.content.link.LinkInfo;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.more.MoreMenuFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changeemail.ChangeEmailFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changepassword.ChangePasswordFragment;
import de.lorbevik.business.android.aldi_at_ahead.deactivate.DeactivateAccountFragment;
import de.lorbevik.business.android.aldi_at_ahead.webview.ui.WebViewFragment;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

import javax.inject.Inject;

public class MyAccountFragment extends BaseFragment<ContainedGroupBinding> implements MyAccountView {

    /**
     * Null until setBinding runs; setupListeners, setSectionVisible and showName dereference it,
     * so it has to be set before any of them runs.
     */
    private ContainedGroupBinding binding;

    /**
     * Set in onCreate only when the hosting activity implements MoreMenuHost, and null otherwise;
     * the privacy, imprint and terms handlers call closeOverlay on it.
     */
    private MoreMenuFragment.MoreMenuHost host;

    /**
     * Package-private so that MyAccountFragment_MembersInjector can assign it directly.
     */
    @Inject
    MyAccountPresenter presenter;
    @Inject
    AdobeTracker adobeTracker;

    @Override
    protected void setupListeners() {
        super.setupListeners();
        // Every row goes through traceClick. The first, second and fifth rows (privacy, imprint,
        // terms) also close the host overlay after notifying the presenter; the third, fourth and
        // sixth rows only notify the presenter.
        binding.first.getRoot().setOnClickListener(view -> traceClick(view, this::onPrivacyClick));
        binding.second.getRoot().setOnClickListener(view -> traceClick(view, this::onImprintClick));
        binding.third.getRoot().setOnClickListener(view -> traceClick(view, this::onChangeEmailClick));
        binding.fourth.getRoot().setOnClickListener(view -> traceClick(view, this::onChangePasswordClick));
        binding.fifth.getRoot().setOnClickListener(view -> traceClick(view, this::onTermsClick));
        binding.sixth.getRoot().setOnClickListener(view -> traceClick(view, this::onDeactivateClick));
    }

    // Runs a click handler between the click tracer's enter and exit hooks.
    private static void traceClick(View view, View.OnClickListener handler) {
        b.g.a.b.a_2.g(view);
        // The finally block makes the closing call run even when the handler throws, so each
        // opening call is matched by a closing one.
        try {
            handler.onClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // Sets the status bar colour first, then shows a toolbar with the screen title as subtitle
        // and a back arrow with its accessibility label, then shows a banner built from the server
        // error strings.
        setStatusBarColor(R.color.midBlue, true);
        ButtonViewModel.ButtonBuilder bagButton = ButtonViewModel.newBuilder();
        bagButton.setSubtitle(getString(R.string.myaccount_screentitle_label));
        bagButton.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
        showToolbar(bagButton.build());
        BannerViewModel.BannerBuilder banner = BannerViewModel.newBuilder();
        banner.setBodyText(getString(R.string.servererror_title_label));
        banner.setHeaderText(getString(R.string.servererror_description_label));
        banner.setFooterLink(getString(R.string.servererror_tryagain_button));
        showBanner(banner.build());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_account;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instanceof check keeps a host that is not a MoreMenuHost from causing a
        // ClassCastException; such a host leaves the field null.
        if (getActivity() instanceof MoreMenuFragment.MoreMenuHost) {
            host = (MoreMenuFragment.MoreMenuHost) getActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reloads the profile and, once that
        // succeeds, the page data.
        loadInitialState();
    }

    @Override
    protected void loadData() {
        // Runs the same profile reload as loadInitialState but keeps the presenter's current
        // profileId.
        presenter.refresh();
    }


    @Override
    protected void loadInitialState() {
        // The build config's web view base URL becomes the presenter's starting profileId. It is
        // the prefix of every page URL until page data supplies its own base URL.
        presenter.setProfileId(AppBuildConfig.getInstance().getWebviewBaseUrl());
    }

    private void onChangeEmailClick(View view) {
        presenter.onChangeEmailClick();
    }

    private void onChangePasswordClick(View view) {
        presenter.onChangePasswordClick();
    }

    private void onPrivacyClick(View view) {
        presenter.onPrivacyClick();
        host.closeOverlay();
    }

    private void onImprintClick(View view) {
        presenter.onImprintClick();
        host.closeOverlay();
    }

    private void onTermsClick(View view) {
        presenter.onTermsClick();
        host.closeOverlay();
    }

    private void onDeactivateClick(View view) {
        presenter.onDeactivateClick();
    }

    @Override
    public void setSectionVisible(@NonNull boolean visible) {
        // Only the fifth row, the terms row, is affected. GONE also frees the row's space in the
        // layout.
        binding.fifth.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openPrivacyPage(@NonNull String url) {
        // The presenter uses this method for the imprint page as well. LinkInfo marks My Account
        // as the origin, and the terms page opens under the same "EmbeddedWebViewFragment" tag.
        openFragment(WebViewFragment.createWithRefresh(url, new LinkInfo(TextFormatter.comingFromMyAccountKey, "", "", false), true),
                "EmbeddedWebViewFragment", false);
    }

    @Override
    public void openTermsPage(@NonNull String url) {
        // Built with createPaymentPage instead of createWithRefresh, and opened under the same tag
        // as the privacy page.
        openFragment(WebViewFragment.createPaymentPage(url, new LinkInfo(TextFormatter.comingFromMyAccountKey, "", "", false), true, true),
                "EmbeddedWebViewFragment", false);
    }

    @Override
    public void openLogin() {
        // The presenter calls this when a link is tapped while the session has no non-blank token.
        // The login screen is started for a result with request code 10002, so any result handling
        // has to match that code.
        startActivityForResult(EntryActivity.createIntentWithButtons(getActivity(), true, true), 10002);
    }

    @Override
    public void openChangePassword() {
        // Pushed with its class name as the back-stack tag, as the other child screens are.
        pushFragment(ChangePasswordFragment.newInstance(), "ChangePasswordFragment");
    }

    @Override
    public void openChangeEmail() {
        pushFragment(ChangeEmailFragment.newInstance(), "ChangeEmailFragment");
    }

    @Override
    public void showPasswordChangeError() {
        // Shown instead of the change-password screen when the presenter's profile fetch marked
        // the account as a social login. Confirming the dialog calls onDialogConfirmed.
        DialogFactory.createSocialPasswordChangeErrorDialog(getActivity(),
                this::onDialogConfirmed).show();
    }

    @Override
    public void showEmailChangeError() {
        DialogFactory.createSocialEmailChangeErrorDialog(getActivity(),
                this::onDialogConfirmed).show();

    }

    public void onDialogConfirmed() {
        // Confirming the dialog needs no further action.
    }

    @Override
    public void openDeactivateAccount() {
        pushFragment(DeactivateAccountFragment.newInstance(), "DeactivateAccountFragment");
    }

    @Override
    public void showName(@NonNull NameHolder nameHolder) {
        // Hands the NameHolder to data binding, and the layout reads the displayed name from this
        // model.
        binding.setModel(nameHolder);
    }

    @Override
    protected void setBinding(@NonNull ContainedGroupBinding binding) {
        this.binding = binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns the injected field, so the result is null if injection has not yet run when the
        // base class calls this.
        return presenter;
    }
}
