/*
 * Callbacks ChangePasswordPresenter makes on its screen besides BaseView's: showing and clearing
 * errors on both password fields, enabling submit, opening reset, closing and the confirmation.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changepassword;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface ChangePasswordView extends BaseView {

    void clearCurrentPasswordError();

    void clearNewPasswordError();

    void onRequestFinished();

    void openResetPassword();

    void setSubmitEnabled(boolean enabled);

    void showCurrentPasswordWrongError();

    void showNewPasswordInvalidError();

    void showPasswordChangeConfirmation();
}
