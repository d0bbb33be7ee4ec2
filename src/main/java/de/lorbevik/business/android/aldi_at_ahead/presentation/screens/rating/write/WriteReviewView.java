package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.write;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;
import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseView;

/**
 * This contains all the screen interactions.
 */
public interface WriteReviewView extends BaseView {

    /**
     * Shows a error because the username was wrong.
     */
    void showUsernameWrongError();

    /**
     * Shows an terms error or removes it.
     *
     * @param visible true for adding and false for removing.
     */
    void showTermsError(boolean visible);

    /**
     * Shows an duplicate error.
     */
    void showDuplicateReviewError();

    /**
     * Shows the title for the current page type. Different for Product and Recipe.
     *
     * @param pageType The current page type. May be null.
     */
    void setPageType(@Nullable PageType pageType);

    /**
     * Shows an accessibility menu with all actions possible.
     */
    void showAccessibilityActions();

    /**
     * Shows or removes the stars error.
     *
     * @param visible true for adding and false for removing.
     */
    void setStarsErrorVisible(boolean visible);

    /**
     * Shows the success confirmation dialog.
     */
    void showSubmitConfirmation();

    /**
     * Shows the empty email error.
     */
    void showEmailEmptyError();

    /**
     * Opens the terms and conditions link.
     */
    void openTermsConditions();

    /**
     * Shows the username to be empty error.
     */
    void showUsernameEmptyError();

    /**
     * Shows the review to be empty error.
     */
    void showReviewEmptyError();

    /**
     * Shows a username to be invalid error.
     */
    void showUsernameInvalidError();

    /**
     * Shows a wrong email error.
     */
    void showEmailWrongError();

    /**
     * Navigates back to the previous screen.
     */
    void goBack();

    /**
     * Updates the stars accessibility description for the given rating.
     *
     * @param rating The new rating.
     */
    void setStarsAccessibility(int rating);

    /**
     * Shows the review empty title error.
     */
    void showReviewTitleEmptyError();

    /**
     * Shows the email capital letters error.
     */
    void showEmailCapitalError();

    /**
     * Shows a review wrong error.
     */
    void showReviewWrongError();

    /**
     * Set the star based on the given rating.
     *
     * @param starRating The rating to show. Shall not be null.
     */
    void setRatingLabel(@NonNull StarRating starRating);

    /**
     * Shows a generic error.
     */
    void showGenericError();
}
