/*
 * Runs login for LoginView. It checks the fields as they are typed to block or allow submit,
 * decides whether a second verification step is needed, authenticates, and after success fetches
 * the profile and wishlist and saves a request before closing the screen. validateAndLogin is the
 * entry point. It normalizes and checks the email, then handleEmailLoginResult, driven by
 * fetchOffers, sets twoFactorAuthRequired and may load the profile for userEmail first.
 * performLogin calls authenticate: success starts submitLogin, and failure goes to
 * handleLoginError. twoFactorAuthRequired and userEmail carry state between these async callbacks
 * until onLoginSuccess reads them.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.config.PushRegistrationTracker;
import de.lorbevik.business.android.aldi_at_ahead.model.request.CartRequest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.SessionInteractor;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailValidator;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailFormatValidator;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ProductUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ScreenUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginView, SessionInteractor> {

    @NonNull
    private final EmailFormatValidator emailValidator;
    @NonNull
    private final EmailValidator passwordValidator;
    /**
     * After each successful login, its timestamp is reset and trackIfDue is called with the user
     * id.
     */
    @NonNull
    private final PushRegistrationTracker sessionManager;
    /**
     * emailEntered and passwordEntered reflect the latest text lengths. Each field handler reads
     * the other field's flag to decide whether to call showCredentialsError(false, false).
     */
    private boolean emailEntered = false;
    private boolean passwordEntered = false;
    /**
     * Set by handleEmailLoginResult. onLoginSuccess reads it to decide whether verifyTwoFactor
     * runs before the screen closes.
     */
    private boolean twoFactorAuthRequired = false;
    /**
     * The loaded profile's subtitle, which is passed to verifyTwoFactor. It is null at first and
     * keeps its previous value when no profile loads.
     */
    String userEmail;

    @Inject
    LoginPresenter(@NonNull LoginView view,
                   @NonNull SessionInteractor repository,
                   @NonNull EmailFormatValidator emailValidator,
                   @NonNull EmailValidator passwordValidator,
                   @NonNull PushRegistrationTracker sessionManager) {
        super(view, repository);

        this.emailValidator = emailValidator;
        this.passwordValidator = passwordValidator;
        this.sessionManager = sessionManager;
    }

    private void handleLoginError(@NonNull SessionInteractor.AuthError authError) {
        // For every error, the loader is hidden, the error is reported and focus is cleared before
        // the error-specific view call.
        runOnView(loginView -> {
            loginView.hideOverlay();
            loginView.resetAnalytics();
            loginView.clearFieldFocus();
        });

        switch (authError) {
            case BAD_CREDENTIALS:
                runOnView(loginView -> loginView.showCredentialsError(true, false));
                break;
            case ACCOUNT_LOCKED:
                // ACCOUNT_LOCKED passes accountLocked true, which makes the view show the
                // brute-force text instead of the email/password text.
                runOnView(loginView -> loginView.showCredentialsError(true, true));
                break;
            case USER_IS_DISABLED:
                runOnView(LoginView::showAccountNotActivatedError);
                break;
            case MAINTENANCEMODE:
                runOnView(LoginView::showMaintenanceAlert);
                break;
            default:
                // Any error not listed above falls back to the generic error dialog.
                runOnView(BaseView::showErrorDialog);
                break;
        }
    }

    private void submitLogin() {
        // After fetchPreferences succeeds, a failure of the wishlist fetch, of saveAddress or of
        // logout still ends in onLoginSuccess, so login completes anyway. Only a failed
        // fetchPreferences closes the screen without onLoginSuccess.
        repository.fetchPreferences(profile -> runOnView(loginView ->
                repository.fetchWishlist(wishlist -> {
                    ArrayList<String> productIds = new ArrayList<>();
                    // Collects the code of each wishlist item; for example, items with codes X and
                    // Y give [X, Y].
                    Stream.of(wishlist).forEach(item -> productIds.add(item.getCode()));
                    CartRequest savedAddressRequest = new CartRequest(profile.getUserId(), productIds, ProductUtils.productType);
                    repository.saveAddress(savedAddressRequest, () ->
                            repository.logout(() -> onLoginSuccess(profile, loginView), error -> onLoginSuccess(profile, loginView))
                    , error -> onLoginSuccess(profile, loginView));
                }, error -> onLoginSuccess(profile, loginView))), error -> runOnView(loginView -> {
            loginView.hideOverlay();
            loginView.resetAnalytics();
            loginView.dismiss();
        }));
    }

    private void onLoginSuccess(ProfileSettings profile, LoginView loginView) {
        // On the two-factor path the screen closes only after verifyTwoFactor succeeds, and its
        // failure closes the screen through onLoginFailure as well.
        if (twoFactorAuthRequired) {
            runWhenOnline(() -> repository.verifyTwoFactor(userEmail,
                    this::dismissLogin, this::onLoginFailure));
        } else {
            dismissLogin();
        }
        // These tracking calls run at once in both branches, without waiting for verification.
        // trackEmail is given the profile's zip code.
        sessionManager.resetTimestamp();
        sessionManager.trackIfDue(profile.getUserId());
        loginView.trackEmail(profile.getZipCode());
    }

    /**
     * The throwable is not read; the view is closed just as on success, but without reporting the
     * error.
     */
    private void onLoginFailure(Throwable throwable) {
        runOnView(loginView -> {
            loginView.hideOverlay();
            loginView.dismiss();
        });
    }

    private void onUserProfileLoaded(Selection userProfile, String email, String password) {
        // A null profile leaves userEmail unchanged and the login still goes ahead.
        if (userProfile != null) {
            userEmail = userProfile.getSubtitle();
        }
        // performLogin takes the password first and the email second.
        performLogin(password, email);
    }

    private void dismissLogin() {
        runOnView(loginView -> {
            loginView.hideOverlay();
            loginView.dismiss();
        });
    }

    private void handleEmailLoginResult(AppConfig checkoutState, @NonNull String password, String email) {
        // Example: a bulk state with basket items sets the flag and loads the profile first. A
        // null state, a state that is not bulk, or one where hasBasketItems is false logs in
        // directly.
        if (checkoutState != null && checkoutState.isBulk() && ScreenUtils.hasBasketItems(checkoutState)) {
            twoFactorAuthRequired = true;
            loadUserProfile(password, email);
        } else {
            twoFactorAuthRequired = false;
            performLogin(password, email);
        }
    }

    public void onEmailChanged(CharSequence charSequence) {
        // The flag is set from the length, so whitespace-only text counts as entered here.
        emailEntered = charSequence.length() > 0;

        // Text that matches uppercasePattern shows the capital error and disables submit only when
        // passwordValidator rejects it; text it accepts changes nothing.
        if (charSequence.toString().matches(ObjectUtils.uppercasePattern)) {
            if (!passwordValidator.isValid(charSequence.toString())) {
                runOnView(loginView -> {
                    loginView.showEmailCapitalError();
                    loginView.setSubmitEnabled(false);
                });
            }
        } else if (TextFormatter.isEmpty(charSequence.toString())) {
            runOnView(loginView -> loginView.setSubmitEnabled(false));
        } else if (passwordEntered) {
            runOnView(loginView -> loginView.showCredentialsError(false, false));
        }
    }

    public void disableSubmit() {
        runOnView(loginView -> loginView.setSubmitEnabled(false));
    }

    public void onEmailFocused() {
        runOnView(LoginView::clearFieldErrors);
    }

    public void onForgotPasswordClicked() {
        runWhenOnline(() -> runOnView(LoginView::openResetPassword));
    }

    public void onSessionEnded() {
        runOnView(BaseView::hideOverlay);
    }

    public void performLogin(@NonNull String password, String email) {
        // Goes through runWhenOnline. authenticate gets the email before the password, the reverse
        // of this method's own parameters.
        runWhenOnline(() -> repository.authenticate(email, password, this::submitLogin, this::handleLoginError));
    }

    public void onPasswordChanged(CharSequence charSequence) {
        passwordEntered = charSequence.length() > 0;

        // Mirrors onEmailChanged: empty text disables submit, and non-empty text with an email
        // present asks the view to clear the error.
        if (TextFormatter.isEmpty(charSequence.toString())) {
            runOnView(loginView -> loginView.setSubmitEnabled(false));
        } else if (emailEntered) {
            runOnView(loginView -> loginView.showCredentialsError(false, false));
        }
    }

    public void loadUserProfile(@NonNull String password, String email) {
        // If loading the profile fails, login still goes ahead, and userEmail is not updated.
        repository.loadProfile(userProfile ->
                        onUserProfileLoaded(userProfile, email, password),
                error -> {
                    performLogin(password, email);
                });
    }

    public void validateAndLogin(@NonNull String email, @NonNull String password) {
        // email is reassigned here, so the lambdas below capture finalEmail instead, because Java
        // lambdas can only capture effectively final locals.
        email = emailValidator.normalize(email);

        // An invalid email stops the flow with submit disabled; no request is sent.
        if (!emailValidator.isValidEmail(email)) {
            runOnView(loginView -> {
                loginView.showInvalidEmailError();
                loginView.setSubmitEnabled(false);
            });
        } else {
            runOnView(BaseView::showOverlay);
            String finalEmail = email;
            repository.fetchOffers(checkoutState -> handleEmailLoginResult(checkoutState, password, finalEmail), error -> {
                // If fetchOffers fails, the profile path runs without setting
                // twoFactorAuthRequired, so it keeps its value from any earlier attempt.
                loadUserProfile(password, finalEmail);
            });
        }

        // Runs in both branches, so the keyboard is hidden whether or not the email is valid.
        runOnView(LoginView::hideKeyboard);
    }

    public void checkSession() {
        // The overlay is hidden on both outcomes of deleteItem through onSessionEnded, which
        // LoginActivity reaches via onForeground.
        runOnView(BaseView::showOverlay);
        repository.deleteItem(this::onSessionEnded, error -> onSessionEnded());
    }

    public void onCloseRequested() {
        runOnView(LoginView::cancelLogin);
    }

    public void onEmailSubmitted() {
        // Triggered by any editor action on the email field.
        runOnView(LoginView::focusPasswordField);
    }
}
