/*
 * Runs the change-email screen. It forwards every edit and click to the injected
 * ChangeEmailPresenter, and the presenter calls back to show or clear field errors, toggle the
 * submit button, open dialogs and start activities. Every view method uses the binding stored in
 * bindBinding, so those callbacks need bindBinding to have run first. After a successful change,
 * the OK button of the confirmation dialog goes through onCloseClick to the presenter's logout,
 * whose success callback starts the entry screen.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changeemail;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentChangeEmailBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword.ResetPasswordActivity;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;

import javax.inject.Inject;

public class ChangeEmailFragment extends BaseFragment<FragmentChangeEmailBinding> implements ChangeEmailView {

    /**
     * Set by ChangeEmailFragmentMembersInjector.injectPresenter and handed out by createPresenter,
     * so injection has to happen before createPresenter is called.
     */
    @Inject
    ChangeEmailPresenter presenter;

    /**
     * Null until bindBinding stores the binding passed to it.
     */
    private FragmentChangeEmailBinding binding;

    public static ChangeEmailFragment newInstance() {
        return new ChangeEmailFragment();
    }

    @Override
    public void clearEmailError() {
        binding.emailField.clearError();
    }

    @Override
    public void clearPasswordError() {
        binding.passwordField.clearError();
    }

    @Override
    public void navigateToEntry(boolean withFirstButton, boolean withSecondButton) {
        // Both flags go unchanged into EntryActivity.createIntentWithButtons; after logout the
        // presenter passes true, false.
        startActivity(EntryActivity.createIntentWithButtons(getActivity(), withFirstButton, withSecondButton));
    }

    @Override
    public void onRequestFinished() {
        // The presenter passes this as the last callback to repository.logout in onCloseClicked.
        notifyChildBack();
    }

    @Override
    public void openResetPassword() {
        startActivity(ResetPasswordActivity.createIntent(requireContext()));
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        binding.submitButton.setEnabled(enabled);
    }

    @Override
    public void showEmailChangeConfirmation(@NonNull String email) {
        // The email is formatted into the message text, and OK runs onPopupOkClick, which treats
        // it as a close click and so logs out.
        DialogFactory
            .createMessageFragmentDialog(getActivity(), getString(R.string.popup_changeemailtitle_label),
                getString(R.string.popup_changeemailtext_label, email),
                getString(R.string.popup_changeemailok_button), this::onPopupOkClick);
    }

    @Override
    public void showEmailInUseError() {
        binding.emailField.showError(getString(R.string.changeemail_emailusederror_label));
    }

    @Override
    public void showEmailWrongError() {
        binding.emailField.showError(getString(R.string.changeemail_emailwrongerror_label));
    }

    @Override
    public void showInvalidEmailError() {
        // Shown while typing, when the email matches ObjectUtils.uppercasePattern and
        // EmailValidator rejects it; showEmailWrongError is shown only after a submit or a server
        // validation error.
        binding.emailField.showError(getString(R.string.login_email_capital_error_label));
    }

    @Override
    public void showPasswordError() {
        binding.passwordField.showError(getString(R.string.changeemail_passworderror_label));
    }

    @Override
    protected void bindBinding(@NonNull FragmentChangeEmailBinding binding) {
        this.binding = binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns the injected field, so it is null if injection has not run yet.
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_email;
    }

    @Override
    protected void setupListeners() {
        // The base listeners are set up first and the screen's own listeners are added after them.
        super.setupListeners();

        // Forgot password listener
        binding.link.setOnClickListener(this::onForgotClick);
        // Update email click listener
        binding.submitButton.setOnClickListener(this::onUpdateClick);

        // Email field listener
        binding.emailField.setListener(new EditTextLayout.EditTextListener() {
            @Override
            public void onTextChanged(String text) {
                presenter.onEmailChanged(text);
            }

            @Override
            public void onClear() {
                presenter.onEmailChanged("");
            }

            // Focus changes are ignored for this field and for the password field.
            @Override
            public void onFocusChanged(boolean hasFocus) {
            }
        });
        // Password field listener
        binding.passwordField.setListener(new EditTextLayout.EditTextListener() {
            @Override
            public void onTextChanged(String text) {
                presenter.onPasswordChanged(text);
            }

            @Override
            public void onClear() {
                presenter.onPasswordChanged("");
            }

            @Override
            public void onFocusChanged(boolean hasFocus) {
            }
        });
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        builder.setSubtitle(getString(R.string.changeemail_screentitle_label));
        builder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
        setToolbar(builder.build());

        // Only the email field gets IME_ACTION_NEXT, so its keyboard action moves on instead of
        // finishing.
        binding.emailField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.emailField.setHint(getString(R.string.changeemail_email_placeholder));
        binding.emailField.setTitle(getString(R.string.changeemail_email_label));
        binding.passwordField.setHint(getString(R.string.changeemail_password_placeholder));
        binding.passwordField.setTitle(getString(R.string.changeemail_password_label));

        // Data-binding variables receive the submit-button label (description) and the
        // forgot-password link label (title).
        binding.setDescription(getString(R.string.changeemail_updateemail_button));
        binding.setTitle(getString(R.string.changeemail_forgotpassword_button));
        binding.label.setText(getString(R.string.changeemail_info_label));
    }

    private void onCloseClick(View clickedView) {
        presenter.onCloseClicked();
    }

    private void onForgotClick(View clickedView) {
        presenter.onForgotPasswordClicked();
    }

    /**
     * The confirmation dialog's OK takes the same route as a close click.
     */
    private void onPopupOkClick(View clickedView) {
        onCloseClick(clickedView);
    }

    private void onUpdateClick(View clickedView) {
        // Avoids any trailing spaces
        binding.emailField.setText(binding.emailField.getText().toString().trim());
        // The presenter works from the email it stored through onEmailChanged, not from this
        // field, and it normalizes that value itself.
        presenter.onUpdateEmailClicked();
    }
}
