/*
 * Backs a product and store view by extending ListPresenter, to which the constructor hands the
 * SchedulerProvider, disposables, UpdateQuantityUseCase and ProductCodeMapperUseCase, and keeps
 * the remaining use cases for its own methods. Most methods pass a use case, an optional
 * parameter, the callbacks and often a caller-supplied mapper to an inherited subscribe helper, so
 * results arrive only through onSuccess or onError. Another group holds the calling thread
 * instead: isThemeConfigActivated and the four overridden getters use blockingGet, and logError
 * waits with blockingAwait. saveItems is the only method that hands data straight to a use case
 * with no Rx step in this class.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.data.model.FilterState;
import de.lorbevik.business.android.aldi_at_ahead.data.model.OptionList;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.Basket;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.ProductReference;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductDetails;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.model.CategoryRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.GuestFlag;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductBundleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductSearchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductWriteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductsAndRecipesUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.LookupUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.LoadCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.IsThemeConfigActivatedUseCase;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

public class StoreViewModel extends ListPresenter {

    /**
     * Used only by loadByAddress, which passes it the guest flag as a boolean.
     */
    @NonNull
    private final ProductBundleUseCase productUseCase;

    /**
     * Used only by runSingle; CheckoutViewModel.runWithMapper uses the same LoadCartUseCase type
     * in the same way.
     */
    @NonNull
    private LoadCartUseCase storeUseCase;
    /**
     * Run only by logError, on the caller's thread.
     */
    private LookupUseCase locatorUseCase;
    /**
     * Used only by loadBooleanSetting, always with false.
     */
    @NonNull
    private ProductStatusUseCase bannerUseCase;
    /**
     * Used only by submitOrder.
     */
    @NonNull
    private final ProductWriteUseCase orderUseCase;
    /**
     * Used only by runWithCallback; loadBanner uses the separate GetProfileUseCase kept in
     * fetchProfileUseCase.
     */
    @NonNull
    private final ProfileUseCase profileUseCase;
    /**
     * Read only by isThemeConfigActivated, synchronously.
     */
    @NonNull
    private IsThemeConfigActivatedUseCase userFlagUseCase;
    /**
     * Used only by fetchStores, with a CategoryRequest.
     */
    @NonNull
    private ProductSearchUseCase productSearchUseCase;
    @NonNull
    private final GetProfileUseCase fetchProfileUseCase;

    /**
     * Used only by loadProducts, with a FilterState.
     */
    @NonNull
    private ProductsAndRecipesUseCase productsAndRecipesUseCase;


    /**
     * Called only by saveItems, outside any subscribe helper.
     */
    @NonNull
    private ProductMapperUseCase productMapperUseCase;

    @Inject
    StoreViewModel(@NonNull SchedulerProvider schedulerProvider,
                   @NonNull CompositeDisposable disposables,
                   @NonNull ProductBundleUseCase productBundleUseCase,
                   @NonNull ProductCodeMapperUseCase productCodeMapperUseCase,
                   @NonNull UpdateQuantityUseCase updateQuantityUseCase,
                   @NonNull LoadCartUseCase storeUseCase,
                   @NonNull LookupUseCase locatorUseCase,
                   @NonNull ProductStatusUseCase bannerUseCase, @NonNull ProductWriteUseCase orderUseCase, @NonNull ProfileUseCase profileUseCase,
                   @NonNull IsThemeConfigActivatedUseCase userFlagUseCase,
                   @NonNull ProductSearchUseCase productSearchUseCase,
                   @NonNull GetProfileUseCase fetchProfileUseCase,
                   @NonNull GetCartTimestampUseCase countUseCase,
                   @NonNull SaveLastUpdatedUseCase executeUseCase,
                   @NonNull GetExpiryTimestampUseCase totalUseCase,
                   @NonNull ProductsAndRecipesUseCase productsAndRecipesUseCase,
                   @NonNull FetchLocationUseCase titleUseCase,
                   @NonNull ProductMapperUseCase productMapperUseCase) {
        // updateQuantityUseCase and productCodeMapperUseCase go only to ListPresenter; the
        // parameter order differs from the field order, so match by name, not position, when
        // editing.
        super(schedulerProvider, disposables, updateQuantityUseCase, productCodeMapperUseCase);

        this.productUseCase = productBundleUseCase;
        this.storeUseCase = storeUseCase;
        this.locatorUseCase = locatorUseCase;
        this.bannerUseCase = bannerUseCase;
        this.orderUseCase = orderUseCase;
        this.profileUseCase = profileUseCase;
        this.userFlagUseCase = userFlagUseCase;
        this.productSearchUseCase = productSearchUseCase;
        this.fetchProfileUseCase = fetchProfileUseCase;
        // These four are not declared in this class; the lines fill inherited fields, which the
        // blocking getters below read.
        this.countUseCase = countUseCase;
        this.executeUseCase = executeUseCase;
        this.totalUseCase = totalUseCase;
        this.productsAndRecipesUseCase = productsAndRecipesUseCase;
        this.titleUseCase = titleUseCase;
        this.productMapperUseCase = productMapperUseCase;
    }

    public boolean isThemeConfigActivated() {
        // Holds the caller until the IsThemeConfigActivatedUseCase yields its boolean; a failure
        // is rethrown rather than reported through a callback.
        return userFlagUseCase.execute().blockingGet();
    }


    public <T> void loadProducts(FilterState filterState, @NonNull Consumer<T> onSuccess,
                                 @NonNull Consumer<Throwable> onError,
                                 @NonNull Function<OptionList, T> function) {
        // filterState goes unchanged to the ProductsAndRecipesUseCase, and function maps the
        // OptionList result before onSuccess sees it.
        subscribeMappedParam(productsAndRecipesUseCase, filterState, onSuccess, onError, function);
    }

    public <T> void runSingle(@NonNull Function<Selection, T> function,
                              @NonNull Consumer<T> onSuccess,
                              @NonNull Consumer<Throwable> onError) {

        // Shares its name with CheckoutViewModel.runSingle but runs a LoadCartUseCase, maps a
        // Selection and takes no onFinally.
        subscribeMapped(storeUseCase, onSuccess, onError, function);
    }

    public <T> void loadByAddress(GuestFlag guestFlag, @NonNull Consumer<T> onSuccess,
                                  @NonNull Consumer<Throwable> onError,
                                  @NonNull Function<Basket, T> function) {

        // Only guestFlag.isGuest() is passed on, so the use case sees a boolean, never the
        // GuestFlag. That call runs on the caller's thread before the helper is entered, so a null
        // guestFlag throws NullPointerException here instead of reaching onError.
        subscribeMappedParam(productUseCase, guestFlag.isGuest(), onSuccess, onError, function);
    }

    public void saveItems(List<ProductReference> result) {
        // Runs directly on the caller's thread with no callbacks. Any exception from load
        // reaches the caller.
        productMapperUseCase.load(result);
    }

    public <T> void fetchStores(@NonNull CategoryRequest categoryRequest, @NonNull Consumer<T> onSuccess,
                                @NonNull Consumer<Throwable> onError,
                                @NonNull Function<ProductDetails, T> function) {
        // categoryRequest goes unchanged to the ProductSearchUseCase, and function maps the
        // ProductDetails result.
        subscribeMappedParam(productSearchUseCase, categoryRequest, onSuccess, onError, function);
    }

    /**
     * Waits on the caller's thread for the LookupUseCase's Completable for query; the method
     * returns nothing, so to the caller a success and a caught Exception look alike.
     */
    public void logError(String query) {
        try {
            // Any Exception from the lookup is caught and handed to Timber.e, so callers never
            // see it. An Error is not caught and still propagates.
            locatorUseCase.run(query).blockingAwait();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void loadBanner(@NonNull Consumer<AppConfig> onSuccess, @NonNull Consumer<Throwable> onError) {
        // Passes an empty string to the GetProfileUseCase, the same call as
        // SpecialBuyViewModel.refreshState and CheckoutViewModel.loadStoreList.
        subscribeSingleParam(fetchProfileUseCase, "", onSuccess, onError);
    }

    @Override
    public void clearCache() {
        // Holds the caller until SaveLastUpdatedUseCase yields a value, then discards it.
        executeUseCase.execute().blockingGet();
    }

    @Override
    public Long getTimestamp() {
        // Blocking read of the GetCartTimestampUseCase kept in countUseCase.
        return countUseCase.execute().blockingGet();
    }

    @Override
    public String getSessionId() {
        // Blocking read of the FetchLocationUseCase kept in titleUseCase.
        return titleUseCase.execute().blockingGet();
    }

    @Override
    public Long getLastUpdated() {
        // Blocking read of the GetExpiryTimestampUseCase kept in totalUseCase.
        return totalUseCase.execute().blockingGet();
    }

    public void submitOrder(@NonNull ProductSelection productSelection, @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError) {
        // Completion-only: the ProductWriteUseCase gets productSelection, and onSuccess, an
        // Action, receives no value.
        this.subscribeAndHandle(orderUseCase, productSelection, onSuccess, onError);
    }

    public void loadBooleanSetting(@NonNull Consumer<List<ProductListItem>> onSuccess, @NonNull Consumer<Throwable> onError) {
        // The false is the use case's parameter; what reaches onSuccess is a
        // List<ProductListItem>.
        subscribeSingleParam(bannerUseCase, false, onSuccess, onError);
    }

    public <T> void runWithCallback(@NonNull Consumer<T> onSuccess,
                                    @NonNull Consumer<Throwable> onError,
                                    @NonNull Function<AppConfig, T> function) {
        // The AppConfig from the ProfileUseCase is mapped by function before delivery.
        // SpecialBuyViewModel.queryWithMapper does the same.
        subscribeMapped(profileUseCase, onSuccess, onError, function);
    }
}
