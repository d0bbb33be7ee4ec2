/*
 * Dagger factory for RegisterUserUseCase. Eleven Providers are stored, and each get() resolves all
 * of them and forwards the values in order to create, which builds a new instance with new. One
 * dependency is a plain String, supplied by whatever the graph binds for Provider<String>.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CreateUserUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class StorePresenterFactory implements Factory<RegisterUserUseCase> {
  /**
   * Static path for callers that already hold the dependencies. value is passed through unchanged.
   */
  public static RegisterUserUseCase create(SchedulerProvider schedulerProvider,
      CompositeDisposable disposables, CreateUserUseCase createUserUseCase, String value, AccountApi accountApi,
      ResetUseCase resetUseCase, GetProfileUseCase getProfileUseCase, GetCartTimestampUseCase getCartTimestampUseCase,
      SaveLastUpdatedUseCase saveLastUpdatedUseCase, GetExpiryTimestampUseCase getExpiryTimestampUseCase,
      FetchLocationUseCase fetchLocationUseCase) {
    // GetCartTimestampUseCase, SaveLastUpdatedUseCase, GetExpiryTimestampUseCase and
    // FetchLocationUseCase are the same four types that AccountPresenter stores in countUseCase,
    // executeUseCase, totalUseCase and titleUseCase.
    return new RegisterUserUseCase(schedulerProvider, disposables, createUserUseCase, value, accountApi,
        resetUseCase, getProfileUseCase, getCartTimestampUseCase, saveLastUpdatedUseCase,
        getExpiryTimestampUseCase, fetchLocationUseCase);
  }

  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> disposablesProvider;
  private final Provider<CreateUserUseCase> createUserUseCaseProvider;
  /**
   * Read fresh on each get(), so a Provider that returns different Strings gives each instance its
   * own value.
   */
  private final Provider<String> valueProvider;
  private final Provider<AccountApi> accountApiProvider;
  /**
   * ResetUseCase is the domain.usecase.session type that LoginPresenter also runs in
   * refreshSession.
   */
  private final Provider<ResetUseCase> resetUseCaseProvider;
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;
  private final Provider<GetCartTimestampUseCase> getCartTimestampUseCaseProvider;
  private final Provider<SaveLastUpdatedUseCase> saveLastUpdatedUseCaseProvider;
  private final Provider<GetExpiryTimestampUseCase> getExpiryTimestampUseCaseProvider;
  private final Provider<FetchLocationUseCase> fetchLocationUseCaseProvider;

  /**
   * Stores the Providers only, so nothing is resolved until get().
   */
  public StorePresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> disposablesProvider, Provider<CreateUserUseCase> createUserUseCaseProvider, Provider<String> valueProvider, Provider<AccountApi> accountApiProvider, Provider<ResetUseCase> resetUseCaseProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<GetCartTimestampUseCase> getCartTimestampUseCaseProvider, Provider<SaveLastUpdatedUseCase> saveLastUpdatedUseCaseProvider, Provider<GetExpiryTimestampUseCase> getExpiryTimestampUseCaseProvider, Provider<FetchLocationUseCase> fetchLocationUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposablesProvider = disposablesProvider;
    this.createUserUseCaseProvider = createUserUseCaseProvider;
    this.valueProvider = valueProvider;
    this.accountApiProvider = accountApiProvider;
    this.resetUseCaseProvider = resetUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getCartTimestampUseCaseProvider = getCartTimestampUseCaseProvider;
    this.saveLastUpdatedUseCaseProvider = saveLastUpdatedUseCaseProvider;
    this.getExpiryTimestampUseCaseProvider = getExpiryTimestampUseCaseProvider;
    this.fetchLocationUseCaseProvider = fetchLocationUseCaseProvider;
  }

  @Override
  public RegisterUserUseCase get() {
    // The eleven Providers are read left to right in create's order. An exception from any of them
    // ends get() before create runs.
    return create(schedulerProviderProvider.get(), disposablesProvider.get(), createUserUseCaseProvider.get(), valueProvider.get(), accountApiProvider.get(), resetUseCaseProvider.get(), getProfileUseCaseProvider.get(), getCartTimestampUseCaseProvider.get(), saveLastUpdatedUseCaseProvider.get(), getExpiryTimestampUseCaseProvider.get(), fetchLocationUseCaseProvider.get());
  }
}
