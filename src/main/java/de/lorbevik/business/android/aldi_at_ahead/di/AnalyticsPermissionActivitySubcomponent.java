/*
 * Injects AnalyticsPermissionActivity: the Builder seeds the activity instance being injected, and
 * ScreenModule exposes that same instance as AnalyticsPermissionView, next to the bindings of
 * CommonScreenModule.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission.AnalyticsPermissionActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission.AnalyticsPermissionView;

@Subcomponent(modules = {CommonScreenModule.class, AnalyticsPermissionActivitySubcomponent.ScreenModule.class})
public interface AnalyticsPermissionActivitySubcomponent extends AndroidInjector<AnalyticsPermissionActivity> {

    @Module
    interface ScreenModule {
        /**
         * Without this binding, anything in the graph that asks for AnalyticsPermissionView fails
         * to compile.
         */
        @Binds
        AnalyticsPermissionView bindAnalyticsPermissionView(AnalyticsPermissionActivity impl);
    }

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AnalyticsPermissionActivity> {
    }
}
