/*
 * Injects InfoScreenFragment using only ContentModules.PageContentModule and inherited parent
 * bindings; unlike the screen subcomponents around it, it binds no view interface of its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.infoscreen.InfoScreenFragment;

@Subcomponent(modules = ContentModules.PageContentModule.class)
public interface InfoScreenSubcomponent extends AndroidInjector<InfoScreenFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InfoScreenFragment> {
    }
}
