/*
 * Gives a view one object through which it drives the cart-related use cases injected below, each
 * kept for the view model's whole life. Most methods pass a use case, an optional parameter and
 * the caller's callbacks to a subscribe helper inherited from BaseRxPresenter, so their results
 * arrive only through onSuccess or onError. removeItem and updateAddress first pack their
 * arguments into a ServiceSelection or ProductCodeRequest. observeCartCount subscribes on its own
 * and keeps the subscription in the inherited disposables. isEnabled, clearCache, getTimestamp,
 * getToken and getVersion instead run their use case with blockingGet, which holds the calling
 * thread until a value arrives and rethrows a failure.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectedVariant;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.summary.LabelInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.ServiceSelection;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CartProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.model.request.ProductCodeRequest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartCountProvider;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.HasPendingUpdatesUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.LoadCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.SaveCartItemUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.GetSessionUseCase;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;

public class CheckoutViewModel extends BaseRxPresenter {

    /**
     * Used only by runWithMapper, whose function turns the Selection result into the caller's
     * type.
     */
    @NonNull
    private LoadCartUseCase pricingUseCase;
    /**
     * Used only by loadWithRequest, which passes a CartProductEntry and gets a SelectedVariant
     * back.
     */
    @NonNull
    private UpdateQuantityUseCase cartCountUseCase;
    /**
     * Used only by removeItem, with a ServiceSelection built from that method's arguments.
     */
    @NonNull
    private SaveCartItemUseCase submitFormUseCase;
    /**
     * Read only by isEnabled, synchronously.
     */
    @NonNull
    private HasPendingUpdatesUseCase checkoutUseCase;
    /**
     * Used only by runSingle, whose function maps the LabelInfo result.
     */
    @NonNull
    private GetSessionUseCase addressUseCase;
    /**
     * The three timestamp and update use cases below are each read by exactly one blocking method:
     * getTimestamp, clearCache and getVersion.
     */
    @NonNull
    private GetCartTimestampUseCase timestampUseCase;

    @NonNull
    private SaveLastUpdatedUseCase saveLastUpdatedUseCase;

    @NonNull
    private GetExpiryTimestampUseCase expiryTimestampUseCase;
    /**
     * Used only by loadStoreList, always with an empty string as parameter.
     */
    @NonNull
    private final GetProfileUseCase profileUseCase;
    /**
     * Used only by updateAddress, with a ProductCodeRequest.
     */
    @NonNull
    private ProductCodeMapperUseCase productCodeMapperUseCase;
    /**
     * Read only by getToken, synchronously.
     */
    @NonNull
    private FetchLocationUseCase locationUseCase;
    /**
     * Its count() stream feeds observeCartCount.
     */
    @NonNull
    private CartCountProvider cartCountProvider;

    @Inject
    public CheckoutViewModel(@NonNull SchedulerProvider schedulerProvider,
                             @NonNull CompositeDisposable disposables,
                             @NonNull LoadCartUseCase pricingUseCase,
                             @NonNull UpdateQuantityUseCase cartCountUseCase,
                             @NonNull SaveCartItemUseCase submitFormUseCase,
                             @NonNull HasPendingUpdatesUseCase checkoutUseCase,
                             @NonNull GetSessionUseCase addressUseCase,
                             @NonNull GetProfileUseCase profileUseCase,
                             @NonNull GetCartTimestampUseCase timestampUseCase,
                             @NonNull SaveLastUpdatedUseCase saveLastUpdatedUseCase,
                             @NonNull GetExpiryTimestampUseCase expiryTimestampUseCase,
                             @NonNull ProductCodeMapperUseCase productCodeMapperUseCase,
                             @NonNull FetchLocationUseCase locationUseCase,
                             @NonNull CartCountProvider cartCountProvider) {
        // Uses the two-argument super constructor, unlike BasketViewModel, so no secondary
        // composite is handed over; observeCartCount adds its subscription to disposables.
        super(schedulerProvider, disposables);
        this.pricingUseCase = pricingUseCase;
        this.cartCountUseCase = cartCountUseCase;
        this.submitFormUseCase = submitFormUseCase;
        this.checkoutUseCase = checkoutUseCase;
        this.addressUseCase = addressUseCase;
        this.timestampUseCase = timestampUseCase;
        this.saveLastUpdatedUseCase = saveLastUpdatedUseCase;
        this.expiryTimestampUseCase = expiryTimestampUseCase;
        this.profileUseCase = profileUseCase;
        this.productCodeMapperUseCase = productCodeMapperUseCase;
        this.locationUseCase=locationUseCase;
        this.cartCountProvider=cartCountProvider;
    }

    public void loadWithRequest(@NonNull CartProductEntry cartProductEntry,
                                        @NonNull Consumer<SelectedVariant> onSuccess,
                                        @NonNull Consumer<Throwable> onError) {
        // cartProductEntry becomes the UpdateQuantityUseCase parameter; the SelectedVariant result
        // goes to onSuccess and a failure to onError.
        subscribeSingleParam(cartCountUseCase, cartProductEntry, onSuccess, onError);
    }

    public void observeCartCount(Consumer<Integer> onNext) {
        // Subscribes on the scheduler from view.io() and delivers each Integer on view.ui(). The
        // error consumer does nothing, so a failing count ends the stream silently and onNext gets
        // no further values; the subscription lasts until disposables is cleared.
        disposables.add(cartCountProvider.count()
                .subscribeOn(view.io())
                .observeOn(view.ui())
                .subscribe(onNext, throwable -> { }));
    }

    public void removeItem(@NonNull String address, @NonNull List<String> timestamp,
                                       @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError, boolean flag, String info) {
        // Argument order here is address, timestamp, flag, info, while the method lists flag and
        // info after the callbacks, so keep the two orders straight when editing.
        ServiceSelection serviceSelection = new ServiceSelection(address, timestamp, flag, info);
        // The SaveCartItemUseCase receives the ServiceSelection; onSuccess is an Action, so
        // completion carries no value.
        this.subscribeAndHandle(submitFormUseCase, serviceSelection, onSuccess, onError);
    }


    public <T> void runSingle(@NonNull Consumer<T> onSuccess,
                              @NonNull Consumer<Throwable> onError,
                              @NonNull Function<LabelInfo, T> function,
                              @NonNull Action onFinally) {
        // The types tie function's LabelInfo input to the GetSessionUseCase result and its T
        // output to onSuccess. Example: with function = LabelInfo::toString, T is String and
        // onSuccess receives a String. onFinally is handed to subscribeMappedFinally with the
        // other callbacks.
        subscribeMappedFinally(addressUseCase, onSuccess, onError, function, onFinally);

    }

    public <T> void runWithMapper(@NonNull Function<Selection, T> function,
                                  @NonNull Consumer<T> onSuccess,
                                  @NonNull Consumer<Throwable> onError) {
        // Same pattern as runSingle, with function first and no onFinally;
        // StoreViewModel.runSingle makes this call on a LoadCartUseCase too.
        subscribeMapped(pricingUseCase, onSuccess, onError, function);
    }

    public boolean isEnabled() {
        // Holds the calling thread until the HasPendingUpdatesUseCase yields its boolean; an error
        // is rethrown here rather than passed to a callback.
        return checkoutUseCase.execute().blockingGet();
    }

    public void loadStoreList(@NonNull Consumer<AppConfig> onSuccess,
                              @NonNull Consumer<Throwable> onError) {
        // Passes an empty string as the GetProfileUseCase parameter, the same call as
        // StoreViewModel.loadBanner and SpecialBuyViewModel.refreshState.
        subscribeSingleParam(profileUseCase, "", onSuccess, onError);
    }

    public void clearCache() {
        // Runs SaveLastUpdatedUseCase on the calling thread and discards its value; the method
        // returns only once the use case has produced one.
        saveLastUpdatedUseCase.execute().blockingGet();
    }


    public void updateAddress(@NonNull String productCode, @NonNull String quantity, boolean globalCheckout,
                              @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError,
                              @NonNull Action onFinally) {
        // quantity travels as a String and globalCheckout as a boolean inside the one
        // ProductCodeRequest that the ProductCodeMapperUseCase receives.
        ProductCodeRequest request = new ProductCodeRequest(productCode, quantity, globalCheckout);
        this.subscribeWithFinally(productCodeMapperUseCase, request, onSuccess, onError, onFinally);
    }

    public Long getTimestamp() {
        // Blocking read of the GetCartTimestampUseCase; the Long it yields is returned unchanged.
        return timestampUseCase.execute().blockingGet();
    }

    public String getToken() {
        // Returns the String that FetchLocationUseCase yields, waiting for it on the calling
        // thread; the getSessionId methods of SpecialBuyViewModel and StoreViewModel read the same
        // use case type.
        return locationUseCase.execute().blockingGet();
    }

    public Long getVersion() {
        // Blocking read of GetExpiryTimestampUseCase; the other two view models expose this value
        // as getLastUpdated.
        return expiryTimestampUseCase.execute().blockingGet();
    }
}
