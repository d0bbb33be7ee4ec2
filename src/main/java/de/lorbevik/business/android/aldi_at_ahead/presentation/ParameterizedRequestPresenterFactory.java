/*
 * Dagger factory for ParameterizedRequestPresenter. It keeps three Providers and, on each get(),
 * resolves them and forwards the values through newInstance.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class ParameterizedRequestPresenterFactory
    implements Factory<ParameterizedRequestPresenter> {

  /** Proxies {@link ParameterizedRequestPresenter#ParameterizedRequestPresenter}. */
  public static ParameterizedRequestPresenter newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      MapByKeyUseCase paramRequest) {
    // Reaching the package-private presenter constructor ties this factory to the presenter's
    // package.
    return new ParameterizedRequestPresenter(
        schedulerProvider, compositeDisposable, paramRequest);
  }

  /**
   * Providers stay unresolved until get(), so building the factory creates no dependencies.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<MapByKeyUseCase> paramRequestProvider;

  public ParameterizedRequestPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<MapByKeyUseCase> paramRequestProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.paramRequestProvider = paramRequestProvider;
  }

  @Override
  public ParameterizedRequestPresenter get() {
    // Each call returns a new presenter. The MapByKeyUseCase and CompositeDisposable are shared
    // across calls only if their Providers hand back the same instances.
    return newInstance(schedulerProviderProvider.get(), compositeDisposableProvider.get(), paramRequestProvider.get());
  }
}
