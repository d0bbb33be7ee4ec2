/*
 * Builds ThreeSixtyImagePresenter instances from a view provider and a view-model provider. get()
 * asks both providers for a value on every call and passes them to newInstance, which calls the
 * package-private constructor that code in other packages cannot reach directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.threesixtyimage;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import javax.inject.Provider;

public final class ThreeSixtyImagePresenterFactory implements Factory<ThreeSixtyImagePresenter> {

  private final Provider<ThreeSixtyImageView> viewProvider;
  private final Provider<StoreLocatorViewModel> viewModelProvider;

  public ThreeSixtyImagePresenterFactory(Provider<ThreeSixtyImageView> viewProvider,
      Provider<StoreLocatorViewModel> viewModelProvider) {
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ThreeSixtyImagePresenter get() {
    return newInstance(viewProvider.get(), viewModelProvider.get());
  }

  public static ThreeSixtyImagePresenter newInstance(ThreeSixtyImageView view, StoreLocatorViewModel viewModel) {
    return new ThreeSixtyImagePresenter(view, viewModel);
  }
}
