/*
 * Dagger factory for ToggleEnabledPresenter. It stores three Providers and, on every get(),
 * resolves them and forwards the values through newInstance to the constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class ToggleEnabledPresenterFactory implements Factory<ToggleEnabledPresenter> {

  /** Proxies {@link ToggleEnabledPresenter#ToggleEnabledPresenter}. */
  public static ToggleEnabledPresenter newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      StoreStatusUseCase storeStatusUseCase) {
    // Static, so a presenter can be built from dependencies already at hand, without any Provider.
    return new ToggleEnabledPresenter(schedulerProvider, compositeDisposable, storeStatusUseCase);
  }

  /**
   * Providers are resolved only inside get(), so creating the factory creates no dependencies.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<StoreStatusUseCase> storeStatusUseCaseProvider;

  public ToggleEnabledPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<StoreStatusUseCase> storeStatusUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.storeStatusUseCaseProvider = storeStatusUseCaseProvider;
  }

  @Override
  public ToggleEnabledPresenter get() {
    // Each call yields a new presenter, which shares the StoreStatusUseCase with earlier ones only
    // if that Provider returns a single instance.
    return newInstance(schedulerProviderProvider.get(), compositeDisposableProvider.get(), storeStatusUseCaseProvider.get());
  }
}
