/*
 * Implements ConsentStore on top of ListPresenter by sending each interface method to one injected
 * use case. The three asynchronous calls (loadCache, loadPreferences, fetchTags) pass a use case
 * and the caller's consumers to inherited subscribe helpers, and the result or error arrives
 * later. The four synchronous ones (clearCache, getTimestamp, getSessionId, getLastUpdated) call
 * execute and then blockingGet, so they hold the calling thread until the use case answers. The
 * class keeps no mutable state of its own: all its fields are final and only read.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.ItemList;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchStoresUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.RecipeDetailUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentStore;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.mapper.OrderLineMapper;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreInfo;

import javax.inject.Inject;

public class AccountViewModel extends ListPresenter implements ConsentStore {

    /**
     * Each of the eight fields backs exactly one method. passwordRule and tokenRepository work as
     * a pair in loadPreferences: the first is the use case run with the request, and the second
     * supplies the mapper.
     */
    @NonNull
    private final RecipeDetailUseCase passwordRule;
    @NonNull
    private final OrderLineMapper tokenRepository;
    @NonNull
    private final FetchStoresUseCase loginRepository;
    @NonNull
    private final GetProfileUseCase sessionRepository;
    @NonNull
    private final GetCartTimestampUseCase countUseCase;
    @NonNull
    private final SaveLastUpdatedUseCase executeUseCase;
    @NonNull
    private final GetExpiryTimestampUseCase totalUseCase;
    @NonNull
    private final FetchLocationUseCase titleUseCase;

    @Inject
    AccountViewModel(
            @NonNull SchedulerProvider schedulers,
            @NonNull CompositeDisposable disposables,
            @NonNull UpdateQuantityUseCase updateQuantityUseCase,
            @NonNull ProductCodeMapperUseCase productCodeMapperUseCase,
            @NonNull RecipeDetailUseCase passwordRule,
            @NonNull OrderLineMapper tokenRepository,
            @NonNull FetchStoresUseCase loginRepository,
            @NonNull GetProfileUseCase sessionRepository,
            @NonNull GetCartTimestampUseCase countUseCase,
            @NonNull SaveLastUpdatedUseCase executeUseCase,
            @NonNull GetExpiryTimestampUseCase totalUseCase, @NonNull FetchLocationUseCase titleUseCase) {
        // The first four arguments go to ListPresenter; the remaining eight are kept here.
        super(schedulers, disposables, updateQuantityUseCase, productCodeMapperUseCase);
        this.passwordRule = passwordRule;
        this.tokenRepository = tokenRepository;
        this.loginRepository = loginRepository;
        this.sessionRepository = sessionRepository;
        this.countUseCase = countUseCase;
        this.executeUseCase = executeUseCase;
        this.totalUseCase = totalUseCase;
        this.titleUseCase = titleUseCase;
    }

    @Override
    public void loadCache(@NonNull Consumer<AppConfig> resultConsumer, @NonNull Consumer<Throwable> errorConsumer) {
        // Runs sessionRepository with a fixed string argument. The AppConfig or the error reaches
        // the caller through the consumers, not as a return value.
        subscribeSingleParam(sessionRepository, "", resultConsumer, errorConsumer);
    }

    @Override
    public void clearCache() {
        // Blocks until SaveLastUpdatedUseCase yields its result and then discards it, so the call
        // returns only after that use case has finished.
        executeUseCase.execute().blockingGet();
    }

    @Override
    public Long getTimestamp() {
        // getTimestamp and getLastUpdated both return a boxed Long, but from different use cases:
        // GetCartTimestampUseCase here, and GetExpiryTimestampUseCase in getLastUpdated.
        return countUseCase.execute().blockingGet();
    }

    @Override
    public String getSessionId() {
        return titleUseCase.execute().blockingGet();
    }

    @Override
    public Long getLastUpdated() {
        return totalUseCase.execute().blockingGet();
    }

    @Override
    public void loadPreferences(@NonNull ProductSearchRequest preferencesRequest, @NonNull Consumer<StoreInfo> resultConsumer, @NonNull Consumer<Throwable> errorConsumer) {
        // Runs passwordRule with the request and passes tokenRepository::map as the mapper, so the
        // consumer receives a mapped StoreInfo.
        subscribeMappedParam(passwordRule, preferencesRequest, resultConsumer, errorConsumer, tokenRepository::map);
    }

    @Override
    public void fetchTags(@NonNull Consumer<ItemList> resultConsumer, @NonNull Consumer<Throwable> errorConsumer) {
        subscribeSingle(loginRepository, resultConsumer, errorConsumer);
    }
}
