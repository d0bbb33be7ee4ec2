/*
 * Android login screen that forwards field edits, focus changes and clicks to LoginPresenter and
 * carries out its LoginView calls on the data-bound layout. onCreate creates the binding that
 * almost every other method uses, so those callbacks must not run before it. The presenter is
 * injected into a package-visible field; it is asked to refresh in onStart and to check the
 * session in onForeground. The screen ends through dismiss with RESULT_OK or through cancelLogin
 * with RESULT_CANCELED, each with a slide transition.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.EditTextFormBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword.ResetPasswordActivity;
import de.lorbevik.business.android.aldi_at_ahead.analytics.LoginAnalytics;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.KeyboardUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;

import javax.inject.Inject;

/**
 * Views the login screen. Requires the user to enter credentials to perform a login.
 * Shows a progress spinner, or an error, when necessary.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    /**
     * Assigned by LoginActivityMembersInjector, which needs this field to be visible within the
     * package.
     */
    @Inject
    LoginPresenter presenter;

    /**
     * Created in onCreate and null before then.
     */
    private EditTextFormBinding binding;
    /**
     * Tracks whether the offline banner, binding.divider, is shown. This way the show and hide
     * calls animate only on a real change and repeated calls do nothing.
     */
    private boolean progressVisible = false;

    /**
     * The flag is stored under "login_from_registration"; this class never reads it back.
     */
    public static Intent createIntent(@NonNull Context context, boolean logoutSuccessful) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("login_from_registration", logoutSuccessful);
        return intent;
    }

    @Override
    public void showInvalidEmailError() {
        binding.inputLayout.showError(getString(R.string.login_emailerror_label_notvalid));
    }

    @Override
    public void clearFieldErrors() {
        // Clears the errors on both fields, hides the shared message and resets the password
        // field's pending validation.
        binding.inputLayout.clearError();
        binding.secondaryInputLayout.clearError();
        binding.errorMessage.setVisibility(View.GONE);
        binding.secondaryInputLayout.resetValidationPending();

        // Submit is re-enabled only when both fields hold text. If either field is empty, the
        // current submit state is left as it is.
        if (!TextUtils.isEmpty(binding.inputLayout.getText().toString()) &&
                !TextUtils.isEmpty(binding.secondaryInputLayout.getText().toString())) {
            binding.submitButton.setEnabled(true);
        }
    }

    @Override
    public void openResetPassword() {
        startActivity(ResetPasswordActivity.createIntent(this));
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @Override
    public void focusPasswordField() {
        binding.secondaryInputLayout.requestInputFocus();
    }

    @Override
    public void resetAnalytics() {
        LoginAnalytics.trackLoginError();
    }

    @Override
    public void showCredentialsError(boolean enterRequired, boolean accountLocked) {
        // When enterRequired is true, submit is disabled, both fields get the error style, and
        // accountLocked picks the brute-force text over the email/password text.
        if (enterRequired) {
            binding.submitButton.setEnabled(false);
            binding.inputLayout.applyErrorStyle();
            binding.secondaryInputLayout.applyErrorStyle();
            binding.errorMessage.setText(accountLocked ? getString(R.string.login_bruteforcerror_label)
                    : getString(R.string.login_emailpassworderror_label));
            ViewAnimations.animateScaleInWithFade(binding.errorMessage);
        } else if (!binding.secondaryInputLayout.isValidationPending()) {
            binding.submitButton.setEnabled(true);
            binding.secondaryInputLayout.clearError();
            binding.errorMessage.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    protected LoginPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void trackEmail(String email) {
        LoginAnalytics.trackLogin("Email", email);
    }

    @Override
    public void dismiss() {
        // Returns RESULT_OK with an empty intent, and the slide-back transition is set before
        // finish.
        setResult(RESULT_OK, new Intent());
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        finish();
    }

    @Override
    public void showOverlay() {
        ViewAnimations.showLoader(binding.separator, binding.loader);
    }

    @Override
    public void hideOverlay() {
        ViewAnimations.hideLoader(binding.separator, binding.loader);
    }

    @Override
    public void onForeground() {
        // Guards against a call that arrives before injection has set the presenter.
        if (presenter != null) {
            presenter.checkSession();
        }
    }

    @Override
    public void showOfflineBanner() {
        // An early return keeps a second call from replaying the slide-in animation.
        if (progressVisible) {
            return;
        }

        progressVisible = true;
        ViewAnimations.slideDownIn(binding.divider);
    }

    @Override
    public void hideOfflineBanner() {
        // Mirrors showOfflineBanner, so the slide-out animation runs only when the banner is
        // shown.
        if (!progressVisible) {
            return;
        }

        progressVisible = false;
        ViewAnimations.slideUpOut(binding.divider);
    }

    @Override
    public void cancelLogin() {
        // Returns RESULT_CANCELED with no data.
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void clearFieldFocus() {
        binding.inputLayout.clearFocus();
        binding.secondaryInputLayout.clearFocus();
    }

    @Override
    public void showAccountNotActivatedError() {
        binding.submitButton.setEnabled(false);
        binding.inputLayout.applyErrorStyle();
        binding.secondaryInputLayout.applyErrorStyle();
        binding.errorMessage.setText(getString(R.string.login_accountnotactivatederror_label));
        ViewAnimations.animateScaleInWithFade(binding.errorMessage);
    }

    @Override
    public void showEmailCapitalError() {
        binding.inputLayout.showError(getString(R.string.login_email_capital_error_label));
    }

    @Override
    public void onBackPressed() {
        // Back goes through the presenter, which calls cancelLogin, so the system back button and
        // the toolbar arrow end the screen the same way.
        presenter.onCloseRequested();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the setup calls below, all of which dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setStatusBarColor(R.color.white);

        setupToolbar();
        setupInputListeners();
        binding.inputLayout.setHint(getString(R.string.login_email_placeholder));
        binding.inputLayout.setTitle(getString(R.string.textfield_email_label));
        binding.secondaryInputLayout.setHint(getString(R.string.login_password_placeholder));
        binding.secondaryInputLayout.setTitle(getString(R.string.textfield_password_label));
        binding.setTitle(getString(R.string.login_signin_button));
        binding.setSubtitle(getString(R.string.login_forgotpassword_link));

        setupButtonLabels();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the loader on pause so it is not left over the form.
        hideOverlay();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.refreshData();
    }

    private void setupInputListeners() {
        // The listener returns true, so every touch on the separator, the view given to showLoader
        // together with the loader, is consumed there and not passed on.
        binding.separator.setOnTouchListener((v, event) -> true);
        binding.inputLayout.setListener(new EditTextLayout.EditTextListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
                if (hasFocus) {
                    presenter.onEmailFocused();
                }
            }

            @Override
            public void onTextChanged(String text) {
                presenter.onEmailChanged(text);
            }

            @Override
            public void onClear() {
                // The field's clear action disables submit.
                presenter.disableSubmit();
            }
        });
        binding.secondaryInputLayout.setListener(new EditTextLayout.EditTextListener() {
            // The password field also calls onEmailFocused on focus, so errors are cleared when
            // either field gains focus.
            @Override
            public void onFocusChanged(boolean hasFocus) {
                if (hasFocus) {
                    presenter.onEmailFocused();
                }
            }

            @Override
            public void onTextChanged(String text) {
                presenter.onPasswordChanged(text);
            }

            @Override
            public void onClear() {
                presenter.disableSubmit();
            }
        });
        setupClickListeners();
    }

    @Override
    public void hideKeyboard() {
        // The keyboard helper is given the focused view; with no focused view nothing happens.
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            KeyboardUtils.hideKeyboard(this, focusedView);
        }
    }

    @Override
    public void showMaintenanceAlert() {
        String title = getString(R.string.app_maintenance_alert_title_text);
        String description = getString(R.string.app_maintenance_alert_description_text);
        Drawable maintenanceIcon = getDrawable(R.drawable.maintenance);
        // The OK button is given an empty action.
        DialogFactory.createMaintenanceDialog(this, maintenanceIcon, title, description,getString(R.string.label_okbutton),() -> {}).show();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        binding.submitButton.setEnabled(enabled);
    }

    private void setupClickListeners() {
        // Each click goes through a static wrapper, so the calls to a_2 surround the real handler.
        binding.link.setOnClickListener(view -> trackForgotPasswordClick(this, view));
        binding.toolbar.setOnClickListenerLeftIcon(view -> trackBackButtonClick(this, view));
        binding.submitButton.setOnClickListener(view -> trackSignInClick(this, view));
        // Any editor action on the email field moves focus to the password field. Returning true
        // marks the action as handled.
        binding.inputLayout.setOnEditorActionListener((v, actionId, event) -> {
            presenter.onEmailSubmitted();
            return true;
        });
    }

    private void onSignInClicked(View view) {
        // Trims leading and trailing spaces inside the field itself, so the text shown and the
        // text sent to the presenter match.
        binding.inputLayout.setText(binding.inputLayout.getText().toString().trim());
        presenter.validateAndLogin(binding.inputLayout.getText(), binding.secondaryInputLayout.getText());
    }

    private void onBackButtonClicked(View view) {
        presenter.onCloseRequested();
    }

    private void setupButtonLabels() {
        AccessibilityUtils.setContentDescriptionText(binding.submitButton,getString(R.string.login_signin_button));
        AccessibilityUtils.setContentDescriptionText(binding.link,getString(R.string.login_forgotpassword_link));
    }

    private void setupToolbar() {
        AldiToolbar aldiToolbar = binding.toolbar;
        ButtonViewModel.ButtonBuilder viewModelBuilder = ButtonViewModel.newBuilder();
        viewModelBuilder.setSubtitle(getString(R.string.login_screentitle_label));
        viewModelBuilder.setLeftIcon(R.drawable.ic_arrow_left,getString(R.string.accessibility_back_button));
        aldiToolbar.setViewModel(viewModelBuilder.build());
        // The email field gets input focus when the screen opens.
        binding.inputLayout.requestInputFocus();
    }

    private void onForgotPasswordClicked(View view) {
        presenter.onForgotPasswordClicked();
    }

    // Click handlers are wrapped so the click tracer sees the start and end of each click.
    private static void trackForgotPasswordClick(LoginActivity activity, View view) {
        // Because of the finally block, a_2.h() runs even when the handler throws, so each g(view)
        // call has a matching h().
        a_2.g(view);
        try {
            activity.onForgotPasswordClicked(view);
        } finally {
            a_2.h();
        }
    }

    /**
     * Same wrapper as above, for the toolbar's left icon.
     */
    private static void trackBackButtonClick(LoginActivity activity, View view) {
        a_2.g(view);
        try {
            activity.onBackButtonClicked(view);
        } finally {
            a_2.h();
        }
    }

    /**
     * Same wrapper as above, for the submit button.
     */
    private static void trackSignInClick(LoginActivity activity, View view) {
        a_2.g(view);
        try {
            activity.onSignInClicked(view);
        } finally {
            a_2.h();
        }
    }
}
