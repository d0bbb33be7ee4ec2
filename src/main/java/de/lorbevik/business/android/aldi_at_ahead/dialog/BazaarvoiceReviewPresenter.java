/*
 * Runs a write-review screen for a product or recipe page: it tracks the selected star rating,
 * validates the form, and submits the review through the Bazaarvoice SDK, whose result comes back
 * through onSuccess or onFailure. initialize is expected to run before submit, because sendReview
 * builds its page URL and authentication provider from the page type, the source id and the base
 * URL stored there. When every check passes, submit either asks the repository for a session first
 * (a non-empty productUrl was loaded) or calls sendReview directly. Submission fields are cached
 * on submit so that later callbacks and the duplicate-submission retry can resend the same review.
 */
package de.lorbevik.business.android.aldi_at_ahead.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bazaarvoice.bvandroidsdk.BVHostedAuthenticationProvider;
import com.bazaarvoice.bvandroidsdk.ConversationsSubmissionCallback;
import com.bazaarvoice.bvandroidsdk.ConversationsSubmissionException;
import com.bazaarvoice.bvandroidsdk.FieldError;
import com.bazaarvoice.bvandroidsdk.ReviewSubmissionResponse;

import de.lorbevik.business.android.aldi_at_ahead.model.config.AppBuildConfig;
import de.lorbevik.business.android.aldi_at_ahead.presentation.PasswordPresenter;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Code;
import de.lorbevik.business.android.aldi_at_ahead.model.BazaarvoiceConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.ReviewRequest;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailValidator;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailFormatValidator;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.UsernameValidator;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.write.WriteReviewView;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.basket.pricing.PriceStepGenerator;
import de.lorbevik.business.android.aldi_at_ahead.basket.pricing.StockStatusMapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import timber.log.Timber;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is responsible for handling the Bazaarvoice review interface
 */
