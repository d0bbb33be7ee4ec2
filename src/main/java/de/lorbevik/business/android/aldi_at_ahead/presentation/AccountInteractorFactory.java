/*
 * Dagger factory that builds AccountInteractor instances. It holds one Provider for each
 * constructor dependency, and get() pulls a value from each one and passes them, in constructor
 * order, to the static create, which calls the package-private constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.productlookup.ProductLookupUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class AccountInteractorFactory implements Factory<AccountInteractor> {
  /**
   * Builds an instance without providers, for example in tests; each call returns a new
   * AccountInteractor.
   */
  public static AccountInteractor create(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, ProductLookupUseCase profileStore) {
    return new AccountInteractor(schedulerProvider,
        compositeDisposable,
        profileStore);
  }

  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<ProductLookupUseCase> profileStoreProvider;

  public AccountInteractorFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ProductLookupUseCase> profileStoreProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.profileStoreProvider = profileStoreProvider;
  }

  /**
   * Every call asks all three providers again, so whether dependencies are shared between
   * instances depends on how those providers were bound.
   */
  @Override
  public AccountInteractor get() {
    return create(schedulerProviderProvider.get(), compositeDisposableProvider.get(), profileStoreProvider.get());
  }
}
