/*
 * Dagger factory for RegistrationInteractor. It keeps ten providers, one for each constructor
 * argument, and get() resolves every one of them on each call, including the String IP address and
 * the RepositoryLoadUseCase, then passes the values through the static create to the public
 * constructor. Each get() therefore produces a fresh interactor, and whether the dependencies are
 * shared depends on how the providers were bound.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.api.TokenService;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.orderfetch.OrderDetailsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.orderfetch.OrderGroupUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class RegistrationInteractorFactory implements Factory<RegistrationInteractor> {
  /**
   * Lets callers build an interactor from ready values without providers; the parameter order
   * matches the constructor.
   */
  public static RegistrationInteractor create(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, OrderDetailsUseCase registrationStore,
      OrderGroupUseCase addressStore, RepositoryLoadUseCase loadFeatureFlagsDUseCase,
      String ipAddress, AccountApi countryStore, ResetUseCase userStore,
      GetProfileUseCase sessionStore, TokenService preferences) {
    // The arguments follow the constructor order exactly; the String in sixth position becomes the
    // IP address placed in registration requests.
    return new RegistrationInteractor(schedulerProvider,
        compositeDisposable,
        registrationStore,
        addressStore,
        loadFeatureFlagsDUseCase,
        ipAddress,
        countryStore,
        userStore,
        sessionStore,
        preferences);
  }

  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<OrderDetailsUseCase> registrationStoreProvider;
  private final Provider<OrderGroupUseCase> addressStoreProvider;
  private final Provider<RepositoryLoadUseCase> loadFeatureFlagsDUseCaseProvider;
  /**
   * Provider<String> carries no qualifier of its own, so it must be the binding for the value
   * named "ipAddress" that the constructor expects.
   */
  private final Provider<String> ipAddressProvider;
  private final Provider<AccountApi> countryStoreProvider;
  private final Provider<ResetUseCase> userStoreProvider;
  private final Provider<GetProfileUseCase> sessionStoreProvider;
  private final Provider<TokenService> preferencesProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public RegistrationInteractorFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<OrderDetailsUseCase> registrationStoreProvider, Provider<OrderGroupUseCase> addressStoreProvider, Provider<RepositoryLoadUseCase> loadFeatureFlagsDUseCaseProvider, Provider<String> ipAddressProvider, Provider<AccountApi> countryStoreProvider, Provider<ResetUseCase> userStoreProvider, Provider<GetProfileUseCase> sessionStoreProvider, Provider<TokenService> preferencesProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.registrationStoreProvider = registrationStoreProvider;
    this.addressStoreProvider = addressStoreProvider;
    this.loadFeatureFlagsDUseCaseProvider = loadFeatureFlagsDUseCaseProvider;
    this.ipAddressProvider = ipAddressProvider;
    this.countryStoreProvider = countryStoreProvider;
    this.userStoreProvider = userStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call resolves all ten providers and builds a new RegistrationInteractor.
   */
  @Override
  public RegistrationInteractor get() {
    return create(schedulerProviderProvider.get(), compositeDisposableProvider.get(), registrationStoreProvider.get(), addressStoreProvider.get(), loadFeatureFlagsDUseCaseProvider.get(), ipAddressProvider.get(), countryStoreProvider.get(), userStoreProvider.get(), sessionStoreProvider.get(), preferencesProvider.get());
  }
}
