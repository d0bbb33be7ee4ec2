package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Module;

/**
 * Binds each screen's subcomponent builder into the injector map that dagger-android dispatches from.
 */
@Module(subcomponents = {})
public interface InjectorBindingsModule {
}
