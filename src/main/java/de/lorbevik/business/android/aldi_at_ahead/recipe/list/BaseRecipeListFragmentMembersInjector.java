/*
 * Dagger members injector that sets the package-private presenter field of a
 * BaseRecipeListFragment. injectMembers takes a presenter from the provider on each call, while
 * the static injectPresenter assigns a given one directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipe.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRecipeListFragmentMembersInjector implements
    MembersInjector<BaseRecipeListFragment> {
  private final Provider<RecipeListPresenter> presenterProvider;

  public BaseRecipeListFragmentMembersInjector(Provider<RecipeListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseRecipeListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BaseRecipeListFragment instance, RecipeListPresenter presenter) {
    instance.presenter = presenter;
  }
}
