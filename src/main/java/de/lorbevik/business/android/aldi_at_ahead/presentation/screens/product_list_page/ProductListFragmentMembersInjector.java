/*
 * Sets the presenter on a BaseProductListFragment. injectMembers takes one value from the Provider
 * per call and passes it to the static injectPresenter, which writes the package-private field
 * directly and therefore has to sit in the same package.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page;

import dagger.MembersInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.presenter.ProductListPresenter;

import javax.inject.Provider;

public final class ProductListFragmentMembersInjector implements MembersInjector<BaseProductListFragment> {

  private final Provider<ProductListPresenter> presenterProvider;

  public ProductListFragmentMembersInjector(Provider<ProductListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override public void injectMembers(BaseProductListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BaseProductListFragment instance, ProductListPresenter presenter) {
    instance.presenter = presenter;
  }
}
