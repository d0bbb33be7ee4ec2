/*
 * Dagger factory whose product is ChangeEmailInteractor. get() resolves the four stored Providers,
 * and newInstance forwards them to the interactor's constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.payment.session.DataFetchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class LoginPresenterFactory implements Factory<ChangeEmailInteractor> {

  /** Proxies {@link ChangeEmailInteractor#ChangeEmailInteractor}. */
  public static ChangeEmailInteractor newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      DataFetchUseCase dataFetchUseCase,
      SyncSessionUseCase sessionUseCase) {
    // This factory must stay in this package because ChangeEmailInteractor's constructor is
    // package-private. Arguments pass through in constructor order.
    return new ChangeEmailInteractor(schedulerProvider, compositeDisposable, dataFetchUseCase, sessionUseCase);
  }

  /**
   * Providers are stored, not resolved, so dependencies are created or fetched only when get()
   * runs.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<DataFetchUseCase> dataFetchUseCaseProvider;
  private final Provider<SyncSessionUseCase> sessionUseCaseProvider;

  public LoginPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<DataFetchUseCase> dataFetchUseCaseProvider, Provider<SyncSessionUseCase> sessionUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataFetchUseCaseProvider = dataFetchUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
  }

  /**
   * As a Dagger Factory, which extends javax.inject.Provider, this method is the Provider contract
   * for ChangeEmailInteractor.
   */
  @Override
  public ChangeEmailInteractor get() {
    // Each call yields a new ChangeEmailInteractor. DataFetchUseCase and SyncSessionUseCase
    // instances are shared between calls only if their Providers return the same object.
    return newInstance(schedulerProviderProvider.get(), compositeDisposableProvider.get(), dataFetchUseCaseProvider.get(), sessionUseCaseProvider.get());
  }
}
