/*
 * Declares the Dagger subcomponent that injects a FavouriteRecipesFragment, installing
 * EmptyModule, CommonModule and a nested module that exposes the fragment as FavouriteRecipesView
 * and RecipeTracker.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.favourites.recipes.FavouriteRecipesFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.favourites.recipes.FavouriteRecipesView;
import de.lorbevik.business.android.aldi_at_ahead.favourites.recipes.RecipeTracker;

@Subcomponent(modules = {EmptyModule.class, CommonModule.class, ReviewSubcomponent.ScreenModule.class})
public interface ReviewSubcomponent extends AndroidInjector<FavouriteRecipesFragment> {

  @Module
  interface ScreenModule {
    /**
     * Each binding returns the one seeded fragment, so the view role and the tracking role are
     * served by the same object.
     */
    @Binds
    FavouriteRecipesView bindFavouriteRecipesView(FavouriteRecipesFragment impl);
    @Binds
    RecipeTracker bindRecipeTracker(FavouriteRecipesFragment impl);
  }

  @Subcomponent.Builder
  abstract class ReviewSubcomponentBuilder
      extends AndroidInjector.Builder<FavouriteRecipesFragment> {

  }
}
