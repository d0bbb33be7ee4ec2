package de.lorbevik.business.android.aldi_at_ahead.dialog;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.RateAppConfig;
import de.lorbevik.business.android.aldi_at_ahead.presentation.RegisterUserUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailValidator;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailFormatValidator;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.PasswordValidator;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.UsernameValidator;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.RegistrationView;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.utils.CountryChecker;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

import timber.log.Timber;

import javax.inject.Inject;

/**
 * This is the presenter class for RegistrationPresenter.
 */
public class RegistrationPresenter extends BasePresenter<RegistrationView, RegisterUserUseCase> {
	@NonNull
	private final RatePromptManager rateAppManager;
	/**
	 * Boxed and null until the loadRegistrationData response sets them.
	 */
	Long appInstallTime;
	Long currentTimestamp;
	@NonNull
	private EmailFormatValidator emailFormatter;
	@NonNull
	private PasswordValidator usernameValidator;
	@NonNull
	private EmailValidator emailDomainChecker;
	@NonNull
	private UsernameValidator dataValidator;
	private CountryChecker userSession;
	private RateAppConfig registrationStore;
	/**
	 * Step 0 is the email entry, 1 the password entry and 2 the consents. isStepComplete,
	 * onBackPressed and submit all branch on it.
	 */
	private int step = 0;
	private boolean isNameValid = false;
	private boolean isExistingUser = false;
	private boolean isRegistrationMode;
	private boolean isEmailValid = false;
	private boolean showEmailError = false;
	private boolean hasUid = false;
	private boolean isAustria = false;
	private String email = "";
	private String password = "";
	private String nameInput = "";
	private boolean isNewsletterChecked = false;
	private boolean isPrivacyChecked = false;
	private boolean isTermsChecked = false;
	private boolean isAgeConfirmed = false;
	private boolean isConditionsChecked = false;

	/**
	 * Constructor for this class
	 *
	 * @param view       the registration view
	 * @param repository the registration use case
	 */
	@Inject
	public RegistrationPresenter(
			@NonNull RegistrationView view,
			@NonNull RegisterUserUseCase repository,
			@NonNull EmailFormatValidator emailFormatter,
			@NonNull PasswordValidator usernameValidator,
			@NonNull EmailValidator emailDomainChecker,
			@NonNull RatePromptManager rateAppManager,
			@NonNull UsernameValidator dataValidator,
			@NonNull CountryChecker userSession) {
		super(view, repository);
		this.emailFormatter = emailFormatter;
		this.usernameValidator = usernameValidator;
		this.emailDomainChecker = emailDomainChecker;
		this.rateAppManager = rateAppManager;
		this.dataValidator = dataValidator;
		this.userSession = userSession;
	}

	/**
	 * registrationStore and appInstallTime are only set by the loadRegistrationData response, so
	 * before that they are passed as null. Only the dialog outcome triggers any action.
	 */
	private void maybeShowRateApp() {
		currentTimestamp = repository.getTimestamp();
		switch (rateAppManager.attemptToDisplayRateApp(registrationStore, currentTimestamp, appInstallTime, RatePromptManager.RateFeature.REGISTRATION)) {
			case DISPLAY_RATE_APP_DIALOG:
				runOnView(BaseView::onViewReady);
				repository.clearSession();
				break;
			default:
				break;
		}
	}

	/**
	 * An existing user moves to step 1. Otherwise only the view changes, and step stays 0, so
	 * another submit runs this method again.
	 */
	private void onNextClicked() {
		runOnView(view -> view.trimEmailInput());
		if (isExistingUser) {
			showUsernameStep(false);
		} else {
			runOnView(view -> {
				view.showInvalidEmailError();
				view.setNextEnabled(false);
			});
		}
	}

	private boolean containsEmailPart(@NonNull String username, @NonNull String email) {
		String[] emailParts = email.toLowerCase().split("@");
		return username.toLowerCase().contains(email.toLowerCase())
				|| username.toLowerCase().contains(emailParts[0])
				|| username.toLowerCase().contains(emailParts[1]);
	}

