/*
 * Dagger factory for PasswordViewModel: it holds five providers, and each get() resolves them and
 * passes the values in constructor order through the static newInstance.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.payment.session.DataUpdateUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.GetSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class PasswordViewModelFactory implements Factory<PasswordViewModel> {
  /**
   * Note the names: mapToSessionUseCase is a DataUpdateUseCase, getSessionUseCase a
   * SyncSessionUseCase and loadUseCase a GetSessionUseCase. The constructor receives them by
   * position, so keep this order when editing.
   */
  public static PasswordViewModel newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable eventSubscription,
      DataUpdateUseCase mapToSessionUseCase,
      SyncSessionUseCase getSessionUseCase,
      GetSessionUseCase loadUseCase) {
    return new PasswordViewModel(
        schedulerProvider,
        eventSubscription,
        mapToSessionUseCase,
        getSessionUseCase,
        loadUseCase);
  }

  /**
   * Deferred sources for each constructor argument, none of which is called before get().
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> eventSubscriptionProvider;
  private final Provider<DataUpdateUseCase> mapToSessionUseCaseProvider;
  private final Provider<SyncSessionUseCase> getSessionUseCaseProvider;
  private final Provider<GetSessionUseCase> loadUseCaseProvider;

  /**
   * Only stores the five providers.
   */
  public PasswordViewModelFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> eventSubscriptionProvider, Provider<DataUpdateUseCase> mapToSessionUseCaseProvider, Provider<SyncSessionUseCase> getSessionUseCaseProvider, Provider<GetSessionUseCase> loadUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.eventSubscriptionProvider = eventSubscriptionProvider;
    this.mapToSessionUseCaseProvider = mapToSessionUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.loadUseCaseProvider = loadUseCaseProvider;
  }

  @Override
  public PasswordViewModel get() {
    // Returns a fresh PasswordViewModel on each call, consulting every provider again. Whether the
    // dependencies are shared is up to their bindings.
    return newInstance(schedulerProviderProvider.get(), eventSubscriptionProvider.get(), mapToSessionUseCaseProvider.get(), getSessionUseCaseProvider.get(), loadUseCaseProvider.get());
  }
}
