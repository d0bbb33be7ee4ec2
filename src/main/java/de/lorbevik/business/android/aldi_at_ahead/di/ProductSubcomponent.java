/*
 * Declares the Dagger subcomponent that injects CombinedToggleFragment, with all of that screen's
 * bindings supplied by CombinedToggleModule and the fragment seeded by the builder.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.settings.permission.CombinedToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.di.core.CombinedToggleModule;

@Subcomponent(modules = { CombinedToggleModule.class })
public interface ProductSubcomponent extends AndroidInjector<CombinedToggleFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CombinedToggleFragment> { }

}
