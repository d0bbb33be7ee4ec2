/*
 * Dagger members injector that fills the presenter field of FavouriteRecipesFragment.
 * injectMembers takes a presenter from the provider on every call and hands it to injectPresenter,
 * which writes the package-private field directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.favourites.recipes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouriteRecipesFragmentMembersInjector implements MembersInjector<FavouriteRecipesFragment> {
  private final Provider<FavouriteRecipesPresenter> presenterProvider;

  public FavouriteRecipesFragmentMembersInjector(
      Provider<FavouriteRecipesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FavouriteRecipesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FavouriteRecipesFragment instance,
      FavouriteRecipesPresenter presenter) {
    instance.presenter = presenter;
  }
}
