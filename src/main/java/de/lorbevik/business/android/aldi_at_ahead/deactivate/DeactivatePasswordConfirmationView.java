package de.lorbevik.business.android.aldi_at_ahead.deactivate;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

/**
 * This class is responsible for handling the deactivation password confirmation step.
 */
public interface DeactivatePasswordConfirmationView extends BaseView {

    /**
     * Enables or disables the confirmation button if the password is valid/invalid.
     */
    void setConfirmEnabled(boolean setEnabled);

    /**
     * States to the user that the password is wrong.
     */
    void showWrongPasswordError();

    /**
     * Shows deactivate confirmation dialog
     */
    void showDeactivateConfirmation();

    /**
     * Clears the wrong password error.
     */
    void clearPasswordError();

    /**
     * Navigates to home screen
     */
    void navigateHome();

    /**
     * Navigates to reset password screen
     */
    void openResetPassword();
}
