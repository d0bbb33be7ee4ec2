/*
 * Dagger members injector for FavouriteProductsFragment. Its only effect is the static
 * injectPresenter, which writes the package-private presenter field directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.favourite_products;

import dagger.MembersInjector;

public final class FavouriteProductsFragment_MembersInjector implements MembersInjector<FavouriteProductsFragment> {

  @Override
  public void injectMembers(FavouriteProductsFragment instance) {
    // Fields are set through injectPresenter
  }

  public static void injectPresenter(FavouriteProductsFragment instance, ProductListPresenter presenter) {
    instance.presenter = presenter;
  }
}
