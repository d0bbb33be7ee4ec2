/*
 * Dagger factory for NutritionPresenter. create stores a view provider and a StoreLocatorViewModel
 * provider. get pulls one value from each and passes them to newInstance, which calls the
 * package-private constructor. Because newInstance is static, code can also build the presenter
 * directly from ready values.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail.nutrition;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class NutritionPresenter_Factory implements Factory<NutritionPresenter> {

  public static NutritionPresenter newInstance(
      NutritionView view, StoreLocatorViewModel storeLocatorViewModel) {
    return new NutritionPresenter(view, storeLocatorViewModel);
  }

  private final Provider<NutritionView> viewProvider;
  private final Provider<StoreLocatorViewModel> storeLocatorViewModelProvider;

  public NutritionPresenter_Factory(Provider<NutritionView> viewProvider, Provider<StoreLocatorViewModel> storeLocatorViewModelProvider) {
    this.viewProvider = viewProvider;
    this.storeLocatorViewModelProvider = storeLocatorViewModelProvider;
  }

  @Override
  public NutritionPresenter get() {
    // Providers are read per get call, so each presenter receives whatever the providers return at
    // that moment.
    return newInstance(viewProvider.get(), storeLocatorViewModelProvider.get());
  }

  public static NutritionPresenter_Factory create(Provider<NutritionView> viewProvider, Provider<StoreLocatorViewModel> storeLocatorViewModelProvider) {
    return new NutritionPresenter_Factory(viewProvider, storeLocatorViewModelProvider);
  }
}
