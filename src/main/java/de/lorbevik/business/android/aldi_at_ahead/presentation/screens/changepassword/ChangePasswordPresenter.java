/*
 * Drives the change-password form: the current password is stored in email and the new one in
 * password, and submit is enabled only while both are non-empty. Per-field flags make each clear
 * call go out only once per shown error. On submit, PasswordValidator checks the new password with
 * the rule set "at" or "DEFAULT", chosen by useAustrianLocale from loadLocaleSettings. A valid
 * password shows an overlay and calls repository.login with both values, and the result goes to
 * onUpdateSuccess or handleUpdateError.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changepassword;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.LoginInteractor;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.PasswordValidator;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.CountryChecker;

import javax.inject.Inject;
import timber.log.Timber;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView, LoginInteractor> {

    @NonNull
    private PasswordValidator passwordValidator;
    private CountryChecker settingsProvider;

    /**
     * Stays false, and so selects "DEFAULT", until the profile callback in loadLocaleSettings
     * runs.
     */
    private boolean useAustrianLocale = false;
    private String email;
    private String password;
    private boolean submitEnabled;
    private boolean currentPasswordErrorShown = false;
    private boolean newPasswordErrorShown = false;

    @Inject
    protected ChangePasswordPresenter(@NonNull ChangePasswordView view, @NonNull LoginInteractor loginInteractor,
                                      @NonNull PasswordValidator passwordValidator,
                                      @NonNull CountryChecker settingsProvider) {
        super(view, loginInteractor);
        this.passwordValidator = passwordValidator;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Sends setSubmitEnabled only when the combined non-empty state flips, as in the change-email
     * presenter.
     */
    private void updateSubmitState() {
        boolean enabled = TextFormatter.isNotEmpty(email) && TextFormatter.isNotEmpty(password);
        if (enabled && !submitEnabled) {
            submitEnabled = true;
            runOnView(view -> view.setSubmitEnabled(true));
        } else if (!enabled && submitEnabled) {
            submitEnabled = false;
            runOnView(view -> view.setSubmitEnabled(false));
        }
    }

    public void onCloseClicked() {
        // Unlike the change-email screen, closing here only finishes the screen and does not log
        // out.
        runOnView(ChangePasswordView::onRequestFinished);
    }

    /**
     * The parameter named email carries the current-password text; it is stored in email and later
     * sent as login's first argument.
     */
    public void onCurrentPasswordChanged(@NonNull String email) {
        this.email = email;

        if (currentPasswordErrorShown) {
            currentPasswordErrorShown = false;
            runOnView(ChangePasswordView::clearCurrentPasswordError);
        }
        updateSubmitState();
    }

    public void onForgotPasswordClicked() {
        runOnView(ChangePasswordView::openResetPassword);
    }

    public void onNewPasswordChanged(@NonNull String password) {
        this.password = password;

        if (newPasswordErrorShown) {
            newPasswordErrorShown = false;
            runOnView(ChangePasswordView::clearNewPasswordError);
        }
        updateSubmitState();
    }

    /**
     * INCORRECT_PASSWORD marks the current field and INVALID_PASSWORD the new one; any other type
     * shows the generic dialog without setting a flag.
     */
    private void handleUpdateError(@NonNull LoginInteractor.LoginError error) {
        runOnView(BaseView::hideOverlay);
        switch (error) {
            case INVALID_TOKEN:
                runOnView(BaseView::onTokenInvalid);
                break;
            case INCORRECT_PASSWORD:
                currentPasswordErrorShown = true;
                runOnView(ChangePasswordView::showCurrentPasswordWrongError);
                break;
            case INVALID_PASSWORD:
                newPasswordErrorShown = true;
                runOnView(ChangePasswordView::showNewPasswordInvalidError);
                break;
            default:
                runOnView(BaseView::showErrorDialog);
                break;
        }
    }

    private void onUpdateSuccess() {
        runOnView(view -> {
            view.hideOverlay();
            view.showPasswordChangeConfirmation();
        });
    }

    public void onUpdatePasswordClicked() {
        final boolean isValidPassword;

        // Only the rule-set argument differs: "at" when useAustrianLocale is set, otherwise
        // "DEFAULT".
        if (useAustrianLocale) {
            isValidPassword = passwordValidator.isValidPassword(password, "at");
        } else {
            isValidPassword = passwordValidator.isValidPassword(password, "DEFAULT");
        }

        // An invalid password never reaches the repository; the flag makes the next edit of the
        // new field clear the error.
        if (!isValidPassword) {
            newPasswordErrorShown = true;
            runOnView(ChangePasswordView::showNewPasswordInvalidError);
        } else {
            runOnView(BaseView::showOverlay);
            repository.login(email, password, this::onUpdateSuccess, this::handleUpdateError);
        }
    }

    public void loadLocaleSettings() {
        repository.loadProfile(
            profile -> {
                // The Austria checks win whatever the profile says; otherwise the delivery flag
                // decides. Example: outside Austria, a delivery profile sets true, so submit
                // checks the password against "at".
                if (settingsProvider.isAustria() || settingsProvider.isAustriaGermanConfig()) {
                    useAustrianLocale = true;
                } else {
                    useAustrianLocale = profile.isDelivery();
                }
            },
            error -> Timber.e(error.getMessage())
        );
    }
}
