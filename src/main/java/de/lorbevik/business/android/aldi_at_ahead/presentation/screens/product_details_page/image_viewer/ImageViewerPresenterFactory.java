/*
 * Dagger factory for ImageViewerPresenter. Each get() call takes one view and one
 * StoreLocatorViewModel from their providers and builds a new presenter through newInstance, which
 * reaches the package-private constructor. Code that already holds both objects can call
 * newInstance directly and skip the providers.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.image_viewer;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import javax.inject.Provider;

public final class ImageViewerPresenterFactory implements Factory<ImageViewerPresenter> {
  private final Provider<ImageViewerView> viewProvider;
  private final Provider<StoreLocatorViewModel> viewModelProvider;

  public ImageViewerPresenterFactory(Provider<ImageViewerView> viewProvider,
      Provider<StoreLocatorViewModel> viewModelProvider) {
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ImageViewerPresenter get() {
    return newInstance(viewProvider.get(), viewModelProvider.get());
  }

  public static ImageViewerPresenter newInstance(ImageViewerView view,
      StoreLocatorViewModel viewModel) {
    return new ImageViewerPresenter(view, viewModel);
  }
}
