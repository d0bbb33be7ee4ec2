/*
 * A dagger.android subcomponent that injects one RecipeListFragment, combining RecipeListModule
 * with the parent's bindings.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.recipe.list.RecipeListFragment;

/**
 * Injects RecipeListFragment using RecipeModules.RecipeListModule plus whatever the parent
 * component already binds.
 */
@Subcomponent(modules = {RecipeModules.RecipeListModule.class})
public interface RecipeListSubcomponent extends AndroidInjector<RecipeListFragment> {

  // Empty because AndroidInjector.Builder already supplies seedInstance and build; the seeded
  // fragment is what RecipeListModule returns as view and tracker.
  @Subcomponent.Builder
  abstract class RecipeListSubcomponentBuilder
      extends AndroidInjector.Builder<RecipeListFragment> {

  }
}
