/*
 * Injects MainActivity and exposes the seeded activity as MainView through ScreenModule, next to
 * CommonScreenModule's bindings.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainView;

@Subcomponent(modules = {CommonScreenModule.class, MainSubcomponent.ScreenModule.class})
public interface MainSubcomponent extends AndroidInjector<MainActivity> {

    @Module
    interface ScreenModule {
        @Binds
        MainView bindMainView(MainActivity impl);
    }
    // Dagger-Android builds one subcomponent per injected MainActivity and seeds it through this
    // builder before build.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
}
