/*
 * Declares the Dagger subcomponent that injects AnalyticsToggleFragment. Every binding for that
 * screen comes from AnalyticsToggleModule, and the builder seeds the fragment itself.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.settings.permission.AnalyticsToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.di.core.AnalyticsToggleModule;

@Subcomponent(modules = AnalyticsToggleModule.class)
public interface ItemDetailsSubcomponent extends AndroidInjector<AnalyticsToggleFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AnalyticsToggleFragment> { }

}
