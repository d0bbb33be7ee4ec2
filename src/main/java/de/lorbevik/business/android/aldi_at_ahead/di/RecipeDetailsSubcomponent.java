package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.recipedetail.RecipeDetailsFragment;

/**
 * EmptyModule contributes nothing, so RecipeDetailsFragment sees CommonScreenModule bindings.
 */
@Subcomponent(modules = {CommonScreenModule.class, EmptyModule.class})
public interface RecipeDetailsSubcomponent extends AndroidInjector<RecipeDetailsFragment> {
    // The Builder is seeded with the RecipeDetailsFragment instance.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecipeDetailsFragment> {
    }
}
