/*
 * Injects RecipeIngredientsFragment using only CommonScreenModule and parent bindings; no screen
 * module binds an interface, so the fragment's dependencies must come from those sources.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.recipedetail.tabs.ingredients.RecipeIngredientsFragment;

@Subcomponent(modules = CommonScreenModule.class)
public interface RecipeIngredientsSubcomponent extends AndroidInjector<RecipeIngredientsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecipeIngredientsFragment> {
    }
}
