package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission.consent.AnalyticsConsentFragment;

/**
 * Dagger uses this to inject AnalyticsConsentFragment with CommonScreenModule bindings.
 */
@Subcomponent(modules = CommonScreenModule.class)
public interface AnalyticsPermissionComponent extends AndroidInjector<AnalyticsConsentFragment> {
    /**
     * The Builder is seeded with the AnalyticsConsentFragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AnalyticsConsentFragment> {
    }
}
