/*
 * Gives a login-related view access to twelve injected use cases. Each public method passes one
 * use case, an optional request object or flag, and the caller's callbacks to a BaseRxPresenter
 * subscribe helper. Every method returns void, so results reach the caller only through the
 * callbacks or the CompletableObserver. Only socialLogin and login build their request objects
 * themselves, while fetchOrders and checkBasket pass fixed arguments.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.data.model.availability.Availability;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.model.LoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.SocialAuthRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.request.CartRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartItemUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartRetryUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ClearCacheUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchCategoriesUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.SetStoreUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.orderfetch.OrderHierarchyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.functions.Action;

/**
 * Each use case field is read by exactly one method below.
 */
public class LoginPresenter extends BaseRxPresenter {

    @NonNull
    private StoreInfoUseCase storeRepository;
    @NonNull
    private ProfileCheckUseCase cartRepository;
    /**
     * socialLogin's source. Its Availability result goes through the caller's mapper.
     */
    @NonNull
    private OrderHierarchyUseCase productRepository;
    /**
     * login's source. It takes a LoginRequest and signals completion with no value.
     */
    @NonNull
    private CartRetryUseCase orderRepository;
    @NonNull
    private RepositoryLoadUseCase userRepository;
    /**
     * refreshSession runs this ResetUseCase with no parameter, as a completable.
     */
    @NonNull
    private ResetUseCase addressRepository;
    @NonNull
    private CartItemUseCase paymentRepository;
    /**
     * fetchOrders calls it with true, and AccountPresenter.fetchSavedItems uses the same type with
     * false.
     */
    @NonNull
    private ProductStatusUseCase couponRepository;
    /**
     * loadBasket waits on this ClearCacheUseCase for completion.
     */
    @NonNull
    private final ClearCacheUseCase wishlistRepository;
    /**
     * Set once in the constructor and passed as removeItem's use case.
     */
    private SetStoreUseCase settingsRepository;
    @NonNull
    private FetchCategoriesUseCase deliveryRepository;
    /**
     * checkBasket passes it a fixed empty-string argument and gets an AppConfig.
     */
    @NonNull
    private final GetProfileUseCase tokenRepository;

    /**
     * Package-private, so only code in this package, such as the injector's generated factory, can
     * call it. Every argument is stored as given.
     */
    @Inject
        /* package */ LoginPresenter(@NonNull SchedulerProvider schedulerProvider,
                                     @NonNull CompositeDisposable disposables,
                                     @NonNull StoreInfoUseCase storeRepository,
                                     @NonNull ProfileCheckUseCase cartRepository,
                                     @NonNull OrderHierarchyUseCase productRepository,
                                     @NonNull CartRetryUseCase orderRepository,
                                     @NonNull RepositoryLoadUseCase userRepository,
                                     @NonNull ResetUseCase addressRepository,
                                     @NonNull CartItemUseCase paymentRepository,
                                     @NonNull ProductStatusUseCase couponRepository,
                                     @NonNull ClearCacheUseCase wishlistRepository,
                                     @NonNull SetStoreUseCase settingsRepository,
                                     @NonNull FetchCategoriesUseCase deliveryRepository,
                                     @NonNull GetProfileUseCase tokenRepository) {
        super(schedulerProvider, disposables);
        this.storeRepository = storeRepository;
        this.cartRepository = cartRepository;
        this.productRepository = productRepository;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
        this.addressRepository = addressRepository;
        this.paymentRepository = paymentRepository;
        this.couponRepository = couponRepository;
        this.wishlistRepository = wishlistRepository;
        this.settingsRepository = settingsRepository;
        this.deliveryRepository = deliveryRepository;
        this.tokenRepository = tokenRepository;
    }


    public <T> void socialLogin(@NonNull String store, @NonNull String date, @NonNull String time, @NonNull Consumer<T> callback, @NonNull Consumer<Throwable> errorCallback, @NonNull Function<Availability, T> mapper, @NonNull Action onFinished) {
        // SocialAuthRequest takes (time, store, date), not this method's (store, date, time)
        // order. For example, socialLogin("s", "d", "t", ...) builds new SocialAuthRequest("t",
        // "s", "d").
        subscribeMappedFinallyParam(productRepository,
                                    new SocialAuthRequest(time, store, date),
                                    callback, errorCallback,
                                    mapper,
                                    onFinished);
    }

    public void loadBasket(@NonNull Action callback, @NonNull Consumer<Throwable> errorCallback) {
        subscribeCompletable(wishlistRepository, callback, errorCallback);
    }

    public void login(@NonNull String password, @NonNull String email, @NonNull Action emailCallback, @NonNull Consumer<Throwable> emailError, @NonNull Action onFinally) {
        // LoginRequest always gets true as its third value. password comes first, then email,
        // matching this method's parameter order.
        subscribeWithFinally(orderRepository,
                             new LoginRequest(password, email, true),
                             emailCallback, emailError, onFinally);
    }

    public void removeItem(String item, @NonNull Action callback, @NonNull Consumer<Throwable> errorCallback) {
        // item is handed to SetStoreUseCase unchanged, and success carries no value.
        subscribeAndHandle(settingsRepository, item, callback, errorCallback);
    }

    public void fetchStores(@NonNull Consumer<ProfileSettings> callback, @NonNull Consumer<Throwable> errorCallback) {
        // No parameter is passed, and ProfileSettings reaches callback unmapped.
        subscribeSingle(userRepository, callback, errorCallback);
    }

    public void fetchSelection(@NonNull Consumer<Selection> callback, @NonNull Consumer<Throwable> errorCallback) {
        subscribeSingle(deliveryRepository, callback, errorCallback);
    }

    /**
     * Same StoreInfoUseCase type that ProfilePresenter.runWithResult maps, but here the
     * AppConfig arrives unmapped.
     */
    public void loadSession(@NonNull Consumer<AppConfig> callback, @NonNull Consumer<Throwable> errorCallback) {
        subscribeSingle(storeRepository, callback, errorCallback);
    }

    /**
     * A single CompletableObserver receives the outcome; there is no separate error callback.
     */
    public void setNotifications(boolean state, @NonNull io.reactivex.CompletableObserver callback) {
        // state goes to ProfileCheckUseCase as the use case parameter.
        subscribeCompletableParam(cartRepository, state, callback);
    }

    public void updateAddress(@NonNull CartRequest cart, @NonNull Action countryCallback, @NonNull Consumer<Throwable> countryError) {
        // cart is passed unchanged to CartItemUseCase, and success carries no value.
        subscribeAndHandle(paymentRepository, cart, countryCallback, countryError);
    }

    public void refreshSession(Action countriesCallback, Consumer<Throwable> countriesError) {
        // Runs the ResetUseCase with no parameter, and completion reaches countriesCallback.
        subscribeCompletable(addressRepository, countriesCallback, countriesError);
    }

    public void checkBasket(@NonNull Consumer<AppConfig> storesCallback, @NonNull Consumer<Throwable> storeError) {
        // This is the same fixed empty-string call to GetProfileUseCase that
        // AccountPresenter.fetchAccount makes.
        subscribeSingleParam(tokenRepository, "", storesCallback, storeError);
    }


    public void fetchOrders(@NonNull Consumer<List<ProductListItem>> oredrsCallback,
                     @NonNull Consumer<Throwable> ordersError) {
        // true is the fixed use case argument. AccountPresenter.fetchSavedItems passes false to
        // the same type.
        subscribeSingleParam(couponRepository, true, oredrsCallback, ordersError);
    }


}
