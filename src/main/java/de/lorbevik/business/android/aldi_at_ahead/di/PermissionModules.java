/*
 * Holds the Dagger module for the direct-marketing permission screen. It lets that screen's
 * fragment stand in for PermissionToggleView and lets DirectMarketingConsentSession stand in for
 * ConsentSession.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Binds;
import dagger.Module;

import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.presentation.DirectMarketingConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.DirectMarketingToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.PermissionToggleView;

/**
 * Modules of the screens that share PermissionModules; each binds its own screen.
 */
public final class PermissionModules {

    /**
     * Private so the holder is never instantiated; only its nested module is used.
     */
    private PermissionModules() {
    }

    @Module
    public interface DirectMarketingModule {
        @Binds
        PermissionToggleView bindPermissionToggleView(DirectMarketingToggleFragment impl);
        @Binds
        ConsentSession bindConsentSession(DirectMarketingConsentSession impl);
    }
}
