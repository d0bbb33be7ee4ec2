/*
 * Groups profile-screen operations, each of which forwards to one injected use case through an
 * inherited subscribe helper. fetchConfig and fetchOrderDetails deliver single values,
 * changeLanguage and clearCache run work that carries no result value, and loadLocale passes an
 * AppConfig through a mapper the caller supplies. getLanguageCode is the exception: it waits on
 * FetchLocationUseCase on the calling thread and returns a lowercased String directly instead of
 * using callbacks. Apart from the injected references, the class keeps no state of its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.token.TokenHolder;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.GetSettingsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.ClearSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.content.holder.CheckoutPageData;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.Locale;

import javax.inject.Inject;

public class ProfileInteractor extends BaseRxPresenter {

    @NonNull
    private GetSettingsUseCase featureStore;
    @NonNull
    private ClearSessionUseCase profileRepository;
    @NonNull
    private RepositoryLoadUseCase configRepository;
    @NonNull
    private SyncSessionUseCase languageRepository;
    private StoreInfoUseCase localeStore;
    @NonNull
    private FetchLocationUseCase localeProvider;

    @Inject
    public ProfileInteractor(@NonNull SchedulerProvider schedulerProvider,
                             @NonNull CompositeDisposable compositeDisposable,
                             @NonNull GetSettingsUseCase featureStore,
                             @NonNull ClearSessionUseCase profileRepository,
                             @NonNull RepositoryLoadUseCase configRepository,
                             @NonNull SyncSessionUseCase languageRepository,
                             StoreInfoUseCase localeStore,
                             @NonNull FetchLocationUseCase localeProvider) {
        super(schedulerProvider, compositeDisposable);
        this.featureStore = featureStore;
        this.profileRepository = profileRepository;
        this.configRepository = configRepository;
        this.languageRepository = languageRepository;
        this.localeStore = localeStore;
        this.localeProvider = localeProvider;
    }

    /**
     * Delivers the TokenHolder from GetSettingsUseCase; no parameter is passed.
     */
    public void fetchConfig(@NonNull Consumer<TokenHolder> onSuccess,
                            @NonNull Consumer<Throwable> onError) {
        subscribeSingle(featureStore, onSuccess, onError);
    }

    /**
     * The only method here with a third callback; onComplete goes to subscribeCompletableFinally
     * together with onSuccess and onError.
     */
    public void changeLanguage(@NonNull Action onSuccess,
                               @NonNull Consumer<Throwable> onError,
                               Action onComplete) {
        subscribeCompletableFinally(
                languageRepository,
                onSuccess,
                onError,
                onComplete
        );
    }

    /**
     * Delivers the ProfileSettings from RepositoryLoadUseCase as a single value.
     */
    public void fetchOrderDetails(@NonNull Consumer<ProfileSettings> onSuccess,
                                     @NonNull Consumer<Throwable> onError) {
        subscribeSingle(configRepository, onSuccess, onError);
    }

    /**
     * ClearSessionUseCase runs through the completable helper, so the success Action receives no
     * value.
     */
    public void clearCache(@NonNull Action onSuccess, @NonNull final Consumer<Throwable> onError) {
        subscribeCompletable(profileRepository,
                onSuccess,
                onError);
    }

    public void loadLocale(@NonNull Consumer<CheckoutPageData> onSuccess,
                           @NonNull Consumer<Throwable> onError,
                           @NonNull Function<AppConfig, CheckoutPageData> mapper) {
        // The AppConfig from localeStore is turned into CheckoutPageData by the caller's
        // mapper before onSuccess sees it.
        subscribeMapped(
                localeStore,
                onSuccess,
                onError,
                mapper
        );
    }

    /**
     * Unlike the other methods, this one returns its result rather than calling back.
     */
    public String getLanguageCode() {
        // blockingGet holds the calling thread until the use case emits and rethrows its error, so
        // a failure surfaces as an exception from this method.
        String language = localeProvider.execute().blockingGet();
        // Lowercases with the locale built from the tag itself, so that language's casing rules
        // apply; for example, "DE" gives the locale de and returns "de".
        return language.toLowerCase(Locale.forLanguageTag(
                language
        ));
    }
}
