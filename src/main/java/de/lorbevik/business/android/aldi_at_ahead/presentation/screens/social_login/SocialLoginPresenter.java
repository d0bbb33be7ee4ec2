/*
 * Drives a step-based social-login registration screen. initialize builds the ordered list of step
 * ids and shows the first one: step 0 shows a summary, step 1 shows the login status with username
 * and consent inputs, and step 2 shows an email error. onNextClicked, onSkipClicked and onBackStep
 * move the currentStep index through that list, and goToStep renders the chosen step. Checkbox and
 * text setters update shared flags, and updateSubmitState enables submit only when age, terms and
 * canSubmit are all true. On the last step, runStep sends a full or guest registration through the
 * interactor held as repository, and its callbacks open the next screen or show a mapped error.
 * initialize must run before any navigation call, because those calls index into steps.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.social_login;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.RegistrationInteractor;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailValidator;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailFormatValidator;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.UsernameValidator;
import de.lorbevik.business.android.aldi_at_ahead.analytics.LoginAnalytics;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.flags.ValidationMapper;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SocialLoginPresenter extends BasePresenter<SocialLoginView, RegistrationInteractor> {

    /**
     * Normalises the typed email and decides firstStepSkipped in onEmailChanged.
     */
    @NonNull
    private EmailFormatValidator inputFormatter;
    /**
     * Its map method is passed as the final callback to both registration calls in runStep.
     */
    @NonNull
    private ValidationMapper loginTracker;
    /**
     * Second email check in onEmailChanged, applied only when the raw input matches
     * ObjectUtils.uppercasePattern.
     */
    @NonNull
    private EmailValidator emailValidator;
    /**
     * email, password and socialToken are set once by initialize; uid is set there and replaced by
     * every onEmailChanged call.
     */
    private String email;
    private String confirmationCode;
    private String password;
    private String socialToken;
    private String uid;
    private String username;
    /**
     * Selects the "at" rule set instead of "DEFAULT" for username validation; it is filled from
     * data.isDelivery() in initialize.
     */
    private boolean isAustria = false;
    /**
     * Index into steps, not a step id; for example, with steps [0, 1], index 1 means step id 1.
     */
    private int currentStep = 0;
    /**
     * Both flags come from fetchUserData callbacks. Together with an empty username, they decide
     * whether the username check is bypassed in markSubmittable and isEligibleForSocialLogin.
     */
    private boolean emailVerified;
    private boolean socialLinked;

    /**
     * Filled only by initialize, which appends to it, so a second initialize call adds more ids
     * after the first ones.
     */
    private List<Integer> steps = new ArrayList<>();
    @NonNull
    private UsernameValidator config;
    private boolean canSubmit = false;
    /**
     * Gate for leaving step 0 in canAdvanceFrom. It is true when the flow has no user step or when
     * the typed email passes inputFormatter.isValidEmail.
     */
    private boolean firstStepSkipped = false;
    private boolean newsletterOptIn = false;
    private boolean privacyAccepted = false;
    private boolean marketingOptIn = false;
    private boolean ageConfirmed = false;
    private boolean termsAccepted = false;

    @Inject
    SocialLoginPresenter(@NonNull SocialLoginView view, @NonNull RegistrationInteractor interactor,
                         @NonNull EmailFormatValidator inputFormatter, @NonNull ValidationMapper loginTracker,
                         @NonNull EmailValidator emailValidator, @NonNull UsernameValidator config) {
        super(view, interactor);
        this.inputFormatter = inputFormatter;
        this.loginTracker = loginTracker;
        this.emailValidator = emailValidator;
        this.config = config;
    }

    public void setMarketingOptIn(boolean marketingOptIn) {
        this.marketingOptIn = marketingOptIn;
    }

    public void setNewsletterOptIn(boolean newsletterOptIn) {
        this.newsletterOptIn = newsletterOptIn;
    }

    /**
     * Loading is cleared on every call, and submit is enabled only for a non-empty code; ""
     * disables it.
     */
    public void setConfirmationCode(@NonNull String code) {
        confirmationCode = code;
        runOnView(view -> {
            view.setLoading(false);
            view.setSubmitEnabled(hasCode(code));
        });
    }

    /**
     * hasAccount is true on the full-registration path and false on the guest path.
     */
    private void submitRegistration(@NonNull String email, boolean hasAccount) {
        LoginAnalytics.trackRegistrationComplete();
        runOnView(view -> view.openRegistration(uid, password, email, hasAccount));
    }

    public void setTermsAccepted(boolean isChecked) {
        termsAccepted = isChecked;
        // markSubmittable can only turn canSubmit on, so unchecking a box cannot enable submit; it
        // is still recomputed by updateSubmitState.
        markSubmittable();
        updateSubmitState();
    }

    public void onSocialLoginClicked() {
        runOnView(SocialLoginView::openHelp);
    }

    public void setAgeConfirmed(boolean ageConfirmed) {
        this.ageConfirmed = ageConfirmed;
        markSubmittable();
        updateSubmitState();
    }

    private void updateSubmitState() {
        runOnViewEither(ageConfirmed && termsAccepted && canSubmit, view -> view.setSubmitEnabled(true),
                view -> view.setSubmitEnabled(false));
    }

    public void onCancelClicked() {
        runOnView(SocialLoginView::showExit);
    }

    /**
     * Sets canSubmit when the email is unverified but social linking is pending, or when there is
     * no pending link and no username. For example, with socialLinked true and emailVerified
     * false, canSubmit becomes true whatever the username is. The method never clears the flag.
     */
    public void markSubmittable() {
        if ((!emailVerified && socialLinked) || (!socialLinked && TextFormatter.isEmpty(this.username))) {
            canSubmit = true;
        }
    }

    public void setUsername(String username) {
        this.username = username;
        // A non-empty name enables submitting. An empty one may still enable it through
        // markSubmittable; for example, "" with socialLinked false gives true, while "" with
        // socialLinked and emailVerified both true gives false.
        canSubmit = hasUsername(username);
        if (username == null || (username != null && username.length() == 0)) {
            markSubmittable();
        }
        updateSubmitState();
    }

    public void enableSubmit() {
        canSubmit = true;
        updateSubmitState();
    }

    /**
     * Only step 0 can block progress; steps 1 and 2 always allow advancing or submitting.
     */
    private boolean canAdvanceFrom(int stepId) {
        switch (stepId) {
            case 0:
                return firstStepSkipped;
            default:
                return true;
        }
    }

    /**
     * Uses the same bypass rule as markSubmittable, but on the given username instead of the
     * field. Otherwise it defers to the username rules for the region chosen by isAustria.
     */
    private boolean isEligibleForSocialLogin(@NonNull String username) {
        if ((!emailVerified && socialLinked) || (!socialLinked && TextFormatter.isEmpty(username))) {
            return true;
        }
        return config.isValidUsername(username, isAustria ? "at" : "DEFAULT", true);
    }

    public void onViewReady() {
        // The overlay is hidden in both the success and the error callback, because both route to
        // onSessionRefreshed.
        runOnView(BaseView::showOverlay);
        repository.resetPassword(this::onSessionRefreshed, e -> this.onSessionRefreshed());
    }

    public void initialize(String email, String password, String socialToken, String code, boolean currentFlowIncludesUser,
                    boolean showNextSteps, boolean hadRegError) {
        this.email = email;
        this.password = password;
        this.socialToken = socialToken;
        // The code argument becomes uid, which later goes to the summary, the email error step and
        // both registration calls.
        uid = code;
        firstStepSkipped = !currentFlowIncludesUser;
        // The three flags keep their earlier values, false at first, until this callback runs. On
        // failure only the message goes to Timber.d.
        repository.fetchUserData("", data -> {
            emailVerified = data.isVerified();
            socialLinked = data.isPending();
            isAustria = data.isDelivery();
        }, e -> Timber.d(e.getMessage()));
        // A flow with the user step gives [0, 1]; otherwise showNextSteps gives [1], and failing
        // that hadRegError gives [2]. If all three flags are false, steps stays empty and
        // steps.get(currentStep) below throws IndexOutOfBoundsException.
        if (currentFlowIncludesUser) {
            steps.add(0);
            steps.add(1);
        } else if (showNextSteps) {
            steps.add(1);
        } else if (hadRegError) {
            steps.add(2);
        }
        runOnView(view -> view.showIntroSteps(hadRegError));
        goToStep(steps.get(currentStep), false);
    }

    public void onBackStep() {
        // The first step opens the exit dialog instead of moving to index -1.
        if (currentStep == 0) {
            runOnView(SocialLoginView::showExitDialog);
            return;
        }
        currentStep--;
        // isGoingBack true is passed only on this backward path; it reaches showSummary when
        // returning to step 0.
        goToStep(steps.get(currentStep), true);
    }

    public void onNextClicked() {
        // On the last step, Next submits instead of advancing. For example, with steps [0, 1] and
        // currentStep 0, a passing step 0 moves to step 1; a second press then runs runStep(1).
        if (currentStep == steps.size() - 1) {
            int stepId = steps.get(currentStep);
            if (canAdvanceFrom(stepId)) {
                runStep(stepId);
            }
        } else {
            int stepId = steps.get(currentStep);
            if (stepId == 0) {
                runOnView(SocialLoginView::hideKeyboard);
            }
            if (canAdvanceFrom(stepId)) {
                currentStep++;
                goToStep(steps.get(currentStep), false);
            } else {
                // Reached only for step 0, because every other id passes canAdvanceFrom.
                handleStepFailure(stepId);
            }
        }
    }

    private void handleStepFailure(int stepId) {
        // Step 0 is the only id that reaches here. For it, the inputs are cleared and submit is
        // disabled until a valid email is entered again.
        runOnViewIf(stepId == 0, view -> {
            view.resetFields();
            view.setSubmitEnabled(false);
        });
    }

    public void setPrivacyAccepted(boolean privacyAccepted) {
        this.privacyAccepted = privacyAccepted;
    }

    public void onSessionRefreshed() {
        runOnView(BaseView::hideOverlay);
    }

    private void runStep(int stepId) {
        // Step 0 has no case, so a flow whose last step is 0 submits nothing.
        switch (stepId) {
            case 1:
                if (isEligibleForSocialLogin(username)) {
                    // Success opens registration with hasAccount true; failures are mapped to
                    // messages in showRegistrationError.
                    repository.register(socialToken, email, password, username, uid, newsletterOptIn, privacyAccepted
                            , marketingOptIn,
                            result -> submitRegistration(email, true),
                            this::showRegistrationError, loginTracker::map);
                } else {
                    runOnView(SocialLoginView::showInvalidInput);
                }
                break;
            case 2:
                // Guest registration also sends confirmationCode. On failure, the error and a
                // callback that sets the view loading are passed to handleErrorWith.
                repository.registerGuest(socialToken, email, password, uid, confirmationCode,
                        result -> submitRegistration(email, false),
                        e -> handleErrorWith(e, () -> runOnView(view1 -> view1.setLoading(true))),
                        loginTracker::map);
                break;
        }
    }

    private void showRegistrationError(@NonNull RegistrationInteractor.RegistrationError error) {
        // The overlay is hidden before any message, so it is cleared even for errors without a
        // case.
        runOnView(BaseView::hideOverlay);
        switch (error) {
            case GENERIC:
                runOnView(SocialLoginView::showGenericError);
                break;
            case DUPLICATED_USERNAME:
                runOnView(SocialLoginView::showDuplicateUsername);
                break;
            case DUPLICATED_UID:
                runOnView(SocialLoginView::showDuplicatedUid);
                break;
            case INVALID:
                runOnView(SocialLoginView::showInvalidInput);
                break;
            case TYPE_A_BLOCK:
                runOnView(SocialLoginView::showTypeABlock);
                break;
            case TYPE_B_BLOCK:
                runOnView(SocialLoginView::showTypeBBlock);
                break;
        }
    }

    /**
     * Any non-empty string counts; no format or length rule is applied.
     */
    private boolean hasCode(@NonNull String code) {
        return code.length() >= 1;
    }

    private boolean hasUsername(@NonNull String code) {
        return code.length() >= 1;
    }

    private void goToStep(int stepId, boolean isGoingBack) {
        switch (stepId) {
            case 0:
                runOnView(view -> view.showSummary(uid, email, isGoingBack));
                break;
            case 1:
                // Delete any previously written data.
                username = "";
                // Consents are cleared without calling updateSubmitState, so the view's submit
                // state is only updated by the next setter call.
                termsAccepted = false;
                ageConfirmed = false;
                privacyAccepted = false;
                marketingOptIn = false;
                newsletterOptIn = false;
                // The status is shown with the just-cleared empty username in both outcomes. On
                // failure, emailVerified keeps its previous value.
                repository.fetchUserData("", data -> {
                    emailVerified = data.isVerified();
                    socialLinked = data.isPending();
                    runOnView(view -> view.showLoginStatus(username, emailVerified));
                }, e -> {
                    Timber.d(e.getMessage());
                    runOnView(view -> view.showLoginStatus(username, emailVerified));
                });
                break;
            case 2:
                runOnView(view -> view.showEmailError(uid));
                break;
        }
    }

    public void onEmailChanged(@NonNull String email) {
        // The raw input is stored as uid; only the normalised form is validated.
        uid = email;
        String formattedEmail = inputFormatter.normalize(email);
        firstStepSkipped = inputFormatter.isValidEmail(formattedEmail);
        // Input matching the pattern is also checked by emailValidator; a failure shows an error
        // and disables submit. Input that passes this check leaves the submit state untouched.
        // Other input enables submit exactly when the normalised email is non-empty.
        if (email.matches(ObjectUtils.uppercasePattern)) {
            if (!emailValidator.isValid(formattedEmail)) {
                runOnView(view -> {
                    view.showInvalidEmail();
                    view.setSubmitEnabled(false);
                    firstStepSkipped = false;
                });
            }
        } else {
            runOnViewEither(formattedEmail.isEmpty(), view -> view.setSubmitEnabled(false),
                    view -> view.setSubmitEnabled(true));
        }
    }

    public void onSkipClicked() {
        // Same as onNextClicked, except that on the last step it shows the final step screen and
        // does not register.
        if (currentStep == steps.size() - 1) {
            runOnView(SocialLoginView::showFinalStep);
        } else {
            int stepId = steps.get(currentStep);
            if (stepId == 0) {
                runOnView(SocialLoginView::hideKeyboard);
            }
            if (canAdvanceFrom(stepId)) {
                currentStep++;
                goToStep(steps.get(currentStep), false);
            } else {
                handleStepFailure(stepId);
            }
        }
    }
}