public class BazaarvoiceReviewPresenter extends BasePresenter<WriteReviewView, PasswordPresenter>
    implements ConversationsSubmissionCallback<ReviewSubmissionResponse> {
    /**
     * Produces the label text shown beside the stars for the current rating value.
     */
    @NonNull private PriceStepGenerator ratingFormatter;
    @NonNull private EmailFormatValidator textValidator;
    @NonNull private EmailValidator emailValidator;
    @NonNull private UsernameValidator nicknameValidator;
    /**
     * Passed as the third callback to runWithSession in submitReviewDetails.
     */
    StockStatusMapper errorHandler;
    /**
     * pageType and sourceId are stored by initialize and choose the page path ("de/p." or "de/r.")
     * in sendReview.
     */
    private PageType pageType;
    private String sourceId;
    /**
     * Filled from the config title in initialize and, when non-null, given a trailing slash so
     * that sendReview can append its page path directly.
     */
    String baseUrl;
    /**
     * A non-empty value routes submit through submitReviewDetails, where it becomes the config's
     * appPath.
     */
    private String productUrl;
    /**
     * Used as the alternate authentication URL when the session request in submitReviewDetails
     * fails.
     */
    private String recipeUrl;
    // Variables storing review attributes
    private int selectedRating = 0;
    /**
     * Cached by submit so that onReviewSent and the retry in handleErrorCode resend the latest
     * form content.
     */
    private String reviewTitle, reviewText, userEmail, productCode;
    /**
     * isAustrianMarket comes from config.isActive() and selects the "at" rule set in
     * validateNickname.
     */
    private boolean consent, isAustrianMarket = false;
    /**
     * The validity flags are written by submit and passed unchanged to each sendReview call.
     * resubmitPending allows one retry after a duplicate-submission error.
     */
    boolean emailValid, titleValid, textValid, nicknameValid, ratingValid, resubmitPending;
    /**
     * Reset to "" on every submit and passed to sendReview as pendingApiUrl, so pageUrl starts
     * empty there.
     */
    String fallbackUrl = "";
    // BV API parameters
    private BVHostedAuthenticationProvider authProvider;
    /**
     * Version strings placed into the BazaarvoiceConfig that submitReviewDetails builds.
     */
    private String bvApiVersion = "5.4";
    private String clientVersion = "8.3.0";

    @Inject
    public BazaarvoiceReviewPresenter(@NonNull WriteReviewView view, @NonNull PasswordPresenter passwordPresenter,
                                      @NonNull PriceStepGenerator selectRatingFormatter, @NonNull EmailFormatValidator emailTextValidator,
                                      @NonNull EmailValidator emailCaseValidator,
                                      StockStatusMapper stockStatusMapper,
                                      @NonNull UsernameValidator usernameValidator) {
        // The view and passwordPresenter go to BasePresenter; the other collaborators are kept for
        // labels, validation and error mapping.
        super(view, passwordPresenter);
        ratingFormatter = selectRatingFormatter;
        textValidator = emailTextValidator;
        emailValidator = emailCaseValidator;
        errorHandler = stockStatusMapper;
        nicknameValidator = usernameValidator;
    }

    // Initialize the Write Review screen
    public void initialize(@Nullable PageType pageType, @Nullable String idString) {
        // With an empty id the screen shows the EMPTY state and nothing is stored, so pageType,
        // sourceId and the URLs keep their earlier values.
        if (TextFormatter.isEmpty(idString)) {
            Timber.e("Id is mandatory");
            runOnView(view -> view.setViewState(ViewState.EMPTY));
            return;
        }
        this.pageType = pageType;
        sourceId = idString;

        // Set rating label based on stars selected
        runOnView(view -> {
            // No star is selected yet, so the label is built for a rating of 0.0.
            view.setPageType(pageType);
            view.setRatingLabel(ratingFormatter.generatePriceStepsRounded(0.0, false));
        });

        // These loads and the config request report through callbacks; until a callback runs, its
        // field stays null (or false).
        loadProductUrl();
        loadRecipeUrl();

        // A null config leaves baseUrl and isAustrianMarket unchanged. Failures are only logged as
        // warnings.
        repository.changePassword("", config -> {

            if (config == null) {
                return;
            }
            baseUrl = config.getTitle();
            if (baseUrl != null) {
                // Example: a base of "shop" becomes "shop/", and sourceId "42" later gives
                // "shop/de/p.42.html".
                if (!baseUrl.endsWith("/")) {
                    baseUrl = baseUrl + "/";
                }
            }
            isAustrianMarket = config.isActive();
        }, Timber::w);
    }

    /**
     * Toggle rule: tapping a star count different from the current one selects it and hides the
     * star error, and tapping the current count again clears it to 0. With 3 selected, tapping 3
     * gives 0 and tapping 4 gives 4. The label and accessibility text are refreshed in both cases.
     */
    public void onRatingClicked(int selectedStars) {
        if (selectedStars != selectedRating) {
            // New rating given
            selectedRating = selectedStars;
            runOnView(view -> view.setStarsErrorVisible(false));
        } else {
            // Unselected all stars
            selectedRating = 0;
        }
        // Set text and accessibility descriptors
        runOnView(view -> {
            view.setRatingLabel(ratingFormatter.generatePriceStepsRounded(selectedRating, false));
            view.setStarsAccessibility(selectedRating);
        });
    }

    /**
     * Uses the same toggle as onRatingClicked, so a change that reports the rating already
     * selected clears it to 0.
     */
    public void onRatingChanged(int rating) {
        if (rating != selectedRating) {
            // New rating given
            selectedRating = rating;
            runOnView(view -> view.setStarsErrorVisible(false));
        } else {
            // Unselected all stars
            selectedRating = 0;
        }
        // Set text and accessibility descriptors
        runOnView(view -> {
            view.setRatingLabel(ratingFormatter.generatePriceStepsRounded(selectedRating, false));
            view.setStarsAccessibility(selectedRating);
        });
    }

    /**
     * Any toggle clears the terms error. The consent value itself is taken from submit's
     * shareExperience argument, not from here.
     */
    public void onConsentToggled(boolean isChecked) {
        runOnView(view -> view.showTermsError(false));
    }

    /**
     * Only input matching ObjectUtils.uppercasePattern is checked, and the capital-letter error
     * appears when emailValidator rejects it.
     */
    public void onEmailTextChanged(final CharSequence charSequence) {
        if (charSequence.toString().matches(ObjectUtils.uppercasePattern)) {
            if (!emailValidator.isValid(charSequence.toString())) {
                runOnView(view -> runOnView(WriteReviewView::showEmailCapitalError));
            }
        }
    }

    // Loads the URL stored as productUrl
    private void loadProductUrl() {
        // On failure the error is only logged and productUrl stays null, so submit sends the
        // review directly without a session.
        this.repository.requestReset(
            url -> {
                this.productUrl = url;
            }, Timber::w);
    }

    // Loads the URL stored as recipeUrl
    private void loadRecipeUrl() {
        // On failure the error is only logged and recipeUrl stays null, so a failed session
        // request falls back to sendReview without an alternate URL.
        this.repository.requestRecipeUrl(
            url -> {
                this.recipeUrl = url;
            }, Timber::w);
    }

    // Submit a review to the server
    public void submit(@NonNull String title, @NonNull String text, @NonNull String username, @NonNull String id,
                       final boolean shareExperience, String appPath) {
        // Clearing resubmitPending first means a retry permitted by an earlier attempt cannot
        // carry over into this one.
        resubmitPending = false;
        reviewTitle = title;
        reviewText = text;
        userEmail = username;
        // The normalized id is cached as productCode for the resend paths.
        productCode = textValidator.normalize(id);
        consent = shareExperience;
        // Every check runs before the results are combined, so all invalid fields show their
        // errors in a single pass instead of stopping at the first.
        ratingValid = validateRating(selectedRating);
        titleValid = validateTitle(title);
        textValid = validateText(text);
        emailValid = validateNickname(username);
        nicknameValid = validateEmail(textValidator.normalize(id));
        fallbackUrl = "";
        // Consent has no validator method, so its error is shown here, and the final condition
        // also requires it.
        if (!shareExperience) {
            runOnView(view -> view.showTermsError(true));
        }
        if (ratingValid && titleValid && textValid && emailValid && nicknameValid && shareExperience) {
            // The overlay stays up until onSuccess, onFailure or the submitRequest error callback
            // hides it.
            runOnView(view -> view.showOverlay());
            // A loaded, non-empty productUrl goes through a session request first. Otherwise the
            // review is sent with no alternate URL, so sendReview builds the provider from the id
            // and the page URL.
            if (productUrl != null && productUrl.length() > 0) {
                submitReviewDetails(title, text, username, textValidator.normalize(id), shareExperience, productUrl);
            } else {
                sendReview(title, text, username, textValidator.normalize(id), shareExperience, ratingValid, titleValid, textValid,
                    emailValid, nicknameValid, fallbackUrl, null);

            }
        }
    }


    // Check rating entered
    private boolean validateRating(int rating) {
        // A rating of 0 means no star is selected, which is also the value the toggle produces on
        // a repeated tap.
        if (rating == 0) {
            runOnView(view -> view.setStarsErrorVisible(true));
            return false;
        } else {
            return true;
        }
    }

    // Check title entered
    private boolean validateTitle(@NonNull final String title) {
        // Only an empty title or exactly one space is rejected. For example, a two-space title
        // passes this check.
        if (title.length() < 1 || title.equals(" ")) {
            runOnView(WriteReviewView::showReviewTitleEmptyError);
            return false;
        } else {
            return true;
        }
    }

    // Check body entered
    private boolean validateText(@NonNull final String text) {
        // An empty body shows the empty error, and anything under 100 characters shows the length
        // error. For example, 99 characters fail and 100 pass.
        if (TextFormatter.isEmpty(text)) {
            runOnView(WriteReviewView::showReviewEmptyError);
            return false;
        } else if (text.length() < 100) {
            runOnView(WriteReviewView::showReviewWrongError);
            return false;
        } else {
            return true;
        }
    }

    // Check nickname entered
    private boolean validateNickname(@NonNull final String nickname) {
        // Checks run in order: empty, shorter than 4 characters (for example "abc"), then the
        // validator's rules for "at" or "DEFAULT" depending on isAustrianMarket. The first failure
        // shows its own error.
        if (TextFormatter.isEmpty(nickname)) {
            runOnView(WriteReviewView::showUsernameEmptyError);
            return false;
        } else if (nickname.length() < 4) {
            runOnView(WriteReviewView::showUsernameWrongError);
            return false;
        } else if (!nicknameValidator.isValidUsername(nickname, isAustrianMarket ? "at" : "DEFAULT", false)) {
            runOnView(WriteReviewView::showUsernameInvalidError);
            return false;
        } else {
            return true;
        }
    }

    // Check email entered
    private boolean validateEmail(@NonNull final String email) {
        // Checks run in order: empty or a single space, the format check from textValidator, then
        // emailValidator's capital-letter check. The first failure shows its error and returns
        // false.
        if (email.length() < 1 || email.equals(" ")) {
            runOnView(WriteReviewView::showEmailEmptyError);
            return false;
        } else if (!textValidator.isValidEmail(email)) {
            runOnView(WriteReviewView::showEmailWrongError);
            return false;
        } else if (!emailValidator.isValid(email)) {
            runOnView(view -> runOnView(WriteReviewView::showEmailCapitalError));
            return false;
        }
        return true;
    }

    // Ask the repository to connect to the BazaarVoice SDK
    public void submitReviewDetails(@NonNull final String title, @NonNull final String text, @NonNull final String username,
                                    @NonNull final String id, final boolean shareExperience, String appPath) {

        // Requests a session with a config built from appPath (productUrl from submit), the API
        // and client versions and the passkey from AppBuildConfig. A returned code goes to
        // onReviewSent, and any error falls back to sending the review directly.
        repository
            .runWithSession(new BazaarvoiceConfig(
                    appPath,
                    bvApiVersion,
                    AppBuildConfig.getInstance().getBvPasskey(),
                    "4.2",
                    String.valueOf(151221197),
                    clientVersion,
                    "de.lorbevik.business.android.aldi_at"),
                code -> onReviewSent(code), error -> {
                    // Marking resubmitPending lets handleErrorCode resend once without an
                    // alternate URL if the attempt using recipeUrl is rejected as a duplicate
                    // submission.
                    if (recipeUrl != null && recipeUrl.length() > 0) {
                        resubmitPending = true;
                        sendReview(title, text, username, id, shareExperience, ratingValid, titleValid,
                            textValid, emailValid, nicknameValid, fallbackUrl, recipeUrl);
                    } else {
                        sendReview(title, text, username, id, shareExperience, ratingValid, titleValid,
                            textValid, emailValid, nicknameValid, fallbackUrl, null);
                    }
                },
                errorHandler::map
            );
    }

    /**
     * Serves as submitRequest's success callback. The ReviewRequest receives this presenter as its
     * submission callback, so the real outcome arrives in onSuccess or onFailure.
     */
    private void doNothing() {
    }

    // Submit review request with the received code
    private void onReviewSent(Code code) {
        // Reads the cached fields rather than parameters, so it resends the values of the most
        // recent submit. The code value serves as the alternate authentication URL.
        sendReview(reviewTitle, reviewText, userEmail, productCode, consent, ratingValid, titleValid,
            textValid, emailValid, nicknameValid, fallbackUrl, code.getValue());
        // The same code value is then handed to the repository through sendToken.
        repository.sendToken(code.getValue());
    }

    // Build Review model and send to the BazaarVoice SDK
    private void sendReview(final String title, final String text, final String username, final String id,
                            final boolean shareExperience, final boolean ratingValid, final boolean titleValid,
                            final boolean textValid, final boolean emailValid, final boolean nicknameValid,
                            @Nullable final String pendingApiUrl, @Nullable final String altApiUrl) {

        // Every caller passes fallbackUrl, which is only ever set to "", so pageUrl starts empty
        // and each page-type branch may overwrite it.
        String pageUrl = pendingApiUrl;
        // With a null pageType, authProvider keeps whatever an earlier call left there, and
        // pageUrl stays at pendingApiUrl.
        if (pageType != null) {
            switch (pageType) {
                case PRODUCT:
                    // An alternate URL alone builds the provider; without one, the id and the
                    // product page URL are used. pageUrl becomes the product page in both cases,
                    // for example "shop/de/p.42.html".
                    if (altApiUrl != null) {
                        authProvider = new BVHostedAuthenticationProvider(altApiUrl);
                    } else {
                        authProvider = new BVHostedAuthenticationProvider(id, baseUrl + "de/p." + sourceId + ".html");
                    }
                    pageUrl = baseUrl + "de/p." + sourceId + ".html";
                    break;

                case RECIPE:

                    // Unlike PRODUCT, the recipe page URL is assigned to pageUrl only when no
                    // alternate URL is given, so with one, pageUrl stays at pendingApiUrl.
                    if (altApiUrl != null) {
                        authProvider = new BVHostedAuthenticationProvider(altApiUrl);
                    } else {
                        authProvider = new BVHostedAuthenticationProvider(id, baseUrl + "de/r." + sourceId + ".html");
                        pageUrl = baseUrl + "de/r." + sourceId + ".html";
                    }
                    break;

                default:
                    break;
            }
        }
        // Callers pass the flags computed by submit, so this repeats the gate that submit already
        // applied.
        if (ratingValid && titleValid && textValid && emailValid && nicknameValid && shareExperience) {
            // selectedRating is read at this moment, not at submit time, so a rating change made
            // while a session request is pending is what gets sent.
            repository.submitRequest(
                new ReviewRequest(sourceId, selectedRating, title, text, username, id,
                    this, authProvider, "", "", pageUrl),
                this::doNothing, error -> {
                    // A repository-level failure hides the overlay and shows the generic error;
                    // SDK-reported failures go through onFailure instead.
                    runOnView(BaseView::hideOverlay);
                    runOnView(WriteReviewView::showGenericError);
                }
            );
        }
    }

    /**
     * Only asks the view to go back.
     */
    public void showProgress() {
        runOnView(WriteReviewView::goBack);
    }

    // Hide loading state and show the confirmation
    @Override
    public void onSuccess(@NonNull ReviewSubmissionResponse response) {
        // The overlay is hidden before the confirmation appears. getCallbackUrl is called on the
        // provider when one was built.
        runOnView(BaseView::hideOverlay);
        if (authProvider != null) {
            authProvider.getCallbackUrl();
        }

        // Confirm review request success
        runOnView(WriteReviewView::showSubmitConfirmation);
    }

    /**
     * Only asks the view to show its accessibility actions.
     */
    public void showGenericError() {
        runOnView(WriteReviewView::showAccessibilityActions);
    }

    // Report error message and visually indicating to the user that an error has occured
    @Override
    public void onFailure(@NonNull ConversationsSubmissionException exception) {
        // Each field error and then each general error goes through handleErrorCode, so several
        // messages can appear for one failure.
        runOnView(BaseView::hideOverlay);

        // General errors are passed with an empty field, so the ERROR_FORM_DUPLICATE branch never
        // fires for them.
        List<FieldError> fieldErrorList = exception.getFieldErrors();
        List<com.bazaarvoice.bvandroidsdk.Error> errorList = exception.getErrors();
        if (fieldErrorList != null && fieldErrorList.size() > 0) {
            for (int i = 0; i < fieldErrorList.size(); i++) {
                String errorCode = fieldErrorList.get(i).getCode();
                String fieldErrorCode = fieldErrorList.get(i).getField();
                handleErrorCode(errorCode, fieldErrorCode);
            }
        }
        if (errorList != null && errorList.size() > 0) {
            for (int i = 0; i < errorList.size(); i++) {
                String errorCode = errorList.get(i).getCode();
                String fieldErrorCode = "";
                handleErrorCode(errorCode, fieldErrorCode);
            }
        }
    }

    private void handleErrorCode(String errorCode, String fieldErrorCode) {
        // A switch on a null String throws NullPointerException, so errorCode must be non-null.
        switch (errorCode) {
            case "ERROR_FORM_DUPLICATE":
                // Only a duplicate on the "usernickname" field shows a message; duplicates on
                // other fields are passed over.
                if (fieldErrorCode.contentEquals("usernickname")) {
                    runOnView(WriteReviewView::showUsernameInvalidError);
                }
                break;
            case "ERROR_DUPLICATE_SUBMISSION":
                // The retry happens only once: the flag is cleared before resending with no
                // alternate URL, so a second duplicate error shows the duplicate-review message.
                if (resubmitPending) {
                    resubmitPending = false;
                    runOnView(BaseView::showOverlay);
                    sendReview(reviewTitle, reviewText, userEmail, productCode, consent, ratingValid, titleValid,
                        textValid, emailValid, nicknameValid, fallbackUrl, null);
                } else {
                    runOnView(WriteReviewView::showDuplicateReviewError);
                }
                break;
            default:
                // Any other code shows the generic error.
                runOnView(WriteReviewView::showGenericError);
        }
    }

    /**
     * Only asks the view to open the terms and conditions.
     */
    public void showThankYou() {
        runOnView(WriteReviewView::openTermsConditions);
    }
}
