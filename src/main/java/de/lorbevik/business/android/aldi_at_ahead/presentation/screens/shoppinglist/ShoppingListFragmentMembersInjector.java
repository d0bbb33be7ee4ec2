/*
 * Gives ShoppingListFragment its presenter. injectMembers asks the provider for an instance on
 * each call and writes it to the fragment's package-visible viewModel field through the static
 * helper, which can also be called on its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ShoppingListFragmentMembersInjector implements MembersInjector<ShoppingListFragment> {

  public static void injectViewModel(ShoppingListFragment instance, ShoppingListPresenter viewModel) {
    instance.viewModel = viewModel;
  }

  private final Provider<ShoppingListPresenter> viewModelProvider;

  public ShoppingListFragmentMembersInjector(Provider<ShoppingListPresenter> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ShoppingListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }
}
