/*
 * Backs a product-list view by extending ListPresenter, to which the constructor hands the
 * SchedulerProvider, disposables, UpdateQuantityUseCase and ProductCodeMapperUseCase, and by
 * implementing ConsentRepository. Each asynchronous method pairs one injected use case with an
 * inherited subscribe helper, sometimes with a fixed parameter (an empty string, false or a fixed
 * screen name) and a mapper. loadPreferences always maps with BasketMapper, while
 * requestWithConfig and queryWithMapper take the mapper from the caller. clearCache, getTimestamp,
 * getSessionId and getLastUpdated run their use case with blockingGet and so hold the calling
 * thread. Several methods make the same calls as StoreViewModel methods: the four blocking
 * getters, submitRecord and loadItems.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentRepository;
import de.lorbevik.business.android.aldi_at_ahead.mapper.BasketMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductSection;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.EntryList;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductWriteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ShoppingCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;

public class SpecialBuyViewModel extends ListPresenter implements ConsentRepository {

    /**
     * Used only by loadPreferences, whose result basketMapper turns into StoreDetails.
     */
    @NonNull
    private final ProductListUseCase productListUseCase;
    @NonNull
    private final BasketMapper basketMapper;
    /**
     * Used only by loadSegments, with no parameter.
     */
    @NonNull
    private final FetchCartUseCase fetchCartUseCase;
    /**
     * Shared by loadSettings and refreshState.
     */
    @NonNull
    private final GetProfileUseCase getProfileUseCase;
    /**
     * Used only by requestWithConfig, always with the same screen name.
     */
    @NonNull
    private MapByKeyUseCase mapByKeyUseCase;
    /**
     * Used only by submitRecord.
     */
    @NonNull
    private final ProductWriteUseCase productWriteUseCase;
    /**
     * loadItems always passes false to it.
     */
    @NonNull
    private ProductStatusUseCase productStatusUseCase;
    /**
     * Used only by queryWithMapper; it is a different type from getProfileUseCase, though both
     * yield AppConfig values here.
     */
    @NonNull
    private final ProfileUseCase profileUseCase;
    /**
     * Used only by fetchProfile.
     */
    @NonNull
    private final ShoppingCartUseCase shoppingCartUseCase;

    @Inject
    public SpecialBuyViewModel(@NonNull SchedulerProvider schedulerProvider,
                               @NonNull CompositeDisposable disposables,
                               @NonNull ProductListUseCase productListUseCase,
                               @NonNull UpdateQuantityUseCase updateQuantityUseCase,
                               @NonNull BasketMapper basketMapper,
                               @NonNull ProductCodeMapperUseCase productCodeMapperUseCase,
                               @NonNull FetchCartUseCase fetchCartUseCase,
                               @NonNull ProductWriteUseCase productWriteUseCase,
                               @NonNull ProductStatusUseCase productStatusUseCase,
                               @NonNull ProfileUseCase profileUseCase,
                               @NonNull GetProfileUseCase getProfileUseCase,
                               @NonNull MapByKeyUseCase mapByKeyUseCase,
                               @NonNull ShoppingCartUseCase shoppingCartUseCase,
                               @NonNull GetCartTimestampUseCase countUseCase,
                               @NonNull SaveLastUpdatedUseCase executeUseCase,
                               @NonNull GetExpiryTimestampUseCase totalUseCase,
                               @NonNull FetchLocationUseCase titleUseCase) {
        // updateQuantityUseCase and productCodeMapperUseCase go only to the superclass and are not
        // kept in fields declared in this class.
        super(schedulerProvider, disposables, updateQuantityUseCase, productCodeMapperUseCase);
        this.productListUseCase = productListUseCase;
        this.basketMapper = basketMapper;
        this.fetchCartUseCase = fetchCartUseCase;
        this.getProfileUseCase = getProfileUseCase;
        this.mapByKeyUseCase = mapByKeyUseCase;
        this.productWriteUseCase = productWriteUseCase;
        this.productStatusUseCase = productStatusUseCase;
        this.profileUseCase = profileUseCase;
        this.shoppingCartUseCase = shoppingCartUseCase;
        // countUseCase, executeUseCase, totalUseCase and titleUseCase are not declared in this
        // class; these lines fill inherited fields, which the blocking methods below read.
        this.countUseCase = countUseCase;
        this.executeUseCase = executeUseCase;
        this.totalUseCase = totalUseCase;
        this.titleUseCase = titleUseCase;
    }

    @Override
    public void loadSettings(@NonNull Consumer<AppConfig> onSuccess,
                             @NonNull Consumer<Throwable> onError) {
        // Identical to refreshState: both send an empty string to the GetProfileUseCase and
        // deliver an AppConfig.
        subscribeSingleParam(getProfileUseCase, "", onSuccess, onError);

    }
    @Override
    public void clearCache() {
        // Holds the caller until SaveLastUpdatedUseCase yields a value, then discards it; a
        // failure is rethrown to the caller.
        executeUseCase.execute().blockingGet();
    }

    @Override
    public Long getTimestamp() {
        // Blocking read of the GetCartTimestampUseCase kept in countUseCase.
        return countUseCase.execute().blockingGet();
    }

    @Override
    public String getSessionId() {
        // Blocking read of the FetchLocationUseCase kept in titleUseCase;
        // CheckoutViewModel.getToken reads the same type.
        return titleUseCase.execute().blockingGet();
    }

    @Override
    public Long getLastUpdated() {
        // Blocking read of the GetExpiryTimestampUseCase kept in totalUseCase.
        return totalUseCase.execute().blockingGet();

    }

    @Override
    public void fetchProfile(ProductSection productSection, @NonNull Consumer<ProductSection> onSuccess,
                             @NonNull Consumer<Throwable> onError) {

        // productSection goes unchanged to the ShoppingCartUseCase, and the value handed to
        // onSuccess has the same ProductSection type.
        subscribeSingleParam(shoppingCartUseCase, productSection, onSuccess, onError);
    }

    @Override
    public <T> void requestWithConfig(@NonNull Consumer<T> onSuccess, @NonNull Consumer<Throwable> onError,
                                      @NonNull Function<Map<String, String>, T> function) {
        // Fixed literal: every call asks the MapByKeyUseCase for this one screen name, so callers
        // cannot choose another.
        String screenName = "special-buy-screen";

        // Example: with function = Map::size, T is Integer and onSuccess gets the number of
        // entries in the returned map.
        subscribeMappedParam(mapByKeyUseCase, screenName, onSuccess, onError, function);
    }

    @Override
    public void loadPreferences(@NonNull ProductSearchRequest productSearchRequest,
                                @NonNull Consumer<StoreDetails> onSuccess,
                                @NonNull Consumer<Throwable> onError) {
        // The mapper is fixed to basketMapper::map, so unlike the other mapped calls the caller
        // cannot choose the conversion; its output must be a StoreDetails to match onSuccess.
        subscribeMappedParam(
                productListUseCase, productSearchRequest, onSuccess, onError,
                basketMapper::map
        );
    }

    @Override
    public void refreshState(@NonNull Consumer<AppConfig> onSuccess,
                             @NonNull Consumer<Throwable> onError) {
        subscribeSingleParam(getProfileUseCase, "", onSuccess, onError);
    }

    @Override
    public void submitRecord(@NonNull ProductSelection productSelection,
                             @NonNull Action onSuccess,
                             @NonNull Consumer<Throwable> onError) {
        // Completion-only: onSuccess is an Action, so the ProductWriteUseCase outcome carries no
        // value; StoreViewModel.submitOrder makes the same call.
        subscribeAndHandle(productWriteUseCase, productSelection,
                onSuccess, onError);
    }

    @Override
    public void loadSegments(@NonNull Consumer<EntryList> onSuccess,
                             @NonNull Consumer<Throwable> onError) {
        // Uses the parameterless subscribeSingle, since nothing is passed to the FetchCartUseCase.
        subscribeSingle(fetchCartUseCase, onSuccess, onError);
    }

    @Override
    public void loadItems(@NonNull Consumer<List<ProductListItem>> onSuccess,
                          @NonNull Consumer<Throwable> onError) {
        // Sends false to the ProductStatusUseCase; StoreViewModel.loadBooleanSetting makes the
        // same call and gets the same List<ProductListItem> type.
        subscribeSingleParam(
                productStatusUseCase, false, onSuccess,
                onError
        );
    }

    @Override
    public <T> void queryWithMapper(@NonNull Consumer<T> onSuccess,
                                    @NonNull Consumer<Throwable> onError,
                                    @NonNull Function<AppConfig, T> function) {
        // Mirrors StoreViewModel.runWithCallback: the AppConfig from the ProfileUseCase is
        // mapped before onSuccess.
        subscribeMapped(profileUseCase, onSuccess, onError, function);
    }
}
