/*
 * Collects session-related operations, each of which forwards to one injected use case through an
 * inherited subscribe helper. authenticate is the only method that interprets failures: it sends a
 * LoginRequest through CartRetryUseCase and turns the first server error's field and code into an
 * AuthError. Every other method passes its use case's value or raw Throwable straight to the
 * caller's callbacks. fetchOffers and fetchWishlist supply fixed parameters (an empty string and
 * true), and logout and deleteItem run completable work that carries no result value.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ServerErrorException;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.model.LoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.request.CartRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartItemUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartRetryUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ClearCacheUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchCategoriesUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.SetStoreUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;

public class SessionInteractor extends BaseRxPresenter {

    @NonNull
    private CartRetryUseCase cartStore;
    @NonNull
    private RepositoryLoadUseCase cartRepository;
    @NonNull
    private ResetUseCase userRepository;
    @NonNull
    private CartItemUseCase favoriteStore;
    @NonNull
    private ProductStatusUseCase memberStore;
    @NonNull
    private final ClearCacheUseCase cookieRepository;
    @NonNull
    private SetStoreUseCase orderStore;
    @NonNull
    private FetchCategoriesUseCase wishlistStore;
    @NonNull
    private final GetProfileUseCase tokenStore;

    @Inject
    SessionInteractor(@NonNull SchedulerProvider schedulerProvider,
                      @NonNull CompositeDisposable compositeDisposable,
                      @NonNull CartRetryUseCase cartStore,
                      @NonNull RepositoryLoadUseCase cartRepository,
                      @NonNull ResetUseCase userRepository,
                      @NonNull CartItemUseCase favoriteStore,
                      @NonNull ProductStatusUseCase memberStore,
                      @NonNull ClearCacheUseCase cookieRepository,
                      @NonNull SetStoreUseCase orderStore,
                      @NonNull FetchCategoriesUseCase wishlistStore,
                      @NonNull GetProfileUseCase tokenStore) {
        super(schedulerProvider, compositeDisposable);
        this.cartStore = cartStore;
        this.cartRepository = cartRepository;
        this.userRepository = userRepository;
        this.favoriteStore = favoriteStore;
        this.memberStore = memberStore;
        this.cookieRepository = cookieRepository;
        this.orderStore = orderStore;
        this.wishlistStore = wishlistStore;
        this.tokenStore = tokenStore;
    }

    /**
     * Failure categories for authenticate, chosen from a server error's field text and code.
     */
    public enum AuthError {
        GENERIC("Generic"),
        BAD_CREDENTIALS("Bad credentials"),
        ACCOUNT_LOCKED("User account is locked"),
        USER_IS_DISABLED("User is disabled"),
        MAINTENANCEMODE("User is maintenance mode");

        /**
         * Text compared, without regard to case, with the server error's field value.
         */
        private String reason;

        AuthError(String reason) {
            this.reason = reason;
        }

        /**
         * Precedence: code 503 returns MAINTENANCEMODE whatever the field. Otherwise a non-null
         * field is matched against reason and never falls back to the code, so the field "x" with
         * code 400 gives GENERIC. Only a null field lets 400 become BAD_CREDENTIALS. For example,
         * "user account is locked" with 401 gives ACCOUNT_LOCKED.
         */
        public static AuthError from(@NonNull String field, int errorCode) {
            if (errorCode == 503) {
                return MAINTENANCEMODE;
            }

            if (field != null) {
                for (AuthError value : values()) {
                    if (value.reason.equalsIgnoreCase(field)) {
                        return value;
                    }
                }
            } else if (errorCode == 400) {
                return BAD_CREDENTIALS;
            }
            // Reached by an unmatched field, or by a null field with any code other than 400 or
            // 503.
            return GENERIC;
        }
    }

    /**
     * Runs ClearCacheUseCase through the completable helper; onSuccess receives no value.
     */
    public void logout(@NonNull Action onSuccess,
                       @NonNull Consumer<Throwable> onError) {
        subscribeCompletable(cookieRepository,
                onSuccess,
                onError);
    }

    public void authenticate(@NonNull String username,
                             @NonNull String password,
                             @NonNull Action onSuccess,
                             @NonNull final Consumer<AuthError> onError) {
        // The third LoginRequest argument is always false when the request is built here.
        subscribeAndHandle(cartStore,
                new LoginRequest(username, password, false),
                onSuccess,
                throwable -> {
                    if (throwable instanceof ServerErrorException) {
                        ServerErrorException error = (ServerErrorException) throwable;
                        // Only the first error is inspected; an empty list, or any Throwable that
                        // is not a ServerErrorException, yields GENERIC.
                        onError.accept(Stream.of(error.getErrors())
                                .findFirst()
                                .map(err -> AuthError.from(err.getField(), err.getCode()))
                                .orElse(AuthError.GENERIC));
                    } else {
                        onError.accept(AuthError.GENERIC);
                    }
                });
    }

    /**
     * orderId goes unchanged to SetStoreUseCase, and failures arrive unmapped.
     */
    public void verifyTwoFactor(String orderId, @NonNull Action onSuccess, @NonNull final Consumer<Throwable> onError) {
        subscribeAndHandle(orderStore,
                orderId,
                onSuccess,
                onError);
    }

    /**
     * Delivers the ProfileSettings from RepositoryLoadUseCase, the same use case type that
     * ProfileInteractor.fetchOrderDetails reads.
     */
    public void fetchPreferences(@NonNull Consumer<ProfileSettings> onSuccess,
                                 @NonNull Consumer<Throwable> onError) {
        subscribeSingle(cartRepository,
                onSuccess,
                onError);
    }

    /**
     * Delivers a Selection from FetchCategoriesUseCase; no parameter is passed.
     */
    public void loadProfile(@NonNull Consumer<Selection> onSuccess,
                            @NonNull Consumer<Throwable> onError) {
        subscribeSingle(wishlistStore,
                onSuccess,
                onError);
    }

    /**
     * payload goes to CartItemUseCase as it is; the success Action receives no value.
     */
    public void saveAddress(@NonNull CartRequest payload,
                            @NonNull Action onSuccess,
                            @NonNull final Consumer<Throwable> onError) {
        subscribeAndHandle(favoriteStore,
                payload,
                onSuccess,
                onError);
    }

    /**
     * Runs ResetUseCase through the completable helper with no argument.
     */
    public void deleteItem(Action onSuccess, Consumer<Throwable> onError) {
        subscribeCompletable(userRepository,
                onSuccess,
                onError);
    }

    /**
     * Calls GetProfileUseCase the same way LoginInteractor.loadProfile does, with a fixed empty
     * string as the parameter.
     */
    public void fetchOffers(@NonNull Consumer<AppConfig> onSuccess,
                            @NonNull Consumer<Throwable> onError) {
        subscribeSingleParam(
                tokenStore,
                "",
                onSuccess,
                onError
        );
    }

    /**
     * Passes the constant true as the ProductStatusUseCase parameter; the result is a list of
     * ProductListItem.
     */
    public void fetchWishlist(@NonNull Consumer<List<ProductListItem>> onSuccess,
                              @NonNull Consumer<Throwable> onError) {
        subscribeSingleParam(
                memberStore,
                true,
                onSuccess,
                onError
        );
    }
}
