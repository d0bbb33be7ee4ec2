/*
 * Injects RatingsActivity; the Builder seeds the activity, ScreenModule presents it as
 * RatingsView, and CommonScreenModule's bindings are also installed.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.RatingsActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.RatingsView;

@Subcomponent(modules = {CommonScreenModule.class, RatingsSubcomponent.ScreenModule.class})
public interface RatingsSubcomponent extends AndroidInjector<RatingsActivity> {

    @Module
    interface ScreenModule {
        /**
         * Compiles only while RatingsActivity implements RatingsView; the binding yields the
         * seeded instance, not a new one.
         */
        @Binds
        RatingsView bindRatingsView(RatingsActivity impl);
    }
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RatingsActivity> {
    }
}
