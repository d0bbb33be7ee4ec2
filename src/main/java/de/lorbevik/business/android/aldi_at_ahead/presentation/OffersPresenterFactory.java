/*
 * Supplies OffersPresenter instances. get() pulls a SchedulerProvider, a CompositeDisposable and a
 * ProductLookupUseCase from their Providers and passes them through createOffersPresenter. The
 * OffersPresenter constructor is package-private and reachable only because this factory sits in
 * the same package.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductLookupUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class OffersPresenterFactory implements Factory<OffersPresenter> {
  public static OffersPresenter createOffersPresenter(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, ProductLookupUseCase productLookupUseCase) {
    return new OffersPresenter(schedulerProvider, compositeDisposable, productLookupUseCase);
  }

  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<ProductLookupUseCase> productLookupUseCaseProvider;

  public OffersPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ProductLookupUseCase> productLookupUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.productLookupUseCaseProvider = productLookupUseCaseProvider;
  }

  @Override
  public OffersPresenter get() {
    // Every call yields a new presenter with its own paging state, starting at page 0 with
    // totalItems at Integer.MAX_VALUE. Its first loadPage request is therefore always sent.
    return createOffersPresenter(schedulerProviderProvider.get(), compositeDisposableProvider.get(), productLookupUseCaseProvider.get());
  }
}
