/*
 * Fills the fragment's package-private presenter field from a provider. injectMembers takes one
 * presenter per call and assigns it through the static injectPresenter, which callers can also use
 * directly with an instance that already exists.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdescription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDescriptionFragmentInjector implements MembersInjector<ProductDescriptionFragment>  {
  private final Provider<ProductDescriptionPresenter> presenterProvider;

  public ProductDescriptionFragmentInjector(Provider<ProductDescriptionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProductDescriptionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProductDescriptionFragment instance,
      ProductDescriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
