package de.lorbevik.business.android.aldi_at_ahead.productdetail.nutrition;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class NutritionPresenter_Factory implements d_2<NutritionPresenter> {

  /**
   * Calls the package-private constructor, so this factory must stay in the presenter's package.
   */
  public static NutritionPresenter newNutritionPresenter(
      NutritionView view, StoreLocatorViewModel storeLocatorViewModel) {
    return new NutritionPresenter(view, storeLocatorViewModel);
  }
}
