/*
 * Checks the email typed on the reset-password screen and asks the repository to send the reset,
 * reporting each outcome back through ResetPasswordView. onEmailChanged runs on every edit and
 * only gates the submit button and the capital-letter error. requestPasswordReset runs the full
 * normalize-and-validate step when the button is pressed. Every view update goes through
 * runOnView.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.VoucherPresenter;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailValidator;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailFormatValidator;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordView, VoucherPresenter> {

    /**
     * Only consulted for input that matches ObjectUtils.uppercasePattern.
     */
    @NonNull
    private final EmailValidator emailChecker;

    private EmailFormatValidator emailFormatter;

    @Inject
    protected ResetPasswordPresenter(@NonNull ResetPasswordView view,
                                     @NonNull EmailFormatValidator emailFormatter,
                                     @NonNull VoucherPresenter repository,
                                     @NonNull EmailValidator emailChecker) {
        super(view, repository);
        this.emailFormatter = emailFormatter;
        this.emailChecker = emailChecker;
    }

    public void close() {
        runOnView(ResetPasswordView::closeScreen);
    }

    /**
     * The keyboard is hidden first on both paths. An address that fails isValidEmail after
     * normalize shows the invalid-email error and disables the button without sending anything.
     * Otherwise the overlay shows until applyVoucher reports back: success shows the dialog with
     * the normalized address, and failure disables the button, then shows the field error when the
     * flag is true or the toast when it is false.
     */
    public void requestPasswordReset(@NonNull String input) {
        runOnView(ResetPasswordView::hideKeyboard);
        String email = emailFormatter.normalize(input);
        if (!emailFormatter.isValidEmail(email)) {
            runOnView(view -> {
                view.showInvalidEmailError();
                view.setButtonEnabled(false);
            });
        } else {
            runOnView(BaseView::showOverlay);
            repository.applyVoucher(email,
                    () -> runOnView(view -> {
                        view.hideOverlay();
                        view.showResetDialog(email);
                    }),
                    incorrectEmailDetected -> runOnView(view -> {
                        view.hideOverlay();
                        view.setButtonEnabled(false);
                        if (incorrectEmailDetected) {
                            view.showIncorrectEmailError();
                        } else {
                            view.showErrorMessage();
                        }
                    }));
        }
    }

    public void onEmailChanged(String input) {
        // Input matching uppercasePattern that emailChecker rejects shows an error. If emailChecker
        // allows it, the button state is left as it was. Any other non-empty input enables the
        // button.
        if (input.matches(ObjectUtils.uppercasePattern)) {
            if (!emailChecker.isAllowed(input)) {
                runOnView(view -> {
                    view.showCapitalEmailError();
                    view.setButtonEnabled(false);
                });
            }
        } else {
            runOnView(view -> view.setButtonEnabled(input.length() != 0));
        }
    }
}
