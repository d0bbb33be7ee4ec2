/*
 * Dagger factory for DataPresenter built from six providers. The constructor keeps one Provider
 * per presenter constructor argument, and get() asks each Provider for its value and passes the
 * values through newInstance in constructor order.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchWeeklyOffersUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductSearchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.IsThemeConfigActivatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class DataPresenterFactory implements Factory<DataPresenter> {

  /** Proxies {@link DataPresenter#DataPresenter}. */
  public static DataPresenter newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      FetchWeeklyOffersUseCase fetchWeeklyOffersUseCase,
      ProductSearchUseCase productSearchUseCase,
      IsThemeConfigActivatedUseCase userFlagUseCase,
      GetProfileUseCase getProfileUseCase) {
    // Argument order must match the DataPresenter constructor parameter by parameter, since this
    // call is the only link between the stored Providers and the presenter's fields.
    return new DataPresenter(
        schedulerProvider,
        compositeDisposable,
        fetchWeeklyOffersUseCase,
        productSearchUseCase,
        userFlagUseCase,
        getProfileUseCase);
  }

  /**
   * Providers are stored rather than resolved here, so nothing is created or fetched until get()
   * runs.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<FetchWeeklyOffersUseCase> fetchWeeklyOffersUseCaseProvider;
  private final Provider<ProductSearchUseCase> productSearchUseCaseProvider;
  private final Provider<IsThemeConfigActivatedUseCase> userFlagUseCaseProvider;
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public DataPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<FetchWeeklyOffersUseCase> fetchWeeklyOffersUseCaseProvider, Provider<ProductSearchUseCase> productSearchUseCaseProvider, Provider<IsThemeConfigActivatedUseCase> userFlagUseCaseProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.fetchWeeklyOffersUseCaseProvider = fetchWeeklyOffersUseCaseProvider;
    this.productSearchUseCaseProvider = productSearchUseCaseProvider;
    this.userFlagUseCaseProvider = userFlagUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  @Override
  public DataPresenter get() {
    // Every call builds a new DataPresenter and asks each Provider again. Whether two presenters
    // share a use case or CompositeDisposable depends on how that Provider is bound.
    return newInstance(schedulerProviderProvider.get(), compositeDisposableProvider.get(), fetchWeeklyOffersUseCaseProvider.get(), productSearchUseCaseProvider.get(), userFlagUseCaseProvider.get(), getProfileUseCaseProvider.get());
  }
}
