/*
 * Dagger member injector that takes a PriceKickPresenter from the provider on each injectMembers
 * call and writes it into the fragment's package-private presenter field; injectPresenter performs
 * the write on its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.pricekick;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  private final Provider<PriceKickPresenter> presenterProvider;

  public ProductListFragment_MembersInjector(Provider<PriceKickPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProductListFragment instance, PriceKickPresenter presenter) {
    instance.presenter = presenter;
  }
}
