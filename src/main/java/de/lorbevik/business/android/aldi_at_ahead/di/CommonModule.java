package de.lorbevik.business.android.aldi_at_ahead.di;

/**
 * Shared by several screens' subcomponents; each screen's own bindings stand in its subcomponent.
 */
@dagger.Module
public interface CommonModule {
}
