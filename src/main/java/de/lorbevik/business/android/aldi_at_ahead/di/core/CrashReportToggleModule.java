package de.lorbevik.business.android.aldi_at_ahead.di.core;

import dagger.Binds;
import dagger.Module;

import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.presentation.CrashReportConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.CrashReportToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.PermissionToggleView;

/**
 * Binds the toggle screen as its presenter's view and the consent session that serves its toggle.
 */
@Module
public interface CrashReportToggleModule {
    @Binds
    PermissionToggleView bindPermissionToggleView(CrashReportToggleFragment impl);
    @Binds
    ConsentSession bindConsentSession(CrashReportConsentSession impl);
}