	private void validateAndSubmit() {
		// The value checked against the email is the one stored from onUsernameChanged.
		if (isEmailValid && !containsEmailPart(password, email)) {

			// The stored consent values are passed back in, so showConsents stores them unchanged.
			showConsents(false, isNewsletterChecked, isPrivacyChecked, isTermsChecked, isConditionsChecked, isAgeConfirmed, nameInput);
			runOnView(view -> view.setNextEnabled(false));
		} else {
			// This flag lets onUsernameChanged hide the error on the next edit.
			showEmailError = true;
			runOnView(view -> {
				view.showPasswordValidation(true);
				view.setNextEnabled(false);
			});
		}
	}

	private void showEmailStep() {
		step = 0;
		runOnView(view -> {
			view.showEmailStep(email);
			view.setNextEnabled(isStepComplete());
		});
	}

	/**
	 * The && operators bind tighter than ||. The check is skipped in registration mode without a
	 * uid, and outside registration mode when the input is blank. Otherwise the validator gets
	 * "at" for Austria and "DEFAULT" for everything else.
	 */
	private boolean isInputValid(String input) {
		if (!hasUid && isRegistrationMode || !isRegistrationMode && (input == null || input.trim().length() == 0)) {
			return true;
		}
		return input != null && dataValidator.isValidUsername(input, isAustria ? "at" : "DEFAULT", true);
	}

	private void showUsernameStep(boolean showLastStep) {
		step = 1;
		runOnView(view -> {
			view.showPasswordStep(password, showLastStep);
			view.setNextEnabled(isStepComplete());
		});
	}

	/**
	 * The parameters shadow the fields, and the lambda reads the parameters, which equal the
	 * fields just stored.
	 */
	private void showConsents(boolean showLastStep, boolean isNewsletterChecked, boolean isPrivacyChecked, boolean isTermsChecked, boolean isConditionsChecked, boolean isAgeConfirmed, String nameInput) {
		step = 2;
		this.nameInput = nameInput;
		this.isConditionsChecked = isConditionsChecked;
		this.isAgeConfirmed = isAgeConfirmed;
		this.isPrivacyChecked = isPrivacyChecked;
		this.isTermsChecked = isTermsChecked;
		this.isNewsletterChecked = isNewsletterChecked;

		runOnView(view -> {
			view.showUsernameStep(showLastStep, hasUid, isNewsletterChecked, isPrivacyChecked, isTermsChecked, isConditionsChecked, isAgeConfirmed, nameInput);
			view.setNextEnabled(isStepComplete());
		});
	}

	/**
	 * Any step other than 0 or 1 is treated as the consent step.
	 */
	private boolean isStepComplete() {
		if (step == 0) {
			return TextFormatter.isNotEmpty(email);
		}
		if (step == 1) {
			return TextFormatter.isNotEmpty(password);
		}
		return isAgeConfirmed && isConditionsChecked && isNameValid;
	}

	/**
	 * A length of at least 1 means any non-empty string passes.
	 */
	private boolean hasMinLength(@NonNull String input) {
		return input.length() >= 1;
	}

	private void showRegistrationError(@NonNull RegisterUserUseCase.ErrorCode error) {
		// The overlay is hidden for every error, including those not listed below.
		runOnView(BaseView::hideOverlay);
		switch (error) {
			case GENERIC:
				runOnView(RegistrationView::showGeneralError);
				break;
			case DUPLICATED_USERNAME:
				runOnView(RegistrationView::showDuplicateUsernameError);
				break;
			case INVALID:
				runOnView(RegistrationView::showInvalidUsernameError);
				break;
			case DUPLICATED_UID:
				runOnView(RegistrationView::showDuplicateEmailError);
				break;
			case TYPE_A_BLOCK:
				runOnView(RegistrationView::lockAfterBlockA);
				break;
			case TYPE_B_BLOCK:
				runOnView(RegistrationView::lockAfterBlockB);
				break;
			case TYPE_A_NL_ERROR:
				runOnView(RegistrationView::showBlockAError);
				break;
			case TYPE_B_NL_ERROR:
				runOnView(RegistrationView::showBlockBError);
				break;
			case MAINTENANCE_MODE:
				runOnView(RegistrationView::showMaintenanceDialog);
				break;
			default:
				// do nothing
		}
	}

