package de.lorbevik.business.android.aldi_at_ahead.deactivate;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

/**
 * This class is responsible for handling the deactivation of the user's account.
 */
public interface DeactivateAccountView extends BaseView {

    /**
     * Method to use to go home.
     */
    void goHome();

    /**
     * Method to use to show confirmation dialog.
     */
    void showConfirmDialog();

    /**
     * Method to use to show password confirmation screen.
     */
    void showPasswordConfirmation();

    /**
     * Method to use to show the dialog after the account was deactivated.
     */
    void showDeactivatedDialog();
}
