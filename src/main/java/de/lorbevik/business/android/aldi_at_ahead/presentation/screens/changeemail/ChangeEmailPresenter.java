/*
 * Drives the change-email form. It stores the typed email and password, and it enables submit only
 * when both are non-empty. It keeps one error flag per field, so a clear call is sent only while
 * an error is showing. On submit it normalizes the email and rejects it if it equals the decrypted
 * stored user id or fails format validation; otherwise it shows an overlay and calls
 * repository.login with the new email and the password. Success shows a confirmation, and each
 * failure type is mapped to a field error or a dialog in handleEmailChangeError.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changeemail;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher.StringCipher;
import de.lorbevik.business.android.aldi_at_ahead.presentation.ChangeEmailInteractor;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailValidator;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailFormatValidator;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;
import timber.log.Timber;

public class ChangeEmailPresenter extends BasePresenter<ChangeEmailView, ChangeEmailInteractor> {

    /**
     * Used only at submit, to normalize and validate the email; emailValidator is used only while
     * typing.
     */
    @NonNull
    private EmailFormatValidator emailFormatter;
    @NonNull
    private final EmailValidator emailValidator;
    @NonNull
    private StringCipher userIdHelper;
    @NonNull
    private PreferenceStore userPreferences;

    /**
     * Both fields are null until the first listener call and hold the raw text as typed.
     */
    private String email;
    private String password;
    /**
     * Mirrors the last value sent to the view, so setSubmitEnabled is sent only when the state
     * changes; it starts false, so nothing is sent until both fields have text.
     */
    private boolean submitEnabled = false;
    /**
     * Each flag is set when an error is shown on its field and reset on that field's next edit,
     * which is when the clear is sent.
     */
    private boolean emailErrorShown = false;
    private boolean passwordErrorShown = false;

    @Inject
    protected ChangeEmailPresenter(@NonNull ChangeEmailView view, @NonNull ChangeEmailInteractor loginInteractor,
                                   @NonNull EmailFormatValidator emailFormatter, @NonNull EmailValidator emailValidator,
                                   @NonNull PreferenceStore userPreferences,
                                   @NonNull StringCipher userIdHelper) {
        super(view, loginInteractor);
        this.emailFormatter = emailFormatter;
        this.emailValidator = emailValidator;
        this.userPreferences = userPreferences;
        this.userIdHelper = userIdHelper;
    }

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

    /**
     * The overlay is hidden for every error type. A wrong password, a duplicated email or a
     * validation error sets a flag, so the next edit of that field clears the error it shows.
     */
    private void handleEmailChangeError(@NonNull ChangeEmailInteractor.ErrorType error) {
        runOnView(BaseView::hideOverlay);
        switch (error) {
            case INVALID_TOKEN:
                // An expired or invalid token is handed to the base view and sets no field flag.
                runOnView(BaseView::onTokenInvalid);
                break;
            case INCORRECT_PASSWORD:
                passwordErrorShown = true;
                runOnView(ChangeEmailView::showPasswordError);
                break;
            case DUPLICATED_EMAIL:
                emailErrorShown = true;
                runOnView(ChangeEmailView::showEmailInUseError);
                break;
            // This case sets the flag, so the next email edit calls clearEmailError for it.
            case VALIDATION_ERROR:
                emailErrorShown = true;
                runOnView(ChangeEmailView::showEmailWrongError);
                break;
            // Every other error type falls back to the generic error dialog and sets no flag.
            default:
                runOnView(BaseView::showErrorDialog);
                break;
        }
    }

    private void onEmailChangeSuccess() {
        // The confirmation shows this.email, the text as typed, not the normalized value sent to
        // login.
        runOnView(view -> {
            view.hideOverlay();
            view.showEmailChangeConfirmation(email);
        });
    }

    public void onCloseClicked() {
        // On success it navigates to entry with (true, false), failures are passed to Timber.w,
        // and the third callback calls view.onRequestFinished directly rather than through
        // runOnView.
        repository.logout(
                () -> runOnView(view -> view.navigateToEntry(true, false)),
                Timber::w,
                () -> view.onRequestFinished()
        );
    }

    public void onEmailChanged(@NonNull String email) {
        this.email = email;

        // When the email matches the uppercase pattern and fails EmailValidator, the error is
        // shown and the method returns before the clear step, so the error stays up; the nested
        // runOnView shows it and then refreshes the submit state.
        if (email.matches(ObjectUtils.uppercasePattern) && !emailValidator.isValidEmail(this.email)) {
            emailErrorShown = true;
            runOnView(
                   view -> {
                       runOnView(ChangeEmailView::showInvalidEmailError);
                       updateSubmitState();
                   }
            );
            return;
        }

        // The clear call is sent only once per shown error, because the flag is reset here.
        if (emailErrorShown) {
            emailErrorShown = false;
            runOnView(ChangeEmailView::clearEmailError);
        }
        updateSubmitState();
    }

    public void onForgotPasswordClicked() {
        runOnView(ChangeEmailView::openResetPassword);
    }

    public void onPasswordChanged(@NonNull String password) {
        this.password = password;
        if (passwordErrorShown) {
            passwordErrorShown = false;
            runOnView(ChangeEmailView::clearPasswordError);
        }
        updateSubmitState();
    }

    public void onUpdateEmailClicked() {
        String newEmail = emailFormatter.normalize(email);

        // We are confirming that the email is valid and the new email is different from previous value.
        final boolean isValid = emailFormatter.isValidEmail(newEmail);
        // The stored user id is read from preferences under KEY_AUTH_USER_ID and decrypted. It is
        // checked before format, so an unchanged address reports "in use" even when it is also
        // valid.
        final String oldEmail = userIdHelper.decrypt(userPreferences.getString("KEY_AUTH_USER_ID", null));

        if (oldEmail.equals(newEmail)) {
            emailErrorShown = true;
            runOnView(ChangeEmailView::showEmailInUseError);
        } else if (!isValid) {
            emailErrorShown = true;
            runOnView(ChangeEmailView::showEmailWrongError);
        } else {
            // The overlay is shown before the request, and both onEmailChangeSuccess and
            // handleEmailChangeError hide it again.
            runOnView(BaseView::showOverlay);
            repository.login(newEmail, password, this::onEmailChangeSuccess, this::handleEmailChangeError);
        }
    }
}
