package de.lorbevik.business.android.aldi_at_ahead.di.core;

import dagger.Binds;
import dagger.Module;

import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoresPresenter;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.PermissionToggleView;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.YoutubeToggleFragment;

/**
 * Binds the toggle screen as its presenter's view and the consent session that serves its toggle.
 */
@Module
public interface YoutubeToggleModule {
    @Binds
    PermissionToggleView bindPermissionToggleView(YoutubeToggleFragment impl);
    @Binds
    ConsentSession bindConsentSession(StoresPresenter impl);
}
