/*
 * Declares the Dagger subcomponent that injects RecipeLandingFragment. The single fragment
 * instance seeded by the builder serves as both its RecipeLandingView and its
 * RecipeLandingNavigator.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.recipes.landing.RecipeLandingFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.recipes.landing.RecipeLandingView;
import de.lorbevik.business.android.aldi_at_ahead.recipes.landing.RecipeLandingNavigator;

/**
 * Dagger2 sub component definition.
 */
@Subcomponent(modules = {NoBindingsModule.class, EmptyModule.class, SharedModulesSubcomponent.ScreenModule.class})
public interface SharedModulesSubcomponent extends AndroidInjector<RecipeLandingFragment> {

    @Module
    interface ScreenModule {
        /**
         * This binding and the navigator binding below resolve to the same fragment object, so
         * navigation requests go back to the screen being injected.
         */
        @Binds
        RecipeLandingView bindRecipeLandingView(RecipeLandingFragment impl);
        @Binds
        RecipeLandingNavigator bindRecipeLandingNavigator(RecipeLandingFragment impl);
    }

    /**
     * Dagger2 sub component builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecipeLandingFragment> {}
}
