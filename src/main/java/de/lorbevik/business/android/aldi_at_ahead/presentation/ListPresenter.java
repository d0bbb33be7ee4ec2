package de.lorbevik.business.android.aldi_at_ahead.presentation;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectedVariant;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CartProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.model.request.ProductCodeRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagFUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import io.reactivex.functions.Action;

/**
 * Base presenter ({@link BaseRxPresenter}) with shared cart, timestamp and settings calls.
 */
public abstract class ListPresenter extends BaseRxPresenter {

    @NonNull
    private UpdateQuantityUseCase listRepository;
    @NonNull
    private final ProductCodeMapperUseCase sendRepository;
    /**
     * The constructor does not set these five fields. A subclass must assign each one before the
     * method that reads it is called, or that call dereferences null.
     */
    protected LoadFlagFUseCase statusUseCase;
    protected SaveLastUpdatedUseCase executeUseCase;
    protected GetCartTimestampUseCase countUseCase;
    protected GetExpiryTimestampUseCase totalUseCase;
    protected FetchLocationUseCase titleUseCase;

    /**
     * Package-private, so only presenters in this package can extend it.
     */
    ListPresenter(@NonNull SchedulerProvider schedulerProvider,
                  @NonNull CompositeDisposable compositeDisposable,
                  @NonNull UpdateQuantityUseCase listRepository,
                  @NonNull ProductCodeMapperUseCase sendRepository) {
        super(schedulerProvider, compositeDisposable);
        this.listRepository = listRepository;
        this.sendRepository = sendRepository;
    }

    /**
     * Fetches the status flag.
     *
     * @return a single with the status flag.
     */
    public Single<Boolean> fetchStatus() {
        // Returns the result of statusUseCase.execute() unchanged. No subscribe helper runs here,
        // so the caller decides how the result is consumed.
        return statusUseCase.execute();
    }

    /**
     * Clears the cache for the repository.
     */
    @SuppressLint("CheckResult")
    public void clearCache() {
        // The value returned by blockingGet() is dropped; the CheckResult suppression keeps lint from
        // flagging that.
        executeUseCase.execute().blockingGet();
    }

    /**
     * Sends a {@link ProductCodeRequest} built from the given values.
     *
     * @param barcode   the first value of the request.
     * @param replaceAll the second value of the request.
     * @param value the flag of the request.
     * @param onSuccess called when sync is successful.
     * @param onError called when there is an error while syncing.
     * @param onFinally called when the request has finished.
     */
    public void syncSettings(@NonNull String barcode,
                             @NonNull String replaceAll,
                             boolean value,
                             @NonNull Action onSuccess,
                             @NonNull Consumer<Throwable> onError,
                             @NonNull Action onFinally) {

        // The values go into ProductCodeRequest in this order: barcode, replaceAll, value.
        // onFinally is passed alongside the success and error callbacks.
        subscribeWithFinally(sendRepository, new ProductCodeRequest(barcode, replaceAll, value),
                onSuccess, onError, onFinally);
    }

    /**
     * Get the timestamp from the repository.
     *
     * @return the timestamp
     */
    public Long getTimestamp() {
        // The result is returned straight to the caller, with no subscribe helper or callbacks
        // involved.
        return countUseCase.execute().blockingGet();
    }

    /**
     * Get the session id from the repository.
     *
     * @return the session id.
     */
    public String getSessionId() {
        return titleUseCase.execute().blockingGet();
    }

    /**
     * Get the last updated information from the repository.
     *
     * @return the last updated information.
     */
    public Long getLastUpdated() {
        return totalUseCase.execute().blockingGet();
    }

    /**
     * Fetches the selected variant for the given cart entry.
     *
     * @param product the cart entry to fetch for.
     * @param onSuccess called with the fetched variant.
     * @param onError called when there is an error while fetching.
     * @param onFinally called when the request has finished.
     */
    public void fetchOffers(@NonNull CartProductEntry product,
                            @NonNull Consumer<SelectedVariant> onSuccess,
                            @NonNull Consumer<Throwable> onError,
                            @NonNull Action onFinally) {
        // The cart entry is the parameter of listRepository, which yields the SelectedVariant for
        // onSuccess.
        subscribeSingleFinally(listRepository, product, onSuccess, onError, onFinally);
    }

}
