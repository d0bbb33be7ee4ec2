package de.lorbevik.business.android.aldi_at_ahead.di;

/**
 * Dagger module without bindings.
 */
@dagger.Module
public interface EmptyModule {
}
