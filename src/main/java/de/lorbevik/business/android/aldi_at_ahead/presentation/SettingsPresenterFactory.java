/*
 * Dagger factory for SettingsPresenter. It stores nine Providers, one per presenter constructor
 * argument, and get() resolves every one and forwards the values through newInstance. Nothing is
 * resolved at construction, so each dependency is fetched or created only when a presenter is
 * requested.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.CartItemsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ClearSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ConfigUpdateUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetCategoryUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.auth.CartSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {

  /** Proxies {@link SettingsPresenter#SettingsPresenter}. */
  public static SettingsPresenter newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      ResetUseCase sessionUseCase,
      FetchLocationUseCase regionsUseCase,
      ClearSessionUseCase clearSessionUseCase,
      ConfigUpdateUseCase configUpdateUseCase,
      GetCategoryUseCase categoryUseCase,
      CartSingleUseCase credentialsUseCase,
      CartItemsUseCase cartItemsUseCase) {
    // Arguments pass in the presenter constructor's order, and the constructor stores each value
    // in a field, for example the ResetUseCase in sessionUseCase and the CartSingleUseCase in
    // credentialsUseCase. That placement decides which presenter method runs each use case.
    return new SettingsPresenter(
        schedulerProvider,
        compositeDisposable,
        sessionUseCase,
        regionsUseCase,
        clearSessionUseCase,
        configUpdateUseCase,
        categoryUseCase,
        credentialsUseCase,
        cartItemsUseCase);
  }

  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  /**
   * Field names follow the presenter's parameter names, not the Provider types:
   * sessionUseCaseProvider yields a ResetUseCase, and credentialsUseCaseProvider yields a
   * CartSingleUseCase.
   */
  private final Provider<ResetUseCase> sessionUseCaseProvider;
  /**
   * Yields the FetchLocationUseCase that the presenter uses for loadLanguages.
   */
  private final Provider<FetchLocationUseCase> regionsUseCaseProvider;
  private final Provider<ClearSessionUseCase> clearSessionUseCaseProvider;
  private final Provider<ConfigUpdateUseCase> configUpdateUseCaseProvider;
  private final Provider<GetCategoryUseCase> categoryUseCaseProvider;
  private final Provider<CartSingleUseCase> credentialsUseCaseProvider;
  private final Provider<CartItemsUseCase> cartItemsUseCaseProvider;

  public SettingsPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ResetUseCase> sessionUseCaseProvider, Provider<FetchLocationUseCase> regionsUseCaseProvider, Provider<ClearSessionUseCase> clearSessionUseCaseProvider, Provider<ConfigUpdateUseCase> configUpdateUseCaseProvider, Provider<GetCategoryUseCase> categoryUseCaseProvider, Provider<CartSingleUseCase> credentialsUseCaseProvider, Provider<CartItemsUseCase> cartItemsUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.regionsUseCaseProvider = regionsUseCaseProvider;
    this.clearSessionUseCaseProvider = clearSessionUseCaseProvider;
    this.configUpdateUseCaseProvider = configUpdateUseCaseProvider;
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.cartItemsUseCaseProvider = cartItemsUseCaseProvider;
  }

  /**
   * As a Dagger Factory, this method is the Provider contract for SettingsPresenter.
   */
  @Override
  public SettingsPresenter get() {
    // Each call resolves all nine Providers and returns a new SettingsPresenter. Presenters from
    // separate calls share a dependency only if its Provider returns the same instance.
    return newInstance(schedulerProviderProvider.get(), compositeDisposableProvider.get(), sessionUseCaseProvider.get(), regionsUseCaseProvider.get(), clearSessionUseCaseProvider.get(), configUpdateUseCaseProvider.get(), categoryUseCaseProvider.get(), credentialsUseCaseProvider.get(), cartItemsUseCaseProvider.get());
  }
}
