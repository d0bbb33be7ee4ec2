/*
 * Gives WebViewPresenter its data calls, each built on a use case and run through
 * BaseRxPresenter's subscribe helpers with the given callbacks. The session-clearing call, the
 * session load and the config load are asynchronous. The country-code lookup blocks the calling
 * thread.
 */
package de.lorbevik.business.android.aldi_at_ahead.webview.ui;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.presentation.BaseRxPresenter;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.ClearSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.GetSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.content.holder.CheckoutPageData;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.Locale;

import javax.inject.Inject;

public class WebViewInteractor extends BaseRxPresenter {

    private final StoreInfoUseCase appConfigUseCase;
    private FetchLocationUseCase countryCodeUseCase;

    @NonNull
    private final ClearSessionUseCase urlUseCase;
    @NonNull
    private final RepositoryLoadUseCase sessionUseCase;

    /**
     * Keeps four of the injected use cases, with the scheduler provider and disposable container
     * going to the base class.
     */
    @Inject
    public WebViewInteractor(@NonNull SchedulerProvider schedulerProvider,
                             @NonNull CompositeDisposable compositeDisposable,
                             @NonNull ClearSessionUseCase urlUseCase,
                             @NonNull RepositoryLoadUseCase sessionUseCase,
                             StoreInfoUseCase appConfigUseCase,
                             GetSessionUseCase getSessionUseCase,
                             @NonNull FetchLocationUseCase countryCodeUseCase) {
        super(schedulerProvider, compositeDisposable);
        this.urlUseCase = urlUseCase;
        this.sessionUseCase = sessionUseCase;
        this.appConfigUseCase = appConfigUseCase;
        this.countryCodeUseCase = countryCodeUseCase;
    }

    public void loadSession(@NonNull Consumer<ProfileSettings> onSuccess,
                            @NonNull Consumer<Throwable> onError) {
        // Runs the session use case as a Single and hands its ProfileSettings to onSuccess; the
        // state value read from it becomes the handshake or placeholder value.
        subscribeSingle(sessionUseCase, onSuccess, onError);
    }

    public void loadUrl(@NonNull Action onSuccess,
                        @NonNull Consumer<Throwable> onError) {
        // Runs a Completable; the presenter chains loadWebPage to its completion when a token
        // refresh is requested.
        subscribeCompletable(urlUseCase, onSuccess, onError);
    }

    public void loadCheckout(@NonNull Consumer<CheckoutPageData> onSuccess,
                              @NonNull Consumer<Throwable> onError, @NonNull Function<AppConfig, CheckoutPageData> mapper) {
        // The AppConfig from the store-info use case goes through mapper before onSuccess receives
        // the CheckoutPageData.
        subscribeMapped(appConfigUseCase, onSuccess, onError, mapper);
    }

    public String getCountryCode() {
        // blockingGet waits for the use case to emit and rethrows its error. The result is
        // lowercased with a locale built from the code itself rather than the device default, so
        // "AT" becomes "at".
        final String countryCode = (String) countryCodeUseCase.execute().blockingGet();
        Locale locale = Locale.forLanguageTag(countryCode);
        return countryCode.toLowerCase(locale);
    }
}
