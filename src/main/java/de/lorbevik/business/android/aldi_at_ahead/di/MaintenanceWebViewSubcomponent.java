/*
 * Declares the Dagger subcomponent that injects MaintenanceWebViewActivity. Its only module has no
 * bindings, so the activity's dependencies come from the enclosing application graph.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.maintenance.MaintenanceWebViewActivity;

/**
 * Subcomponent built to inject MaintenanceWebViewActivity.
 */
@Subcomponent(modules = NoBindingsModule.class)
public interface MaintenanceWebViewSubcomponent extends AndroidInjector<MaintenanceWebViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MaintenanceWebViewActivity> { }

}
