/*
 * Builds WebViewInteractor instances from one Provider per constructor argument. get pulls a value
 * from every provider and passes them, in the constructor's order, to newInstance. create and the
 * public constructor do the same thing. Whether each get receives new or shared use cases depends
 * on what the providers return.
 */
package de.lorbevik.business.android.aldi_at_ahead.webview.ui;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.ClearSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.GetSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class WebViewInteractor_Factory implements Factory<WebViewInteractor> {
  /**
   * Passes the arguments straight to the constructor in the same order. getSessionUseCase is
   * passed too, although the interactor keeps only the other use cases.
   */
  public static WebViewInteractor newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      ClearSessionUseCase urlUseCase,
      RepositoryLoadUseCase sessionUseCase,
      StoreInfoUseCase appConfigUseCase,
      GetSessionUseCase getSessionUseCase,
      FetchLocationUseCase countryCodeUseCase) {
    return new WebViewInteractor(
        schedulerProvider,
        compositeDisposable,
        urlUseCase,
        sessionUseCase,
        appConfigUseCase,
        getSessionUseCase,
        countryCodeUseCase);
  }

  /**
   * One provider per constructor argument, with no value cached here, so each get asks every
   * provider again.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<ClearSessionUseCase> urlUseCaseProvider;
  private final Provider<RepositoryLoadUseCase> sessionUseCaseProvider;
  private final Provider<StoreInfoUseCase> appConfigUseCaseProvider;
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;
  private final Provider<FetchLocationUseCase> countryCodeUseCaseProvider;

  /**
   * Only stores the providers; nothing is pulled until get runs.
   */
  public WebViewInteractor_Factory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ClearSessionUseCase> urlUseCaseProvider, Provider<RepositoryLoadUseCase> sessionUseCaseProvider, Provider<StoreInfoUseCase> appConfigUseCaseProvider, Provider<GetSessionUseCase> getSessionUseCaseProvider, Provider<FetchLocationUseCase> countryCodeUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.urlUseCaseProvider = urlUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.countryCodeUseCaseProvider = countryCodeUseCaseProvider;
  }

  /**
   * Calls all seven providers on every call, so a provider that throws makes get fail before any
   * interactor is built.
   */
  @Override
  public WebViewInteractor get() {
    return newInstance(schedulerProviderProvider.get(), compositeDisposableProvider.get(), urlUseCaseProvider.get(), sessionUseCaseProvider.get(), appConfigUseCaseProvider.get(), getSessionUseCaseProvider.get(), countryCodeUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static WebViewInteractor_Factory create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ClearSessionUseCase> urlUseCaseProvider, Provider<RepositoryLoadUseCase> sessionUseCaseProvider, Provider<StoreInfoUseCase> appConfigUseCaseProvider, Provider<GetSessionUseCase> getSessionUseCaseProvider, Provider<FetchLocationUseCase> countryCodeUseCaseProvider) {
    return new WebViewInteractor_Factory(schedulerProviderProvider, compositeDisposableProvider, urlUseCaseProvider, sessionUseCaseProvider, appConfigUseCaseProvider, getSessionUseCaseProvider, countryCodeUseCaseProvider);
  }
}
