package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.CompletableObserver;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.EntryList;
import de.lorbevik.business.android.aldi_at_ahead.model.header.HeaderInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.toggle.ToggleOption;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductListRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductWriteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ShortUrlUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StockAvailabilityChecker;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductSearchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.impl.SaveProductsUseCaseImpl;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.notice.NamePair;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import io.reactivex.functions.Action;
import timber.log.Timber;

/**
 * The products presenter used to fetch and update product information.
 */
public class ProductsPresenter extends ListPresenter {

    @NonNull
    private ProductListUseCase productRepository;
    @NonNull
    private SaveProductsUseCaseImpl searchUseCase;
    @NonNull
    private StockAvailabilityChecker productByCodeUseCase;
    @NonNull
    private ShortUrlUseCase filterUseCase;
    @NonNull
    private final ProductWriteUseCase requestUseCase;
    @NonNull
    private GetProfileUseCase listUseCase;
    @NonNull
    private ProductSearchUseCase bannerRepository;
    @NonNull
    private FetchCartUseCase formUseCase;

    /**
     * listRepository and sendRepository are handed to ListPresenter. The timestamp, last-updated
     * and location use cases fill ListPresenter's protected fields below.
     */
    @Inject
    ProductsPresenter(@NonNull SchedulerProvider schedulerProvider,
                      @NonNull CompositeDisposable compositeDisposable,
                      @NonNull ProductListUseCase productRepository,
                      @NonNull SaveProductsUseCaseImpl searchUseCase,
                      @NonNull StockAvailabilityChecker productByCodeUseCase,
                      @NonNull ShortUrlUseCase filterUseCase,
                      @NonNull UpdateQuantityUseCase listRepository,
                      @NonNull ProductCodeMapperUseCase sendRepository,
                      @NonNull ProductWriteUseCase requestUseCase,
                      @NonNull GetCartTimestampUseCase countUseCase,
                      @NonNull SaveLastUpdatedUseCase executeUseCase,
                      @NonNull GetExpiryTimestampUseCase totalUseCase,
                      @NonNull GetProfileUseCase listUseCase,
                      @NonNull FetchLocationUseCase titleUseCase,
                      @NonNull ProductSearchUseCase bannerRepository,
                      @NonNull FetchCartUseCase formUseCase) {
        super(schedulerProvider, compositeDisposable, listRepository, sendRepository);
        this.productRepository = productRepository;
        this.searchUseCase = searchUseCase;
        this.productByCodeUseCase = productByCodeUseCase;
        this.filterUseCase = filterUseCase;
        this.requestUseCase = requestUseCase;
        // These four assignments fill fields declared in ListPresenter, because its constructor
        // leaves them unset. getTimestamp, getSessionId, getLastUpdated and clearCache read them.
        this.countUseCase = countUseCase;
        this.executeUseCase = executeUseCase;
        this.totalUseCase = totalUseCase;
        this.listUseCase = listUseCase;
        this.titleUseCase = titleUseCase;
        this.bannerRepository = bannerRepository;
        this.formUseCase = formUseCase;
    }

