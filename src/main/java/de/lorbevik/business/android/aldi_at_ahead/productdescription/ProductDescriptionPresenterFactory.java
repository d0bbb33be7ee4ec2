/*
 * Creates ProductDescriptionPresenter instances for dependency injection. It keeps a provider for
 * the view and one for the store-locator view model. Each get call pulls a value from both
 * providers and passes them to the static newProductDescriptionPresenter, which only calls the
 * package-private constructor, so sharing depends on the providers.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdescription;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class ProductDescriptionPresenterFactory implements Factory<ProductDescriptionPresenter>  {

  /** Proxies {@link ProductDescriptionPresenter#ProductDescriptionPresenter} */
  public static ProductDescriptionPresenter newProductDescriptionPresenter(
      ProductDescriptionView view, StoreLocatorViewModel storeLocatorViewModel) {  
    return new ProductDescriptionPresenter(view, storeLocatorViewModel);
  }

  private final Provider<ProductDescriptionView> viewProvider;
  private final Provider<StoreLocatorViewModel> storeLocatorViewModelProvider;

  public ProductDescriptionPresenterFactory(Provider<ProductDescriptionView> viewProvider, Provider<StoreLocatorViewModel> storeLocatorViewModelProvider) {
    this.viewProvider = viewProvider;
    this.storeLocatorViewModelProvider = storeLocatorViewModelProvider;
  }

  @Override
  public ProductDescriptionPresenter get() {
    return newProductDescriptionPresenter(viewProvider.get(), storeLocatorViewModelProvider.get());
  }
}
