/*
 * Injects AnalyticsConsentFragment, seeded per instance by the Builder; ScreenModule hands that
 * fragment out wherever AnalyticsConsentView is requested, alongside CommonScreenModule's
 * bindings.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission.consent.AnalyticsConsentFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission.consent.AnalyticsConsentView;

@Subcomponent(modules = {CommonScreenModule.class, AnalyticsPermissionComponent.ScreenModule.class})
public interface AnalyticsPermissionComponent extends AndroidInjector<AnalyticsConsentFragment> {

    @Module
    interface ScreenModule {
        @Binds
        AnalyticsConsentView bindAnalyticsConsentView(AnalyticsConsentFragment impl);
    }
    // Dagger-Android uses this builder once for each fragment it injects.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AnalyticsConsentFragment> {
    }
}
