package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist;

import dagger.MembersInjector;

/**
 * viewModel is package-private, so this injector can assign it directly.
 */
public final class ShoppingListFragmentMembersInjector implements MembersInjector<ShoppingListFragment> {

  public static void injectViewModel(ShoppingListFragment instance, ShoppingListPresenter viewModel) {
    instance.viewModel = viewModel;
  }
}