    /**
     * Adds products to the repository.
     *
     * @param searchText        the products text information.
     * @param checkedState the products state.
     */
    public void addProducts(@NonNull String searchText, boolean checkedState) {
        // The single text/state pair is wrapped in a one-element list for searchUseCase. The
        // caller gets no callback, so the outcome is reported only through Timber.
        subscribeCompletableParam(searchUseCase, Collections.singletonList(new ToggleOption(searchText, checkedState)), new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                // Not Used
            }

            @Override
            public void onComplete() {
                Timber.d("ProductsAdded");
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e.getLocalizedMessage());
            }
        });
    }

    /**
     * Fetches product with given code from the repository.
     *
     * @param code      code of the product that is to be fetched.
     * @param onSuccess Callback for when the product is successfully fetched.
     * @param onError   Callback for when there is an error fetching the product.
     */
    public void checkFlag(@NonNull String code,
                                   @NonNull Consumer<Boolean> onSuccess,
                                   @NonNull Consumer<Throwable> onError) {
        // The code is passed as-is to productByCodeUseCase. onSuccess receives its Boolean result.
        subscribeSingleParam(productByCodeUseCase, code, onSuccess, onError);
    }

    public void loadSettings(String code, @NonNull Consumer<AppConfig> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeSingleParam(listUseCase, code, onSuccess, onError);
    }

    /**
     * Fetches a mapped list of products from the repository.
     *
     * @param mapper    mapping function.
     * @param onSuccess Callback for when the products are successfully fetched.
     * @param onError   Callback for when there is an error fetching the product.
     */
    public <T> void loadWishlist(@NonNull Function<List<ProductPage>, List<T>> mapper,
                              @NonNull Consumer<List<T>> onSuccess,
                              @NonNull Consumer<Throwable> onError) {
        // productRepository takes no parameter. The caller's mapper turns its List<ProductPage>
        // into the List<T> handed to onSuccess, so T is fixed by that mapper.
        subscribeMapped(productRepository, onSuccess, onError, mapper);
    }

    /**
     * Fetches a product list from repository using the code.
     *
     * @param code      code for the product list that is to be fetched.
     * @param onSuccess Callback for when the product list is fetched.
     * @param onError   Callback for when there is an error fetching the product list.
     */
    public void loadProductsByCodes(@NonNull String code,
                                 @NonNull Consumer<List<ProductListItem>> onSuccess,
                                 @NonNull Consumer<Throwable> onError) {
        // bannerRepository receives the code and delivers ProductListItem rows directly, with no
        // mapper step.
        subscribeSingleParam(bannerRepository, code, onSuccess, onError);
    }

    /**
     * Fetches a list of products from the repository and maps them with the given mapper.
     *
     * @param filterWords List of strings to map if there are matches in the repository.
     * @param mapper      Mapper used to map the list of products from the repository.
     * @param onSuccess   Callback for then the list of products are successfully fetched.
     * @param onError     Callback for when there is an error fetching the list of products.
     */
    public void loadPromotions(@NonNull List<String> filterWords,
                                  @NonNull Function<List<HeaderInfo>, List<NamePair>> mapper,
                                  @NonNull Consumer<List<NamePair>> onSuccess,
                                  @NonNull Consumer<Throwable> onError) {

        // The words are wrapped in a ProductListRequest. filterUseCase yields List<HeaderInfo>,
        // which the mapper turns into List<NamePair> before onSuccess.
        subscribeMappedParam(filterUseCase, new ProductListRequest(filterWords), onSuccess, onError, mapper);
    }

    @Override
    public void clearCache() {
        // Runs executeUseCase and discards the returned value. Nothing is reported back to the
        // caller.
        executeUseCase.execute().blockingGet();
    }

    /**
     * Get the timestamp from the repository.
     *
     * @return the timestamp
     */
    @Override
    public Long getTimestamp() {
        // Reads countUseCase, the GetCartTimestampUseCase assigned in the constructor.
        return countUseCase.execute().blockingGet();
    }

    /**
     * Get the session id from the repository.
     *
     * @return the session id.
     */
    @Override
    public String getSessionId() {
        // The session id is read from titleUseCase, the FetchLocationUseCase assigned in the
        // constructor.
        return titleUseCase.execute().blockingGet();
    }

    /**
     * Get the last updated information from the repository.
     *
     * @return the last updated information.
     */
    @Override
    public Long getLastUpdated() {
        // Reads totalUseCase, the GetExpiryTimestampUseCase assigned in the constructor.
        return totalUseCase.execute().blockingGet();
    }

    public void submitRequest(@NonNull ProductSelection requestProducts,
                              @NonNull Action onSuccess,
                              @NonNull Consumer<Throwable> onError) {
        // Submits the selection through requestUseCase. onSuccess receives no value.
        subscribeAndHandle(requestUseCase, requestProducts, onSuccess, onError);
    }

    public void loadOfflineEntries(@NonNull Consumer<EntryList> onSuccess,
                            @NonNull Consumer<Throwable> onError) {
        // formUseCase runs without a parameter and delivers an EntryList.
        subscribeSingle(formUseCase, onSuccess, onError);
    }

}
