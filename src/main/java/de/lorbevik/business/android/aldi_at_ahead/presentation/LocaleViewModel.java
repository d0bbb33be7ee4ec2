/*
 * Exposes three asynchronous fetches through BaseRxPresenter's subscribe helpers, plus one
 * synchronous language lookup. The Mapped variants take a Function that turns the use case's
 * output (LabelInfo, AppConfig or ProfileSettings) into the caller's type T before resultConsumer
 * sees it. fetchProfile and fetchProfileMapped run the same GetSessionUseCase.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.summary.LabelInfo;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.GetSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.SessionFetchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.Locale;

import javax.inject.Inject;

public class LocaleViewModel extends BaseRxPresenter {

    @NonNull
    private SessionFetchUseCase accountUseCase;
    @NonNull
    private GetSessionUseCase profileUseCase;
    private StoreInfoUseCase localeUseCase;
    private FetchLocationUseCase languageUseCase;

    @Inject
    LocaleViewModel(
            @NonNull SchedulerProvider schedulers,
            @NonNull CompositeDisposable disposables,
            @NonNull SessionFetchUseCase accountUseCase,
            @NonNull GetSessionUseCase profileUseCase,
            StoreInfoUseCase localeUseCase,
            @NonNull FetchLocationUseCase languageUseCase) {
        super(schedulers, disposables);
        this.accountUseCase = accountUseCase;
        this.profileUseCase = profileUseCase;
        this.localeUseCase = localeUseCase;
        this.languageUseCase = languageUseCase;
    }

    public void fetchProfile(@NonNull Consumer<LabelInfo> resultConsumer, @NonNull Consumer<Throwable> errorConsumer) {
        subscribeSingle(profileUseCase, resultConsumer, errorConsumer);
    }

    public <T> void fetchProfileMapped(
            @NonNull Consumer<T> resultConsumer,
            @NonNull Consumer<Throwable> errorConsumer,
            @NonNull Function<LabelInfo, T> mapper,
            @NonNull Action finallyMethod) {
        // Unlike the other mapped fetches, this one also takes finallyMethod, which is handed to
        // subscribeMappedFinally together with the mapper.
        subscribeMappedFinally(profileUseCase, resultConsumer, errorConsumer, mapper, finallyMethod);
    }

    public <T> void fetchLocaleMapped(
            @NonNull Consumer<T> resultConsumer,
            @NonNull Consumer<Throwable> errorConsumer,
            @NonNull Function<AppConfig, T> mapper) {
        subscribeMapped(localeUseCase, resultConsumer, errorConsumer, mapper);
    }

    public <T> void fetchAccountMapped(
            @NonNull Consumer<T> resultConsumer,
            @NonNull Consumer<Throwable> errorConsumer,
            @NonNull Function<ProfileSettings, T> mapper) {
        subscribeMapped(accountUseCase, resultConsumer, errorConsumer, mapper);
    }

    /**
     * Fetches the tag synchronously and lowercases it under the locale the tag itself names. For
     * example, "de-AT" parses to Locale de_AT and comes back as "de-at". A null tag makes
     * Locale.forLanguageTag throw NullPointerException.
     */
    public String getLanguageTag() {
        String languageTag = languageUseCase.execute().blockingGet();
        // Using the tag's own locale keeps locale-sensitive case rules, such as Turkish dotted and
        // dotless I, consistent with the language the tag names rather than with the device
        // default.
        return languageTag.toLowerCase(Locale.forLanguageTag(languageTag));
    }
}
