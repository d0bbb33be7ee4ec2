package de.lorbevik.business.android.aldi_at_ahead.deactivate;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.PasswordViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

import javax.inject.Inject;
import timber.log.Timber;


/**
 * This class is responsible for handling the deactivation of the user's account.
 */
public class DeactivateAccountPresenter extends BasePresenter<DeactivateAccountView, PasswordViewModel> {

    @Inject
    protected DeactivateAccountPresenter(@NonNull DeactivateAccountView view,
                                         @NonNull PasswordViewModel repository) {
        super(view, repository);
    }

    /**
     * Hides the overlay and shows the error matching the given error type.
     *
     * @param error type of the error
     */
    private void handleError(@NonNull PasswordViewModel.ErrorType error) {
        // Hidden first on every branch, so the overlay raised by submitDeactivation is always
        // cleared before any error is shown.
        runOnView(BaseView::hideOverlay);
        switch (error) {
            // Only an invalid token gets its own handling. Every other error type falls through to
            // the generic error dialog.
            case INVALID_TOKEN:
                runOnView(BaseView::onTokenInvalid);
                break;
            default:
                runOnView(BaseView::showErrorDialog);
                break;
        }
    }

    /**
     * When failing to refresh token, hide progress bar and go home.
     *
     * @param t error throwable
     */
    private void handleFailure(Throwable t) {
        // This runs only after the deactivation request has succeeded. A failed token refresh
        // therefore sends the user home instead of showing an error.
        Timber.w(t);
        runOnView(view -> {
            view.hideOverlay();
            view.goHome();
        });
    }

    /**
     * If user was successfully deactivated, hide progress bar and show the deactivated dialog.
     */
    private void handleSuccess() {
        runOnView(view -> {
            view.hideOverlay();
            view.showDeactivatedDialog();
        });
    }

    /**
     * Passwordless users get the confirmation dialog, all others the password confirmation screen.
     * Errors are logged.
     */
    public void deactivate() {
        // If the fetch fails, the user sees nothing and the error is only logged.
        repository.fetchLocale(result -> {
                    if (result.isAvailable()) { // if true, show confirmation dialog
                        runOnView(DeactivateAccountView::showConfirmDialog);
                    } else { // if false, show password confirmation screen
                        runOnView(DeactivateAccountView::showPasswordConfirmation);
                    }
                },
                Timber::w);
    }

    /**
     * Submit the account deactivation: send the request with the password, then refresh the token.
     * Handle success response or failure or error.
     */
    public void submitDeactivation() {
        // The overlay stays up until handleSuccess, handleFailure or handleError hides it.
        runOnView(BaseView::showOverlay);
        repository.requestPasswordReset("password", () -> {
            // The token refresh starts only after the deactivation request has succeeded.
            repository.refreshToken(() -> this.handleSuccess(), e -> this.handleFailure(e));
        }, error -> this.handleError(error));
    }
}
