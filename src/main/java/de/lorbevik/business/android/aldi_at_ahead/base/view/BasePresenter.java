package de.lorbevik.business.android.aldi_at_ahead.base.view;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentManager;
import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectedVariant;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ServerErrorException;
import de.lorbevik.business.android.aldi_at_ahead.utils.NavigationLinkResolver;

import timber.log.Timber;

import java.util.Collections;
import java.util.List;

/**
 * Our default presenter implementation. It also provides common utility methods to simplify the repetitive
 * cases.
 */

@SuppressWarnings("Convert2MethodRef")
public abstract class BasePresenter<V extends BaseView, I extends ConsentManager> {

    /**
     * Null after detachView; reach the view through runOnView and its variants so late calls are
     * dropped instead of hitting a null view.
     */
    protected V view;
    protected I repository;
    /**
     * handleErrorWith resets this to false on every error and sets it back to true only when a 503
     * entry is found.
     */
    public boolean inMaintenance = false;


    /**
     * Instantiates a new Base contract.presenter.
     */
    protected BasePresenter(@NonNull V view, @NonNull I repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * To run code while the repository is not ready (offline)
     *
     * @param code the code that will be executed
     */
    protected void runIfOffline(Runnable code) {
        // Runs only while the repository is not ready; when it is ready the code is dropped, not
        // queued.
        if (!repository.isReady()) {
            code.run();
        }
    }

    /**
     * To run code while the repository is ready (Online), otherwise the view is asked to retry.
     *
     * @param code the code that will be executed
     */
    public void runIfOnline(Runnable code) {
        runOrRetry(false, code);
    }

    /**
     * To run code while the repository is ready (Online), otherwise the view is asked to retry.
     *
     * @param refreshData whether the code should run without checking the ready state
     * @param code        the code that will be executed
     */
    protected void runOrRetry(boolean refreshData, Runnable code) {
        // refreshData true skips the ready check. Otherwise the code is not kept; the view only
        // gets onRetry, and only if still attached.
        if (refreshData || repository.isReady()) {
            code.run();
        } else {
            runOnView(v -> v.onRetry());
        }
    }


    public void refreshData() {
        // The consent result picks the banner: true hides the offline banner, false shows it. If
        // the view detached before the callback, neither happens.
        repository.checkConsent(dat -> {
            runOnViewEither(
                    dat,
                    v -> v.hideOfflineBanner(),
                    v -> v.showOfflineBanner());
        });
    }

    public void runWithFallback(Runnable code, Runnable fallback) {
        repository.runWithFallback(code, fallback);
    }

    /**
     * To run code when the repository is ready (Online).
     *
     * @param code the code that will be executed
     */
    public void runWhenOnline(@NonNull Runnable code) {
        // Same as runWhenReady(false, code).
        repository.updateState(false, code);
    }

    /**
     * To run code when the repository is ready (Online).
     *
     * @param network flag passed on to the repository
     * @param code    the code that will be executed
     */
    public void runWhenReady(boolean network, @NonNull Runnable code) {
        repository.updateState(network, code);
    }

    /**
     * @return The connectivity observer
     */
    protected NavigationLinkResolver getConnectivity() {
        return NavigationLinkResolver.getInstance();
    }

    /**
     * To check if the current state of the connectivity is Online (Ready).
     *
     * @return true if Online, false otherwise
     */
    public boolean isOnline() {
        return repository.isReady();
    }


    /**
     * Should be executed whenever the view is detached.
     */
    @CallSuper
    public void detachView() {
        // The view is cleared before the repository is reinitialised, so any view action that this
        // triggers is dropped.
        view = null;
        repository.initialize();
    }

    /**
     * To return if the view is detached or not.
     *
     * @return true is the view is empty, false otherwise
     */
    protected boolean isViewDetached() {
        return view == null;
    }

    /**
     * Should be executed whenever the view is stopped.
     */
    @CallSuper
    public void stopLoading() {
        repository.release();
    }

    /**
     * Executes code on the view if it not detached.
     * To be used to execute simple UI operations.
     *
     * @param action the action to execute
     */
    protected void runOnView(ViewAction<V> action) {
        // Lets asynchronous callbacks that finish after detachView call this without checking for
        // a null view themselves.
        if (isViewDetached()) {
            return;
        }
        action.apply(view);
    }

    /**
     * Executes code on the view if it not detached and if the passed predicate is valid.
     * To be used to execute conditional simple UI operations.
     *
     * @param action the action to execute
     */
    protected void runOnViewIf(boolean predicate, ViewAction<V> action) {
        if (isViewDetached()) {
            return;
        }
        if (predicate) {
            action.apply(view);
        }
    }

    /**
     * suc runs when predicate is true and action when it is false; neither runs once the view is
     * detached.
     */
    protected void runOnViewEither(boolean predicate, ViewAction<V> suc, ViewAction<V> action) {
        if (isViewDetached()) {
            return;
        }
        if (predicate) {
            suc.apply(view);
        } else {
            action.apply(view);
        }
    }

    /**
     * The action that should be run on the view.
     *
     * @param <V> the view
     */
    public interface ViewAction<V> {
        void apply(V view);
    }


    /**
     * Checks the result of a Model and notifies the view when it is empty
     *
     * @param result        the model result
     * @param notifyThisWay true to skip notifying the view about the empty cart
     * @return true if the result is empty, otherwise false.
     */
    protected boolean isEmptyResult(@NonNull SelectedVariant result, boolean notifyThisWay) {
        // A second index of zero counts as empty. notifyThisWay only suppresses onEmptyCart; the
        // method still returns true.
        if (result.getSecondIndex() == 0) {
            if (!notifyThisWay) runOnView(v -> v.onEmptyCart());
            return true;
        }
        return false;
    }

    /**
     * Handle the error of model or API request.
     * Check for error and notify the  listener about error based on certain conditions.
     *
     * @param throwable the throwable error
     */
    protected void handleError(@NonNull Throwable throwable) {
        handleErrorWith(throwable, () -> runOnView(v -> v.showErrorDialog()));

    }

    /**
     * Handle the error of model or API request.
     * Check for error and notify the  listener about error based on certain conditions.
     *
     * @param throwable the throwable error
     * @param action    run when the error is not caused by an invalid token
     */
    protected void handleErrorWith(@NonNull Throwable throwable, Runnable action) {

        Timber.w(throwable);
        // Reset before scanning, so after this call inMaintenance is true only if this error held a
        // 503 entry.
        inMaintenance = false;
        List<ServerErrorException.ErrorDetail> serverErrors;
        // Any other throwable gives an empty list, so neither the 503 nor the invalid_token check
        // can match it.
        if (throwable instanceof ServerErrorException) {
            serverErrors = ((ServerErrorException) throwable).getErrors();
        } else {
            serverErrors = Collections.emptyList();
        }

        // String.valueOf turns the code into text so it is compared with "503" whatever its type;
        // a null reference becomes "null" and does not match.
        Stream.of(serverErrors)
                .filter(error -> "503".equalsIgnoreCase(String.valueOf(error.getCode())))
                .findFirst()
                .map(error -> {
                    inMaintenance = true;
                    runOnView(v -> v.showMaintenance(error.getDetail(), error.getMessage()));
                    return error;
                })
                .orElse(null);

        // This scan runs on the same list independently of the 503 scan above, so a maintenance
        // error does not skip the token check.
        Stream.of(serverErrors)
                .filter(error -> "invalid_token".equalsIgnoreCase(error.getType())).findFirst()
                .ifPresentOrElse(serverError -> runOnView(v -> v.onTokenInvalid()), action);

    }

    /**
     * Update a specific item in the adapter. <br>
     *
     * @param orderNumber specific order number list to update
     * @param position    specific item position to update, -1 if there is none
     * @param type        insert on order list
     */
    public void updateItem(int orderNumber, int position, int type, boolean isInitialise) {
        // -1 is the sentinel for no position: any other value reports an added item, -1 an updated
        // one.
        if (-1 != position) {
            runOnView(v -> v.showItemAdded(orderNumber, position, type, isInitialise));
        } else {
            runOnView(v -> v.showItemUpdated(orderNumber, type, isInitialise));
        }
    }

    /**
     * To notify that a specific quantity has changed.
     *
     * @param orderNumber order list
     * @param position    specific item to update
     */
    public void notifyItemQuantity(int orderNumber, int position, int msg, boolean isInitialise) {
        // Quantity -1 is passed on to showQuantityLimit to mean no quantity goes with this change.
        notifyItemChanged(orderNumber, position, -1, msg, isInitialise);
    }

    /**
     * To notify that a specific item has changed.
     *
     * @param orderNumber order list
     * @param position    specific item to update
     */
    public void notifyItemChanged(int orderNumber, int position, int quantity, int msg, boolean isInitialise) {
        runOnView(v -> v.showQuantityLimit(orderNumber, position, quantity, msg, isInitialise));
    }

    public enum ViewState {
        LOADING,
        CONTENT,
        EMPTY
    }
}
