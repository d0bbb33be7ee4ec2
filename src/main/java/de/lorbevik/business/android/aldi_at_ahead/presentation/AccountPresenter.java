/*
 * Exposes account-screen data calls: each public method hands one injected use case, an optional
 * argument and the caller's callbacks to an inherited subscribe helper and returns nothing, so
 * results arrive only through those callbacks. Four overrides instead block the calling thread on
 * use cases held in inherited fields that the constructor sets after super(...) runs. Generic
 * methods take a mapper from the use case's result type to T, so the caller shapes the value
 * before its callback sees it.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.itemlist.ItemListHolder;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.model.CatalogPromoRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.PreiskickListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductWriteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.EmptyCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.SecondaryMapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import io.reactivex.functions.Action;

/**
 * The countUseCase, executeUseCase, totalUseCase and titleUseCase fields the constructor writes
 * are not declared here, so they are inherited, as are the subscribe helpers.
 */
public class AccountPresenter extends ListPresenter {

    /**
     * Source for fetchPriceKickProducts, whose mapper receives its result as an ItemListHolder.
     */
    @NonNull
    private PreiskickListUseCase basketRepository;

    /**
     * Read by runWithFallback with the page string; its result reaches the mapper as a Map<String,
     * String>.
     */
    @NonNull
    private SecondaryMapByKeyUseCase productRepository;

    @NonNull
    private EmptyCartUseCase addressRepository;
    /**
     * Used only by runWithCallback, which passes it a ProductSelection and gets completion with no
     * value.
     */
    @NonNull
    private final ProductWriteUseCase paymentRepository;
    /**
     * Used by fetchSavedItems with the fixed argument false.
     */
    @NonNull
    private ProductStatusUseCase orderRepository;
    @NonNull
    private final ProfileUseCase couponRepository;
    /**
     * fetchAccount calls it with a fixed empty-string argument and receives an AppConfig.
     */
    @NonNull
    private final GetProfileUseCase wishlistRepository;

    /**
     * The injector calls this. Only the UpdateQuantityUseCase and ProductCodeMapperUseCase go to
     * super(...); the four use cases read by the blocking overrides arrive as separate parameters.
     */
    @Inject
    AccountPresenter(@NonNull SchedulerProvider schedulerProvider,
                            @NonNull CompositeDisposable disposables,
                            @NonNull PreiskickListUseCase basketRepository,
                            @NonNull SecondaryMapByKeyUseCase productRepository,
                            @NonNull UpdateQuantityUseCase countUseCase,
                            @NonNull ProductCodeMapperUseCase executeUseCase,
                            @NonNull EmptyCartUseCase addressRepository,
                            @NonNull ProductWriteUseCase paymentRepository,
                            @NonNull ProductStatusUseCase orderRepository,
                            @NonNull ProfileUseCase couponRepository,
                            @NonNull GetCartTimestampUseCase cartTimestampUseCase,
                            @NonNull SaveLastUpdatedUseCase saveLastUpdatedUseCase,
                            @NonNull GetExpiryTimestampUseCase totalUseCase,
                            @NonNull GetProfileUseCase wishlistRepository,
                            @NonNull FetchLocationUseCase titleUseCase) {
        // Java requires this call first, so the superclass is set up before any field below is
        // assigned.
        super(schedulerProvider, disposables, countUseCase, executeUseCase);
        this.basketRepository = basketRepository;
        this.productRepository = productRepository;
        this.addressRepository = addressRepository;
        this.paymentRepository = paymentRepository;
        this.orderRepository = orderRepository;
        this.couponRepository = couponRepository;
        // From here countUseCase and executeUseCase are reassigned to cartTimestampUseCase and
        // saveLastUpdatedUseCase. Whatever the superclass constructor did used the first pair,
        // but the overrides below see the second.
        this.countUseCase = cartTimestampUseCase;
        this.executeUseCase = saveLastUpdatedUseCase;
        // getLastUpdated reads totalUseCase, which now holds the GetExpiryTimestampUseCase, and
        // getSessionId reads titleUseCase, which holds the FetchLocationUseCase.
        this.totalUseCase = totalUseCase;
        this.wishlistRepository = wishlistRepository;
        this.titleUseCase = titleUseCase;
    }