	private void onSubmitSucceeded() {
		runOnView(view -> {
			view.hideOverlay();
			view.finishWithConfirmation(email);
			// The rating prompt is only considered when at least one of these three boxes is
			// ticked.
			if (isNewsletterChecked || isPrivacyChecked || isTermsChecked) {
				maybeShowRateApp();
			}
		});
	}

	public void hideProgress() {
		runOnView(view -> view.hideOverlay());
	}

	/**
	 * Updates whether the user has ticked the Terms and Condition
	 *
	 * @param isChecked whether the checkbox is ticked
	 */
	public void setTermsChecked(boolean isChecked) {
		isTermsChecked = isChecked;
	}

	/**
	 * Updates whether the user has ticked the Newsletter checkbox
	 *
	 * @param isChecked whether the checkbox is ticked
	 */
	public void setNewsletterChecked(boolean isChecked) {
		isNewsletterChecked = isChecked;
	}

	/**
	 * Stores the {@link String} entered by the user, checks whether it is valid and doesn't contain the email,
	 * and updates the View accordingly. The next button is enabled as soon as the input is not empty.
	 *
	 * @param username to be checked
	 */
	public void onUsernameChanged(@NonNull String username) {
		// The input is stored in password. isEmailValid holds the result of this check. Next is
		// enabled for any non-empty input, whether valid or not.
		password = username;
		isEmailValid = usernameValidator.isValidPassword(username, isAustria ? "at" : "DEFAULT") && !containsEmailPart(password, email);
		runOnView(view -> view.setPasswordInputEnabled(isEmailValid));
		runOnView(view -> view.setNextEnabled(!username.isEmpty()));
		if (showEmailError) {
			showEmailError = false;
			runOnView(view -> view.showPasswordValidation(false));
		}
	}


	/**
	 * Update the conditions for registration
	 *
	 * @param isChecked whether the checkbox is ticked
	 */
	public void setConditionsChecked(boolean isChecked) {
		isConditionsChecked = isChecked;
		// This may mark the name valid when no name check applies. Next then needs age, conditions
		// and name all true.
		updateNameValidity();
		runOnView(view -> view.setNextEnabled(isAgeConfirmed && isConditionsChecked && isNameValid));
	}

	/**
	 * Show the Login screen. This method is called from the View
	 */
	public void showLogin() {
		runOnView(RegistrationView::openPrivacyLink);
	}

	public void setAgeConfirmed(boolean isChecked) {
		isAgeConfirmed = isChecked;
		updateNameValidity();
		runOnView(view -> view.setNextEnabled(isAgeConfirmed && isConditionsChecked && isNameValid));
	}

	/**
	 * Show the terms dialog. This method is called from the View
	 */
	public void showTerms() {
		runOnView(RegistrationView::openConditionsLink);
	}

	/**
	 * Updates the name input and whether it is valid or not
	 *
	 * @param name the entered name
	 */
	public void setNameInput(@NonNull String name) {
		nameInput = name;
		isNameValid = hasMinLength(name);

		// An empty name is reset by updateNameValidity, which marks it valid when no name is
		// required.
		if (nameInput == null || nameInput.length() == 0) {
			updateNameValidity();
		}

		runOnView(view -> view.setNextEnabled(isAgeConfirmed && isConditionsChecked && isNameValid));
	}

	/**
	 * Loads the registration data needed when creating a new registration screen
	 */
	public void loadRegistrationData() {
		repository.checkUsernameAvailable(
				"",
				response -> {
					registrationStore = response.getPlan();
					hasUid = response.isVerified();
					isRegistrationMode = response.isPending();
					appInstallTime = repository.getCustomerId();
					currentTimestamp = repository.getTimestamp();
					// A local Austria check forces isAustria to true. Only otherwise does the
					// response decide.
					if (userSession.isAustria() || userSession.isAustriaGermanConfig()) {
						isAustria = true;
					} else {
						isAustria = response.isDelivery();
					}
				},
				error -> Timber.d(error.getMessage())
		);
		refreshData();
	}

