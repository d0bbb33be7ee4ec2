/*
 * Dagger factory for ProductVideoPresenter. Each get() call takes a view, a StoreLocatorViewModel
 * and a ProductVideoTracker from their providers and builds a new presenter through newInstance,
 * which reaches the package-private constructor. The tracker is a separate dependency from the
 * view, so analytics calls go to whichever object the tracker provider returns, even though
 * ProductVideoActivity implements both interfaces.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import javax.inject.Provider;

public final class ProductVideoPresenterFactory implements Factory<ProductVideoPresenter> {
  private final Provider<ProductVideoView> viewProvider;
  private final Provider<StoreLocatorViewModel> viewModelProvider;
  private final Provider<ProductVideoTracker> trackerProvider;

  public ProductVideoPresenterFactory(Provider<ProductVideoView> viewProvider,
      Provider<StoreLocatorViewModel> viewModelProvider,
      Provider<ProductVideoTracker> trackerProvider) {
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ProductVideoPresenter get() {
    return newInstance(viewProvider.get(), viewModelProvider.get(), trackerProvider.get());
  }

  public static ProductVideoPresenter newInstance(ProductVideoView view,
      StoreLocatorViewModel viewModel, ProductVideoTracker tracker) {
    return new ProductVideoPresenter(view, viewModel, tracker);
  }
}