    /**
     * playbackEvent is the CatalogPromoRequest sent to PreiskickListUseCase. stateMapper turns the
     * ItemListHolder into the T that stateCallback gets.
     */
    public <T> void fetchPriceKickProducts(CatalogPromoRequest playbackEvent,
                             @NonNull Function<ItemListHolder, T> stateMapper,
                             @NonNull Consumer<T> stateCallback,
                             @NonNull Consumer<Throwable> stateErrorCallback) {
        // subscribeMappedParam takes the mapper last, so the argument order differs from this
        // method's own.
        subscribeMappedParam(basketRepository, playbackEvent, stateCallback,
                             stateErrorCallback, stateMapper);
    }

    public <T> void runWithFallback(@NonNull String page, @NonNull Consumer<T> callback,
                        @NonNull Consumer<Throwable> errorCallback, @NonNull Function<Map<String, String>, T> mapper) {
        // page is passed on unchanged as the use case parameter, and mapper turns the Map<String,
        // String> result into T.
        subscribeMappedParam(productRepository, page, callback, errorCallback, mapper);
    }

    public <T> void fetchBasket(@NonNull Function<Selection, T> mapper, @NonNull Consumer<T> callback,
                           @NonNull Consumer<Throwable> errorCallback) {
        // EmptyCartUseCase gets no parameter, and the mapper shapes its Selection.
        // LoginPresenter.fetchSelection gets a Selection unmapped from a FetchCategoriesUseCase.
        subscribeMapped(addressRepository, callback, errorCallback, mapper);
    }


    public void fetchAccount(@NonNull Consumer<AppConfig> countriesCallback, @NonNull Consumer<Throwable> countriesError) {
        // LoginPresenter.checkBasket makes this same call, while PasswordPresenter.changePassword
        // passes a caller-supplied token.
        subscribeSingleParam(wishlistRepository, "", countriesCallback, countriesError);
    }

    @Override
    public void clearCache() {
        // executeUseCase holds the SaveLastUpdatedUseCase from the constructor, and the result of
        // blockingGet() is discarded.
        executeUseCase.execute().blockingGet();
    }

    @Override
    public Long getTimestamp() {
        // Blocks the calling thread until the GetCartTimestampUseCase in countUseCase yields its
        // Long, and rethrows any error it signals.
        return countUseCase.execute().blockingGet();
    }

    @Override
    public String getSessionId() {
        // Same blocking pattern. The String comes from the FetchLocationUseCase held in
        // titleUseCase.
        return titleUseCase.execute().blockingGet();
    }

    @Override
    public Long getLastUpdated() {
        // The Long comes from the GetExpiryTimestampUseCase held in totalUseCase. Called on the
        // Android main thread, this stalls the UI until the value arrives.
        return totalUseCase.execute().blockingGet();
    }

    public void runWithCallback(@NonNull ProductSelection productSelection, @NonNull Action orderCallback,
                       @NonNull Consumer<Throwable> orderError) {
        subscribeAndHandle(paymentRepository,productSelection, orderCallback, orderError);
    }


    public void fetchSavedItems(@NonNull Consumer<List<ProductListItem>> oredrsCallback,
                       @NonNull Consumer<Throwable> ordersError) {
        // false is the fixed use case argument. LoginPresenter.fetchOrders calls the same
        // ProductStatusUseCase type with true.
        subscribeSingleParam(orderRepository, false, oredrsCallback, ordersError);
    }


    /**
     * Maps the AppConfig from the ProfileUseCase into T.
     */
    public <T> void fetchSavedListLimits(@NonNull Consumer<T> callback, @NonNull Consumer<Throwable> errorCallback,
                         @NonNull Function<AppConfig, T> mapper) {
        // No parameter is passed, unlike fetchAccount, whose GetProfileUseCase also yields an
        // AppConfig.
        subscribeMapped(couponRepository, callback, errorCallback, mapper);
    }

}
