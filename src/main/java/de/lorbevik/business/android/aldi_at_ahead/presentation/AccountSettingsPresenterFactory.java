/*
 * Dagger factory that builds an AddressViewModel from a scheduler provider, a composite disposable
 * and a RecipeSingleUseCase. get pulls one instance from each stored Provider and passes them to
 * newInstance, which calls the AddressViewModel constructor in that argument order.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.auth.RecipeSingleUseCase;

public final class AccountSettingsPresenterFactory implements Factory<AddressViewModel> {
  public static AddressViewModel newInstance(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, RecipeSingleUseCase deleteAddressUseCase) {
    return new AddressViewModel(schedulerProvider, compositeDisposable, deleteAddressUseCase);
  }

  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<RecipeSingleUseCase> deleteAddressUseCaseProvider;

  public AccountSettingsPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<RecipeSingleUseCase> deleteAddressUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
  }

  /**
   * Each call asks all three providers again, so whether the view model shares its dependencies
   * with others depends on how those providers are bound.
   */
  @Override
  public AddressViewModel get() {
    return newInstance(schedulerProviderProvider.get(), compositeDisposableProvider.get(), deleteAddressUseCaseProvider.get());
  }
}
