/*
 * Dagger factory for ContactPresenter. The constructor stores one Provider per dependency, and get
 * resolves all six and passes them to newInstance, which calls the public ContactPresenter
 * constructor. Every get pulls from the providers again, so each call yields a fresh presenter,
 * and the use cases it receives are new or shared according to their bindings.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.ConfigCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ReminderUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreDetailsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreUseCase;

public final class ContactPresenterFactory implements Factory<ContactPresenter> {
  /**
   * Parameter order matches the ContactPresenter constructor: scheduler provider and disposable
   * first, then the config check, store details, reminder and store use cases.
   */
  public static ContactPresenter newInstance(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, ConfigCheckUseCase configCheckUseCase,
      StoreDetailsUseCase storeDetailsUseCase, ReminderUseCase reminderUseCase,
      StoreUseCase storeUseCase) {
    return new ContactPresenter(schedulerProvider, compositeDisposable, configCheckUseCase, storeDetailsUseCase, reminderUseCase, storeUseCase);
  }

  /**
   * Providers are kept rather than instances, so resolution waits until get is called.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<ConfigCheckUseCase> configCheckUseCaseProvider;
  private final Provider<StoreDetailsUseCase> storeDetailsUseCaseProvider;
  private final Provider<ReminderUseCase> reminderUseCaseProvider;
  private final Provider<StoreUseCase> storeUseCaseProvider;

  public ContactPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ConfigCheckUseCase> configCheckUseCaseProvider, Provider<StoreDetailsUseCase> storeDetailsUseCaseProvider, Provider<ReminderUseCase> reminderUseCaseProvider, Provider<StoreUseCase> storeUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.configCheckUseCaseProvider = configCheckUseCaseProvider;
    this.storeDetailsUseCaseProvider = storeDetailsUseCaseProvider;
    this.reminderUseCaseProvider = reminderUseCaseProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
  }

  /**
   * Calls each provider in parameter order, then builds the presenter.
   */
  @Override
  public ContactPresenter get() {
    return newInstance(schedulerProviderProvider.get(), compositeDisposableProvider.get(), configCheckUseCaseProvider.get(), storeDetailsUseCaseProvider.get(), reminderUseCaseProvider.get(), storeUseCaseProvider.get());
  }
}
