/*
 * Dagger members injector that writes the presenter into RecipeDetailsFragment, calling the
 * Provider's get once for each injectMembers call.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipedetail;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RecipeDetailsFragmentInjector implements MembersInjector<RecipeDetailsFragment> {
  private final Provider<RecipeDetailPresenter> presenterProvider;

  public RecipeDetailsFragmentInjector(Provider<RecipeDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RecipeDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which works because the presenter field is package-private.
   */
  public static void injectPresenter(RecipeDetailsFragment instance, RecipeDetailPresenter param) {
    instance.presenter = param;
  }
}
