/*
 * Runs the multi-step account completion after a social sign-in. The launching intent from
 * createIntent carries the network, token, uid, email and the missing-data flags, and onCreate
 * hands them to SocialLoginPresenter.initialize. The presenter then chooses the steps by calling
 * showSummary, showLoginStatus or showEmailError. Each of these replaces the fragment in the
 * container under a fixed tag, and later calls find that fragment by its tag to show errors.
 * Fragment callbacks and button and back clicks go to the presenter. The flow ends in
 * openRegistration with RESULT_OK data, or in showExitDialog with RESULT_CANCELED.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.social_login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.analytics.LoginAnalytics;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.KeyboardUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.StringUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.databinding.LoaderToolbarBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.email.EmailFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.password.PasswordFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.username.RegistrationUsernameFragment;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;

import javax.inject.Inject;

public class SocialLoginActivity extends BaseActivity<SocialLoginPresenter> implements
        SocialLoginView, EmailFragment.EmailFragmentListener, RegistrationUsernameFragment.RegistrationListener,
        PasswordFragment.PasswordFragmentListener {
    private LoaderToolbarBinding binding;

    @Inject
    SocialLoginPresenter presenter;

    /**
     * Static, so every instance shares it. showSummary sets it, and the end of onCreate resets it.
     * showLoginStatus reads it so that registration start is tracked only once when the email step
     * came first.
     */
    private static boolean emailStepActive = false;
    /**
     * Built in setupToolbar. showIntroSteps later changes its subtitle and enabled state.
     */
    private ButtonViewModel toolbar;

    @NonNull
    @Override
    protected SocialLoginPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void openHelp() {
        UrlOpener.openInBrowser(this, getString(R.string.registration_privacylink_url));
    }

    @Override
    public void onTermsConditionsClicked() {
        // This click goes to the presenter's onCancelClicked rather than opening a URL.
        presenter.onCancelClicked();
    }

    @Override
    public void onDirectMarketingClicked() {
        UrlOpener.openInBrowser(this, getString(R.string.registration_direct_marketing_url));
    }

    @Override
    public void onNewsletterMarketingClicked() {
        UrlOpener.openInBrowser(this, getString(R.string.registration_newsletter_marketing_url));
    }

    @Override
    public void showExit() {
        UrlOpener.openInBrowser(this, getString(R.string.registration_conditionlink_url));
    }

    @Override
    public void showEmailError(String errorMessage) {
        // Shows a social PasswordFragment with an empty first argument, two true flags and the
        // message, under the secret tag that setLoading looks up.
        showFragment(PasswordFragment.newSocialInstance("", true,
                true, errorMessage), "registration_secret_tag", false);
    }

    @Override
    public void showSummary(@NonNull String email, @NonNull String username, boolean reverseTransition) {
        emailStepActive = true;

        // reverseTransition is true when returning to this step, so the start is tracked only on
        // forward entry.
        if (!reverseTransition) {
            LoginAnalytics.trackRegistrationStart();
        }

        binding.button.setText(getString(R.string.social_nextstep_button));

        // showInvalidEmail, resetFields and hideKeyboard find this fragment under this tag.
        showFragment(
                EmailFragment.newInstance(email, username, true),
                "registration_email_tag",
                reverseTransition
        );
    }

    @Override
    public void showDuplicatedUid() {
        showErrorMessage(R.string.registration_emailerror_label_duplicate);
    }

    @Override
    public void showTypeBBlock() {
        // The button stays disabled until setSubmitEnabled turns it back on.
        binding.button.setEnabled(false);
        showErrorMessage(R.string.registration_usererror_BruteForce_BlockB_label);
    }

    @Override
    public void showTypeABlock() {
        binding.button.setEnabled(false);
        showErrorMessage(R.string.registration_usererror_BruteForce_BlockA_label);
    }

    @Override
    public void showDuplicateUsername() {
        showErrorMessage(R.string.registration_usererror_label_duplicate);
    }

    @Override
    public void showInvalidEmail() {
        // The fragment exists only while the email step is shown; otherwise the error is dropped.
        EmailFragment fragment = (EmailFragment) getSupportFragmentManager().findFragmentByTag("registration_email_tag");
        if (fragment != null) {
            fragment.showError(getString(R.string.login_email_capital_error_label),
                    false);
        }
    }

    @Override
    public void showLoginStatus(@NonNull String user, boolean resetFields) {
        // Entering the username step disables the button; the presenter enables it again through
        // setSubmitEnabled.
        binding.button.setEnabled(false);
        binding.button.setText(getString(R.string.social_createaccount_button));

        // Example: showSummary followed by showLoginStatus tracks the start once, in showSummary.
        // showLoginStatus on its own tracks it here.
        if (!emailStepActive) {
            LoginAnalytics.trackRegistrationStart();
        }

        showFragment(RegistrationUsernameFragment.newInstance(user, resetFields),
                "registration_username_tag",
                false);
    }

    @Override
    public void onUsernameChanged(String username) {
        presenter.setUsername(username);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        binding.button.setEnabled(enabled);
    }

    @Override
    public void showInvalidInput() {
        showErrorMessage(R.string.registration_usererror_label_invalid);
    }

    @Override
    public void onUsernameUnavailable() {
        // The presenter's enableSubmit decides whether the button comes back on.
        presenter.enableSubmit();
    }

    @Override
    public void resetFields() {
        EmailFragment fragment = (EmailFragment) getSupportFragmentManager().findFragmentByTag("registration_email_tag");
        if (fragment != null) {
            fragment.showError(getString(R.string.social_emailerror_label_notvalid), true);
        }
    }

    @Override
    public void showGenericError() {
        // Message dialog with an empty second text, a dismiss button and a null last argument.
        DialogFactory.createMessageFragmentDialog(
                this,
                getString(R.string.registration_generalerror_label),
                "",
                getString(R.string.registration_dismiss_button),
                null
        );
    }

    @Override
    public void setLoading(boolean reset) {
        PasswordFragment fragment = (PasswordFragment) getSupportFragmentManager().findFragmentByTag("registration_secret_tag");
        if (fragment != null) {
            // true shows the invalid-password error, and false clears it. Nothing happens when the
            // password step is not shown.
            if (reset) {
                fragment.setErrorText(R.string.social_passworderror_label_notvalid);
            } else {
                fragment.clearError();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called. Steps are replaced without a back stack, so the presenter decides
        // whether to step back or leave.
        presenter.onBackStep();
    }

    @Override
    public void onForeground() {
        // Skips the call while the presenter field is still null.
        if (presenter != null) {
            presenter.onViewReady();
        }
    }

    @Override
    public void onNewsletterClicked() {
        UrlOpener.openInBrowser(this, getString(R.string.registration_newsletter_url));
    }

    @Override
    public void hideKeyboard() {
        // Trims the email step's input; it does nothing when that step is not shown.
        EmailFragment fragment = (EmailFragment) getSupportFragmentManager().findFragmentByTag("registration_email_tag");

        if (fragment != null) {
            fragment.trimInput();
        }
    }

    @Override
    public void onDone() {
        presenter.onSkipClicked();
    }

    @Override
    public void openRegistration(String email, String uid, String brand, boolean newsletter) {
        // The caller must read these StringUtils keys: the uid goes under accessTokenPrefKey, the
        // brand under networkPrefKey, and the newsletter flag under trackRegistrationPrefKey.
        Intent data = new Intent();
        data.putExtra(StringUtils.emailPrefKey, email);
        data.putExtra(StringUtils.accessTokenPrefKey, uid);
        data.putExtra(StringUtils.networkPrefKey, brand);
        data.putExtra(StringUtils.trackRegistrationPrefKey, newsletter);

        setResult(Activity.RESULT_OK, data);
        finish();

        // Called after finish, so the slide replaces the default close animation.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void onPrivacyPolicyClicked() {
        presenter.onSocialLoginClicked();
    }

    @Override
    public void onPrivacyPolicyChecked(boolean checked) {
        presenter.setPrivacyAccepted(checked);
    }

    @Override
    public void onDirectMarketingChecked(boolean checked) {
        // The direct marketing checkbox sets the presenter's age confirmation.
        presenter.setAgeConfirmed(checked);
    }

    @Override
    public void onNewsletterMarketingChecked(boolean checked) {
        presenter.setMarketingOptIn(checked);
    }

    @Override
    public void onNewsletterChecked(boolean checked) {
        presenter.setNewsletterOptIn(checked);
    }

    @Override
    public void onTermsChecked(boolean checked) {
        presenter.setTermsAccepted(checked);
    }

    @Override
    public void onEmailEntered(@NonNull String email) {
        presenter.onEmailChanged(email);
    }

    @Override
    public void onPasswordChanged(@NonNull String secret) {
        // The password text is stored as the presenter's confirmation code.
        presenter.setConfirmationCode(secret);
    }

    @Override
    public void showExitDialog() {
        setResult(Activity.RESULT_CANCELED);
        finish();

        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void showIntroSteps(boolean isSecretStep) {
        // The secret step gets the password title, and every other step gets the general title.
        int hintTitle = isSecretStep ? R.string.social_passwordsceentitle_label : R.string.social_screentitle_label;
        String title = getString(hintTitle);
        toolbar.setSubtitle(title);

        toolbar.setEnabled(true);
    }

    @Override
    public void showFinalStep() {
        KeyboardUtils.hideKeyboard(this, getCurrentFocus());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_social_login);

        // The toolbar and click listeners are set up before presenter.initialize, so toolbar and
        // binding.button exist for any presenter callback.
        setupToolbar();
        bindClickListeners();

        Bundle extras = getIntent().getExtras();

        // Without extras, initialize is never called.
        if (extras != null) {
            // A missing extra falls back to an empty string or false. The keys must match the ones
            // written in createIntent.
            String extraSocialnetwork = ObjectUtils.getFromBundleOrDefault(extras, "extra_socialnetwork", "");
            String accessToken = ObjectUtils.getFromBundleOrDefault(extras, "extra_accesstoken", "");
            String socialuid = ObjectUtils.getFromBundleOrDefault(extras, "extra_socialuid", "");
            String email = ObjectUtils.getFromBundleOrDefault(extras, "extra_email", "");
            boolean emailMissing = ObjectUtils.getFromBundleOrDefault(extras, "extra_emailmissing", false);
            boolean usernameMissing = ObjectUtils.getFromBundleOrDefault(extras, "extra_usernamemissing", false);
            boolean secretMissing = ObjectUtils.getFromBundleOrDefault(extras, "extra_secretmissing", false);

            presenter.initialize(extraSocialnetwork, accessToken, socialuid, email, emailMissing, usernameMissing, secretMissing);
        }

        // The reset happens after initialize, so any email step shown during initialize is not
        // counted.
        emailStepActive = false;
    }

    private void bindClickListeners() {
        binding.button.setOnClickListener(view -> onNextClickTracked(this, view));
        binding.toolbar.setOnClickListenerLeftIcon(view -> onBackClickTracked(this, view));
    }

    private void showFragment(@NonNull Fragment fragment, String tag, boolean reverseTransition) {
        // The button scales in with a fade on every step change.
        ViewAnimations.animateScaleInWithFade(binding.button);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Going back slides in from the left, and going forward uses the mirror animation.
        if (reverseTransition) {
            transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out);
        } else {
            transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out);
        }

        // replace without addToBackStack keeps steps off the back stack, so onBackPressed routes
        // back presses to the presenter.
        transaction.replace(R.id.fragment_container, fragment, tag)
                .commit();
    }

    private void showErrorMessage(@StringRes int errorStringId) {
        // Errors are dropped when the username step is not shown.
        RegistrationUsernameFragment fragment = (RegistrationUsernameFragment)
                getSupportFragmentManager().findFragmentByTag("registration_username_tag");

        if (fragment != null) {
            fragment.showError(getString(errorStringId));
        }
    }

    private void onNextClick(View view) {
        presenter.onNextClicked();
    }

    private void onBackClick(View view) {
        presenter.onBackStep();
    }

    /**
     * The extra keys here must match the keys that onCreate reads.
     */
    public static Intent createIntent(
            Context context,
            String socialnetwork,
            String accessToken,
            String socialUID,
            String email,
            boolean isEmailRequired,
            boolean isUsernameRequired,
            boolean isSecretRequired
    ) {
        Intent intent = new Intent(context, SocialLoginActivity.class);
        intent.putExtra("extra_socialnetwork", socialnetwork);
        intent.putExtra("extra_accesstoken", accessToken);
        intent.putExtra("extra_socialuid", socialUID);
        intent.putExtra("extra_email", email);
        intent.putExtra("extra_emailmissing", isEmailRequired);
        intent.putExtra("extra_usernamemissing", isUsernameRequired);
        intent.putExtra("extra_secretmissing", isSecretRequired);
        return intent;
    }

    private void setupToolbar() {
        ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        // The left arrow carries the accessibility back label. Its click is bound in
        // bindClickListeners.
        builder.setLeftIcon(R.drawable.ic_arrow_left,
                        getString(R.string.accessibility_back_button));
        toolbar = builder.build();
        binding.toolbar.setViewModel(toolbar);
    }

    // Click handlers wrapped in the click instrumentation callbacks
    private static void onNextClickTracked(SocialLoginActivity activity, View view) {
        a_2.g(view);
        try {
            activity.onNextClick(view);
        } finally {
            a_2.h();
        }
    }

    private static void onBackClickTracked(SocialLoginActivity activity, View view) {
        a_2.g(view);
        try {
            activity.onBackClick(view);
        } finally {
            a_2.h();
        }
    }
}
