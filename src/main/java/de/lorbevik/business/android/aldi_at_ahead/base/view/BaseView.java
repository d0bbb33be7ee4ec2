package de.lorbevik.business.android.aldi_at_ahead.base.view;

import timber.log.Timber;

/**
 * The most common contract presenter.view communication.
 * You should extend this class to provide your own enhanced communication methods.
 * These methods should be called only if the view is attached to the presenter.
 */

public interface BaseView {


    /**
     * Empty by default, so a screen that does not override this ignores maintenance errors.
     * handleErrorWith passes the server error's title and message here.
     */
    default void showMaintenance(String appName, String link) {
    }

    /**
     * To show a generic error message to the user.
     */
    default void showErrorDialog() {
        // A screen that does not override this shows nothing to the user when handleError runs.
        Timber.w("Calling BaseView::showErrorDialog, did you forget to implement it somewhere?");
    }

    /**
     * To show the overlay.
     */
    default void showOverlay() {
        Timber.w("Calling BaseView::showOverlay, did you forget to implement it somewhere?");
    }

    /**
     * To hide/remove the overlay.
     */
    default void hideOverlay() {
        Timber.w("Calling BaseView::hideOverlay, did you forget to implement it somewhere?");
    }


    /**
     * To show the offline banner.
     */
    default void showOfflineBanner() {
        Timber.w("Calling BaseView::showOfflineBanner, did you forget to implement it somewhere?");
    }


    /**
     * To hide the offline banner.
     */
    default void hideOfflineBanner() {
        Timber.w("Calling BaseView::hideOfflineBanner, did you forget to implement it somewhere?");
    }

    default void onDataChanged() {

    }

    default void onViewReady() {

    }

    /**
     * Switches the screen between loading, content and empty; the fragments' base shows the
     * matching state, other views ignore it.
     */
    default void setViewState(BasePresenter.ViewState viewState) {
    }

    default void showItemAdded(int orderNumber, int position, int exist, boolean isInitialise) {
    }

    /**
     * Called when an action could not run because the repository is not ready.
     */
    default void onRetry() {

    }

    /**
     * To notify the view that the token is no longer valid.
     */
    default void onTokenInvalid() {

    }

    default void showItemUpdated(int pos, int exist, boolean isInitialise) {
    }

    /**
     * stock is -1 when the call comes from notifyItemQuantity.
     */
    default void showQuantityLimit(int size, int index, int stock, int remaining, boolean oldBalance) {

    }


    /**
     * To notify that current cart is empty and we should show the appropriate message/UI to the user.
     */
    default void onEmptyCart() {

    }
}
