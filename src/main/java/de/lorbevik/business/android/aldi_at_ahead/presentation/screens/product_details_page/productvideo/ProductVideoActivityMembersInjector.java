/*
 * Dagger members injector that sets the package-private presenter field of ProductVideoActivity.
 * Each injectMembers call takes one presenter from the provider and passes it to injectPresenter,
 * which writes the field directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductVideoActivityMembersInjector implements MembersInjector<ProductVideoActivity> {
  private final Provider<ProductVideoPresenter> presenterProvider;

  public ProductVideoActivityMembersInjector(Provider<ProductVideoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProductVideoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProductVideoActivity instance,
      ProductVideoPresenter presenter) {
    instance.presenter = presenter;
  }
}
