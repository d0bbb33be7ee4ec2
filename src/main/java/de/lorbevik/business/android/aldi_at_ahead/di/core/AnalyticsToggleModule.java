package de.lorbevik.business.android.aldi_at_ahead.di.core;

import dagger.Binds;
import dagger.Module;

import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.presentation.AnalyticsConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.AnalyticsToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.PermissionToggleView;

/**
 * Binds the toggle screen as its presenter's view and the consent session that serves its toggle.
 */
@Module
public interface AnalyticsToggleModule {
    @Binds
    PermissionToggleView bindPermissionToggleView(AnalyticsToggleFragment impl);
    @Binds
    ConsentSession bindConsentSession(AnalyticsConsentSession impl);
}
