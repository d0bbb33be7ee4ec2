/*
 * Shows the password step of account deactivation, with an input field, a forgot-password link and
 * a submit button, all wired to the injected DeactivatePasswordConfirmationPresenter. Typed text
 * goes to onPasswordChanged, which toggles the submit button through setConfirmEnabled and clears
 * a shown wrong-password error. Submitting sends the stored password, and the presenter answers
 * through showWrongPasswordError, the error dialog or showDeactivateConfirmation. That dialog's
 * button calls onConfirm, which comes back here as navigateHome. The binding is set by setBinding
 * and must be in place before bindListeners or bindTexts run.
 */
package de.lorbevik.business.android.aldi_at_ahead.deactivate;

import android.view.View;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.EditTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword.ResetPasswordActivity;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.KeyboardUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;

import javax.inject.Inject;


/**
 * This class is responsible for handling the deactivation password confirmation step.
 */
public class DeactivatePasswordConfirmationFragment extends BaseFragment<EditTextBinding> implements DeactivatePasswordConfirmationView {

    /**
     * Package-private so the members injector can assign it; it stays null until injection has
     * run.
     */
    @Inject
    DeactivatePasswordConfirmationPresenter presenter;

    private EditTextBinding binding;

    /**
     * Method to handle the button click of the deactivated dialog.
     *
     * @param view dialog button
     */
    private void handleConfirmClick(View view) {
        // Runs from the button of the dialog built in showDeactivateConfirmation, not from a view
        // in this layout.
        presenter.onConfirm();
    }

    /**
     * Method to handle the forgot password button click.
     *
     * @param view forgot password button
     */
    private void handleForgotClick(View view) {
        presenter.onForgotPassword();
    }

    /**
     * Method to handle the deactivate button click.
     *
     * @param view deactivate button
     */
    private void handleDeactivateClick(View view) {
        presenter.submitPassword();
    }

    public static DeactivatePasswordConfirmationFragment newInstance() {
        return new DeactivatePasswordConfirmationFragment();
    }

    @Override
    public void navigateHome() {
        // Same navigation as DeactivateAccountFragment.goHome: the home link with a null second
        // argument, and popToRoot only when the parent is a TabContainerFragment.
        handleLink(NavigationTab.HOME.getLink(), null);
        if (getParentFragment() instanceof TabContainerFragment) {
            ((TabContainerFragment) getParentFragment()).popToRoot();
        }
    }

    @Override
    public void openResetPassword() {
        startActivity(ResetPasswordActivity.createIntent(requireContext()));
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        binding.link.setOnClickListener(view -> handleForgotClickTraced(this, view));
        binding.submitButton.setOnClickListener(view -> handleDeactivateClickTraced(this, view));

        // Each text change, and each clear, reaches the presenter, which calls setConfirmEnabled
        // only when the field switches between empty and non-empty.
        binding.inputLayout.setListener(new EditTextLayout.EditTextListener() {
            @Override
            public void onTextChanged(String text) {
                presenter.onPasswordChanged(text);
            }

            // Focus changes leave the presenter's state untouched.
            @Override
            public void onFocusChanged(boolean hasFocus) {
            }

            @Override
            public void onClear() {
                // An empty string makes the presenter treat a clear like deleted text: the button
                // is disabled if it was enabled, and a shown wrong-password error is cleared.
                presenter.onPasswordChanged("");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deactivate_account_password;
    }

    @Override
    protected void bindTexts() {
        super.bindTexts();
        binding.setTitle(getString(R.string.passwordconfirmation_confirm_button));
        binding.link.setText(getString(R.string.passwordconfirmation_forgotpassword_button));
        binding.inputLayout.setHint(getString(R.string.passwordconfirmation_password_placeholder));
        binding.inputLayout.setTitle(getString(R.string.passwordconfirmation_password_label));

        ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        builder.setSubtitle(getString(R.string.passwordconfirmation_screentitle_label));
        builder.setLeftIcon(R.drawable.ic_close, "");
        showToolbar(builder.build());
    }

    @Override
    public void setConfirmEnabled(boolean setEnabled) {
        // The presenter calls this only when the password changes between empty and non-empty, so
        // the button state follows its hasValidPassword flag.
        binding.submitButton.setEnabled(setEnabled);
    }

    @Override
    protected void setBinding(@NonNull EditTextBinding binding) {
        this.binding = binding;
    }

    @Override
    public void showWrongPasswordError() {
        // Shown after the request reports an incorrect password; the next text change removes it
        // through clearPasswordError.
        binding.inputLayout.showError(getString(R.string.passwordconfirmation_passwordwrongerror_label));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Runs after super.onDetach and uses whichever view currently holds focus in the activity.
        KeyboardUtils.hideKeyboard(requireActivity(), requireActivity().getCurrentFocus());
    }

    @Override
    public void showDeactivateConfirmation() {
        // Reached both when the token refresh after an accepted password succeeds and when it
        // fails, so the dialog appears once the password was accepted.
        DialogFactory.createMessageFragmentDialog(getActivity(),
                getString(R.string.popup_deactivateaccounttitle_label),
                getString(R.string.popup_deactivateaccounttext_label),
                getString(R.string.popup_deactivateaccountok_button),
                view -> handleConfirmClickTraced(this, view)
        );
    }

    @Override
    public void clearPasswordError() {
        binding.inputLayout.clearError();
    }

    /**
     * Runs the dialog button click inside the click tracer.
     */
    private static void handleConfirmClickTraced(DeactivatePasswordConfirmationFragment fragment, View view) {
        // Because of the finally block, each g(view) call that returns is matched by h(), even
        // when the handler throws; the two methods below follow the same pattern.
        b.g.a.b.a_2.g(view);
        try {
            fragment.handleConfirmClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    /**
     * Runs the forgot password click inside the click tracer.
     */
    private static void handleForgotClickTraced(DeactivatePasswordConfirmationFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        try {
            fragment.handleForgotClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    /**
     * Runs the deactivate click inside the click tracer.
     */
    private static void handleDeactivateClickTraced(DeactivatePasswordConfirmationFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        try {
            fragment.handleDeactivateClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }
}
