package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.recipes.landing.RecipeLandingFragment;

/**
 * Dagger2 sub component definition.
 */
@Subcomponent(modules = { NoBindingsModule.class, EmptyModule.class })
public interface SharedModulesSubcomponent extends AndroidInjector<RecipeLandingFragment> {

    /**
     * Dagger2 sub component builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecipeLandingFragment> {}
}
