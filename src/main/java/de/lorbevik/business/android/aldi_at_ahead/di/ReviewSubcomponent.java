package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.favourites.recipes.FavouriteRecipesFragment;

/**
 * Injects FavouriteRecipesFragment with EmptyModule and CommonModule added to the parent
 * component's bindings.
 */
@Subcomponent(modules = {EmptyModule.class, CommonModule.class})
public interface ReviewSubcomponent extends AndroidInjector<FavouriteRecipesFragment> {

  @Subcomponent.Builder
  abstract class ReviewSubcomponentBuilder
      extends AndroidInjector.Builder<FavouriteRecipesFragment> {

  }
}
