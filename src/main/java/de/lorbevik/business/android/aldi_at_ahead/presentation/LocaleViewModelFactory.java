/*
 * Dagger factory for LocaleViewModel: it keeps a Provider for each of its six dependencies, and on
 * every get() it resolves them all and passes them in a fixed order to the static newInstance,
 * which calls the LocaleViewModel constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.SessionFetchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.GetSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class LocaleViewModelFactory implements Factory<LocaleViewModel> {
  /**
   * Builds the view model from resolved values. Names do not follow types: mapToSessionUseCase is
   * a SessionFetchUseCase, loadUseCase a StoreInfoUseCase and cartLocationUseCase a
   * FetchLocationUseCase, so match arguments by type and position.
   */
  public static LocaleViewModel newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable eventSubscription,
      SessionFetchUseCase mapToSessionUseCase,
      GetSessionUseCase getSessionUseCase,
      StoreInfoUseCase loadUseCase,
      FetchLocationUseCase cartLocationUseCase) {
    return new LocaleViewModel(
        schedulerProvider,
        eventSubscription,
        mapToSessionUseCase,
        getSessionUseCase,
        loadUseCase,
        cartLocationUseCase);
  }

  /**
   * The stored providers are not called until get(), so creating a dependency waits until a view
   * model is created.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> eventSubscriptionProvider;
  private final Provider<SessionFetchUseCase> mapToSessionUseCaseProvider;
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;
  private final Provider<StoreInfoUseCase> loadUseCaseProvider;
  private final Provider<FetchLocationUseCase> cartLocationUseCaseProvider;

  /**
   * Keeps the providers only and resolves nothing here.
   */
  public LocaleViewModelFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> eventSubscriptionProvider, Provider<SessionFetchUseCase> mapToSessionUseCaseProvider, Provider<GetSessionUseCase> getSessionUseCaseProvider, Provider<StoreInfoUseCase> loadUseCaseProvider, Provider<FetchLocationUseCase> cartLocationUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.eventSubscriptionProvider = eventSubscriptionProvider;
    this.mapToSessionUseCaseProvider = mapToSessionUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.loadUseCaseProvider = loadUseCaseProvider;
    this.cartLocationUseCaseProvider = cartLocationUseCaseProvider;
  }

  @Override
  public LocaleViewModel get() {
    // Each call asks all six providers again and yields a new LocaleViewModel. Whether the
    // dependencies are shared depends on how each provider is bound.
    return newInstance(schedulerProviderProvider.get(), eventSubscriptionProvider.get(), mapToSessionUseCaseProvider.get(), getSessionUseCaseProvider.get(), loadUseCaseProvider.get(), cartLocationUseCaseProvider.get());
  }
}
