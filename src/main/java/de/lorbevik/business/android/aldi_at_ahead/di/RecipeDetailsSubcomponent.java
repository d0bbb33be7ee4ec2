/*
 * Injects RecipeDetailsFragment and lets the one seeded fragment play two roles, RecipeDetailView
 * and RecipeDetailNavigator; EmptyModule adds no bindings, so everything else comes from
 * CommonScreenModule and the parent.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.recipedetail.RecipeDetailsFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.recipedetail.RecipeDetailView;
import de.lorbevik.business.android.aldi_at_ahead.recipedetail.RecipeDetailNavigator;

@Subcomponent(modules = {CommonScreenModule.class, EmptyModule.class, RecipeDetailsSubcomponent.ScreenModule.class})
public interface RecipeDetailsSubcomponent extends AndroidInjector<RecipeDetailsFragment> {

    @Module
    interface ScreenModule {
        @Binds
        RecipeDetailView bindRecipeDetailView(RecipeDetailsFragment impl);
        /**
         * Binds the same instance as the view binding above, so the fragment must implement both
         * interfaces.
         */
        @Binds
        RecipeDetailNavigator bindRecipeDetailNavigator(RecipeDetailsFragment impl);
    }
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecipeDetailsFragment> {
    }
}
