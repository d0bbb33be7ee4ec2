/*
 * Runs the change-password screen: inputLayout takes the current password, passwordLayout the new
 * one, and clicks and edits all go to ChangePasswordPresenter. A wrong current password styles
 * inputLayout and animates a separate errorView into view. An invalid new password restyles
 * descriptionText, the info text, to an error look, and clearNewPasswordError styles it back.
 * loadInitialState asks the presenter to load the profile, which picks the password rules used on
 * submit. The confirmation's OK only closes the screen through onRequestFinished, with no logout.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changepassword;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FormBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword.ResetPasswordActivity;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;

import javax.inject.Inject;

public class ChangePasswordFragment extends BaseFragment<FormBinding> implements ChangePasswordView {

    /**
     * Injected by the DI setup and returned from createPresenter, so it must be set before the
     * base class asks for it.
     */
    @Inject
    ChangePasswordPresenter presenter;

    /**
     * Null until bindBinding stores the binding passed to it.
     */
    private FormBinding binding;

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    public void clearCurrentPasswordError() {
        binding.inputLayout.clearError();
        // GONE also removes the space the message took, undoing the fade-in from
        // showCurrentPasswordWrongError.
        binding.errorView.setVisibility(View.GONE);
    }

    @Override
    public void clearNewPasswordError() {
        binding.passwordLayout.clearError();
        // These three lines undo exactly the background, font and color set in
        // showNewPasswordInvalidError, so the two methods must change together.
        binding.descriptionText.setBackgroundResource(R.drawable.bg_rounded_outline);
        binding.descriptionText.setTextAppearance(requireContext(), R.style.NormalFont);
        binding.descriptionText.setTextColor(ContextCompat.getColor(requireContext(), R.color.midGrey));
    }

    @Override
    public void onRequestFinished() {
        notifyChildBack();
    }

    @Override
    public void openResetPassword() {
        startActivity(ResetPasswordActivity.createIntent(getActivity()));
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        binding.submitButton.setEnabled(enabled);
    }

    @Override
    public void showPasswordChangeConfirmation() {
        // The message takes no arguments, and OK runs onPopupOkClick, which ends in the
        // presenter's onCloseClicked.
        DialogFactory
            .createMessageFragmentDialog(getActivity(), getString(R.string.popup_changepasswordtitle_label),
                getString(R.string.popup_changepasswordtext_label),
                getString(R.string.popup_changepasswordok_button),
                (this::onPopupOkClick));
    }

    @Override
    public void showCurrentPasswordWrongError() {
        binding.inputLayout.applyErrorStyle();
        // The text is set before the animation starts, so the view appears already holding the
        // message.
        binding.errorView.setText(getString(R.string.changepassword_passwordwrongerror_label));
        ViewAnimations.animateScaleInWithFade(binding.errorView);
    }

    @Override
    protected void bindBinding(@NonNull FormBinding binding) {
        this.binding = binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected void loadInitialState() {
        // The profile loads asynchronously; a submit made before it arrives still uses the default
        // password rules.
        presenter.loadLocaleSettings();
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();

        // Link listener
        binding.linkView.setOnClickListener(this::onForgotClick);

        // Update password button listener
        binding.submitButton.setOnClickListener(this::onUpdateClick);

        // Current password field listener
        binding.inputLayout.setListener(new EditTextLayout.EditTextListener() {
            @Override
            public void onTextChanged(String text) {
                presenter.onCurrentPasswordChanged(text);
            }

            @Override
            public void onClear() {
                presenter.onCurrentPasswordChanged("");
            }

            @Override
            public void onFocusChanged(boolean hasFocus) {
            }
        });

        // New password field listener
        binding.passwordLayout.setListener(new EditTextLayout.EditTextListener() {
            @Override
            public void onTextChanged(String text) {
                presenter.onNewPasswordChanged(text);
            }

            @Override
            public void onClear() {
                presenter.onNewPasswordChanged("");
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
        builder.setSubtitle(getString(R.string.changepassword_screentitle_label));
        builder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
        setToolbar(builder.build());

        // Only the current-password field gets IME_ACTION_NEXT, so its keyboard action moves on to
        // another field.
        binding.inputLayout.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.inputLayout.setHint(getString(R.string.changepassword_password_placeholder));
        binding.inputLayout.setTitle(getString(R.string.changepassword_password_label));
        binding.passwordLayout.setHint(getString(R.string.changepassword_newpassword_placeholder));
        binding.passwordLayout.setTitle(getString(R.string.changepassword_newpassword_label));
        // Data-binding variables receive the forgot-password link label (headline) and the
        // update-button label (subtitle).
        binding.setHeadline(getString(R.string.changepassword_forgotpassword_button));
        binding.setSubtitle(getString(R.string.changepassword_updatepassword_button));
        binding.descriptionText.setText(getString(R.string.changepassword_info_label));
    }

    @Override
    public void showNewPasswordInvalidError() {
        // No message is passed to the field; the error is shown through descriptionText, restyled
        // below.
        binding.passwordLayout.showError(null);
        binding.descriptionText.setBackgroundResource(R.drawable.error_message_drawable);
        binding.descriptionText.setTextAppearance(requireContext(), R.style.BoldFont);
        binding.descriptionText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
    }

    private void onCloseClick(View clickedView) {
        presenter.onCloseClicked();
    }

    private void onForgotClick(View clickedView) {
        presenter.onForgotPasswordClicked();
    }

    /**
     * The confirmation's OK takes the same route as a close click.
     */
    private void onPopupOkClick(View clickedView) {
        onCloseClick(clickedView);
    }

    private void onUpdateClick(View clickedView) {
        presenter.onUpdatePasswordClicked();
    }
}
