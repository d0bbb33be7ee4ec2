/*
 * Builds OrderPresenter instances for dependency injection. The constructor stores six Providers,
 * get() takes a value from each and hands them to newInstance, which calls the public constructor
 * in the same order. The field-injected members of BaseRxPresenter are not set here.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.ClearSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.GetSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class OrderPresenterFactory2 implements Factory<OrderPresenter> {

  /**
   * Positional pass-through of the six constructor arguments; a change to OrderPresenter's
   * constructor needs the same change here, in the fields, in the constructor and in get().
   */
  public static OrderPresenter newInstance(
      SchedulerProvider viewScheduler,
      CompositeDisposable disposables,
      ClearSessionUseCase clearSessionUseCase,
      RepositoryLoadUseCase repositoryLoadUseCase, SyncSessionUseCase syncSessionUseCase, GetSessionUseCase getSessionUseCase) {
    return new OrderPresenter(viewScheduler, disposables, clearSessionUseCase,
        repositoryLoadUseCase, syncSessionUseCase, getSessionUseCase);
  }

  /**
   * One Provider per argument, none read before get() runs.
   */
  private final Provider<SchedulerProvider> viewSchedulerProvider;
  private final Provider<CompositeDisposable> disposablesProvider;
  private final Provider<ClearSessionUseCase> clearSessionUseCaseProvider;
  private final Provider<RepositoryLoadUseCase> repositoryLoadUseCaseProvider;
  private final Provider<SyncSessionUseCase> syncSessionUseCaseProvider;
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public OrderPresenterFactory2(Provider<SchedulerProvider> viewSchedulerProvider, Provider<CompositeDisposable> disposablesProvider, Provider<ClearSessionUseCase> clearSessionUseCaseProvider, Provider<RepositoryLoadUseCase> repositoryLoadUseCaseProvider, Provider<SyncSessionUseCase> syncSessionUseCaseProvider, Provider<GetSessionUseCase> getSessionUseCaseProvider) {
    this.viewSchedulerProvider = viewSchedulerProvider;
    this.disposablesProvider = disposablesProvider;
    this.clearSessionUseCaseProvider = clearSessionUseCaseProvider;
    this.repositoryLoadUseCaseProvider = repositoryLoadUseCaseProvider;
    this.syncSessionUseCaseProvider = syncSessionUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
  }

  @Override
  public OrderPresenter get() {
    // Each call draws a value from every Provider and returns a new presenter; whether instances
    // are shared between presenters depends on the Providers.
    return newInstance(viewSchedulerProvider.get(), disposablesProvider.get(), clearSessionUseCaseProvider.get(), repositoryLoadUseCaseProvider.get(), syncSessionUseCaseProvider.get(), getSessionUseCaseProvider.get());
  }
}
