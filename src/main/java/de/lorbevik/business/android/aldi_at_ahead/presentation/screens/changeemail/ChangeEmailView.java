/*
 * Callbacks the change-email presenter makes on its screen, beyond BaseView's overlay, token and
 * error-dialog calls: showing and clearing field errors, enabling submit, navigating, and the
 * confirmation dialog.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changeemail;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface ChangeEmailView extends BaseView {

    void clearEmailError();

    void clearPasswordError();

    void navigateToEntry(boolean withFirstButton, boolean withSecondButton);

    void onRequestFinished();

    void openResetPassword();

    void setSubmitEnabled(boolean enabled);

    void showEmailChangeConfirmation(@NonNull String email);

    void showEmailInUseError();

    void showEmailWrongError();

    void showInvalidEmailError();

    void showPasswordError();
}
