/*
 * Lists the callbacks ResetPasswordPresenter uses to drive the reset screen. The overlay methods
 * it also calls come from BaseView, and ResetPasswordActivity implements this interface.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface ResetPasswordView extends BaseView {
    void showCapitalEmailError();

    void showInvalidEmailError();

    void showIncorrectEmailError();

    void showErrorMessage();

    void setButtonEnabled(boolean isEmailValid);

    void showResetDialog(@NonNull String email);

    void closeScreen();

    void hideKeyboard();
}
