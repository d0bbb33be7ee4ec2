package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Module;

/** Module without bindings. */
@Module
public interface NoBindingsModule {
}
