package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.checkout;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

/**
 * CheckoutWebViewPresenter calls these through runOnView. finishWithResult(false) is the exit for
 * load errors, shopping-cart redirects and error pages.
 */
public interface CheckoutWebViewView extends BaseView {

    /**
     * Opens the given url in a browser.
     *
     * @param url the url to open
     */
    void openUrl(String url);

    /**
     * Closes the checkout and opens the entry screen.
     */
    void goToEntryScreen();

    /**
     * Loads the order confirmation page.
     *
     * @param orderCode the url of the order confirmation page
     */
    void showOrderCode(String orderCode);

    /**
     * Finishes the activity with a completion result.
     *
     * @param success a boolean indicating whether the checkout was successful
     */
    void finishWithResult(boolean success);

    /**
     * Shows a server error dialog that closes the checkout when dismissed.
     *
     * @param runnable a {@link Runnable} for the dialog.
     */
    void showRetryableServerError(Runnable runnable);

    /**
     * Shows a server error dialog.
     *
     * @param runnable a {@link Runnable} that is run when the dialog is dismissed.
     */
    void showServerError(Runnable runnable);
}
