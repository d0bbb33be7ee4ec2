/*
 * Dagger factory for SimpleRequestPresenter. It keeps three Providers and resolves them on each
 * get(), forwarding the values through newInstance.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductSearchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class SimpleRequestPresenterFactory implements Factory<SimpleRequestPresenter> {

  /** Proxies {@link SimpleRequestPresenter#SimpleRequestPresenter}. */
  public static SimpleRequestPresenter newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      ProductSearchUseCase requestStore) {
    // newInstance only forwards its arguments to the public constructor, so it can also build a
    // presenter from dependencies the caller already has.
    return new SimpleRequestPresenter(schedulerProvider, compositeDisposable, requestStore);
  }

  /**
   * Providers are stored, not resolved, until get() is called.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<ProductSearchUseCase> requestStoreProvider;

  public SimpleRequestPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ProductSearchUseCase> requestStoreProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.requestStoreProvider = requestStoreProvider;
  }

  @Override
  public SimpleRequestPresenter get() {
    // Each call builds a new presenter, which shares the ProductSearchUseCase or
    // CompositeDisposable with earlier ones only when the Provider returns the same instance.
    return newInstance(schedulerProviderProvider.get(), compositeDisposableProvider.get(), requestStoreProvider.get());
  }
}
