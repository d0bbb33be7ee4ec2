package de.lorbevik.business.android.aldi_at_ahead.deactivate;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.PasswordViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

import javax.inject.Inject;
import timber.log.Timber;


/**
 * This class is responsible for handling the deactivation password confirmation step.
 */
public class DeactivatePasswordConfirmationPresenter extends BasePresenter<DeactivatePasswordConfirmationView, PasswordViewModel> {

    /**
     * The last enabled state sent to the view for the confirm button. It lets the view be updated
     * only on a change.
     */
    private boolean hasValidPassword;
    /**
     * Set after a wrong-password error, so that the next edit clears the error exactly once.
     */
    private boolean incorrectPassword;
    /**
     * Holds the last text from the input. It stays null until the first change arrives.
     */
    private String password;

    @Inject
    protected DeactivatePasswordConfirmationPresenter(@NonNull DeactivatePasswordConfirmationView view,
                                                      @NonNull PasswordViewModel repository) {
        super(view, repository);
        hasValidPassword = false;
        incorrectPassword = false;
    }

    /**
     * Hides the overlay and shows the error matching the given error type.
     *
     * @param error type of the error
     */
    private void handleError(@NonNull PasswordViewModel.ErrorType error) {
        runOnView(BaseView::hideOverlay);
        switch (error) {
            case INCORRECT_PASSWORD:
                // Remembered so that onPasswordChanged removes this error on the next edit.
                incorrectPassword = true;
                runOnView(DeactivatePasswordConfirmationView::showWrongPasswordError);
                break;
            case INVALID_TOKEN:
                runOnView(BaseView::onTokenInvalid);
                break;
            default:
                runOnView(BaseView::showErrorDialog);
                break;
        }
    }

    /**
     * Logs the failed token refresh and shows the deactivate dialog.
     *
     * @param t error throwable
     */
    private void onError(Throwable t) {
        Timber.w(t);
        // The deactivation request itself already succeeded, so a failed token refresh still leads
        // to the confirmation dialog.
        showDeactivateDialog();
    }

    /**
     * Method to show deactivate dialog
     */
    private void showDeactivateDialog() {
        runOnView(view -> {
            view.hideOverlay();
            view.showDeactivateConfirmation();
        });
    }

    /**
     * Method to send the request with the typed password, then refresh the token
     */
    public void submitPassword() {
        // The overlay stays up until showDeactivateDialog or handleError hides it.
        runOnView(BaseView::showOverlay);
        repository.requestPasswordReset(password, () -> {
            repository.refreshToken(() -> this.showDeactivateDialog(), e -> this.onError(e));
        }, error -> this.handleError(error));
    }

    /**
     * Method to go home after the deactivation
     */
    public void onConfirm() {
        runOnView(DeactivatePasswordConfirmationView::navigateHome);
    }

    /**
     * Method to navigate to reset password screen
     */
    public void onForgotPassword() {
        runOnView(DeactivatePasswordConfirmationView::openResetPassword);
    }

    /**
     * Method to enable or disable confirm button depending on fields.
     *
     * @param newPassword password typed by user in password field
     */
    public void onPasswordChanged(String newPassword) {
        // The old state is captured before updating, so setConfirmEnabled is called only on a
        // transition. For example, typing "a" into an empty field enables the button once, typing
        // "b" makes no call, and deleting both characters disables it once.
        boolean currentPasswordValid = this.hasValidPassword;
        this.password = newPassword;

        // This check runs on every edit, so the wrong-password error disappears as soon as the
        // user changes the text.
        if (this.incorrectPassword) {
            this.incorrectPassword = false;
            runOnView(DeactivatePasswordConfirmationView::clearPasswordError);
        }
        if (!currentPasswordValid && TextFormatter.isNotEmpty(password)) {
            this.hasValidPassword = true;
            runOnView(view -> view.setConfirmEnabled(true));
        } else if (currentPasswordValid && TextFormatter.isEmpty(password)) {
            this.hasValidPassword = false;
            runOnView(view -> view.setConfirmEnabled(false));
        }
    }
}