	/**
	 * Shows the overlay and hides it again once the request has been performed
	 */
	public void retryLoad() {
		runOnView(view -> view.showOverlay());
		// The overlay is hidden on both success and failure.
		repository.resetPassword(this::hideProgress, error -> hideProgress());
	}

	/**
	 * Goes back to the previous registration step
	 */
	public void onBackPressed() {
		switch (step) {
			case 0:
				runOnView(RegistrationView::finishCancelled);
				break;
			case 1:
				showEmailStep();
				break;
			case 2:
				showUsernameStep(true);
				// Going back from the consents enables Next unconditionally, overriding the result
				// of isStepComplete.
				runOnView(view -> view.setNextEnabled(true));
				break;
			default:
				// nothing to do
		}
	}

	/**
	 * Submits the registration data
	 */
	public void submit() {
		switch (step) {
			case 0:
				onNextClicked();
				break;
			case 1:
				validateAndSubmit();
				break;
			case 2:
				// The network call only runs when the name passes isInputValid, and it is wrapped
				// in runWhenOnline.
				if (isInputValid(nameInput)) {
					runWhenOnline(() -> {
						runOnView(view -> {
							view.onRegistrationSubmitted();
							view.showOverlay();
						});
						repository.submitRegistration(nameInput, email, password, isNewsletterChecked, isPrivacyChecked, isTermsChecked,
								this::onSubmitSucceeded, this::showRegistrationError);
					});
				} else {
					runOnView(RegistrationView::showInvalidUsernameError);
				}
				break;
			default:
				// nothing to do
		}
	}

	/**
	 * Updates whether the user has accepted Privacy Policy
	 *
	 * @param isChecked whether the checkbox is ticked
	 */
	public void setPrivacyChecked(boolean isChecked) {
		isPrivacyChecked = isChecked;
	}

	/**
	 * Stores the {@link String} entered by the user, checks whether it belongs to an existing user
	 * and updates the View accordingly.
	 *
	 * @param emailInput to be checked
	 */
	public void onEmailChanged(@NonNull String emailInput) {
		email = emailInput;
		// The raw input is kept in email. The checks use the normalized form.
		String normalizedEmail = emailFormatter.normalize(emailInput);
		isExistingUser = emailFormatter.isValidEmail(normalizedEmail);

		// When the pattern matches and the domain is valid, the view is not updated at all. The
		// isExistingUser reset happens inside the view callback.
		if (emailInput.matches(ObjectUtils.uppercasePattern)) {
			if (!emailDomainChecker.isValidDomain(normalizedEmail)) {
				runOnView(view -> {
					view.showEmailCapitalError();
					view.setNextEnabled(false);
					isExistingUser = false;
					view.setEmailInputEnabled(isExistingUser);
				});
			}

		} else {
			runOnView(view -> view.setEmailInputEnabled(isExistingUser));
			runOnView(view -> view.setNextEnabled(!normalizedEmail.isEmpty()));
		}
	}

	/**
	 * Launches the required operation to submit the registration data
	 */
	public void onSubmit() {
		submit();
	}

	/**
	 * Marks the name as valid when no name check is needed.
	 */
	public void updateNameValidity() {
		// Outcomes: registration mode without a uid gives valid; registration mode with a uid
		// leaves it unchanged. Outside registration mode, a blank name gives valid and a non-blank
		// one leaves it unchanged.
		if (hasUid || !isRegistrationMode) {
			if (isRegistrationMode) {
				return;
			}
			if (nameInput != null && nameInput.trim().length() != 0) {
				return;
			}
		}
		isNameValid = true;
	}

	/**
	 * Sets the name valid unconditionally, bypassing updateNameValidity.
	 */
	public void markNameValid() {
		isNameValid = true;
		runOnView(view -> view.setNextEnabled(isAgeConfirmed && isConditionsChecked && isNameValid));

	}
}
