/*
 * Groups two Dagger modules. Each binds the PermissionToggleView and ConsentSession interfaces to
 * concrete types for one toggle screen. A component that installs one of them gets those
 * interfaces resolved to that screen's fragment and its chosen session type.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Binds;
import dagger.Module;

import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.presentation.SettingsInteractor;
import de.lorbevik.business.android.aldi_at_ahead.presentation.SettingsViewModel;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.PermissionToggleView;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.RatingReviewToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.StoreLocatorToggleFragment;

/**
 * Modules of the screens that share FeatureModules; each binds its own screen.
 */
public final class FeatureModules {

    /**
     * The private constructor keeps this class a pure namespace for the nested modules.
     */
    private FeatureModules() {
    }

    @Module
    public interface RatingReviewToggleModule {
        @Binds
        PermissionToggleView bindPermissionToggleView(RatingReviewToggleFragment impl);
        /**
         * The two modules pick different ConsentSession implementations, SettingsInteractor here
         * and SettingsViewModel below, so the same interface resolves differently per screen.
         */
        @Binds
        ConsentSession bindConsentSession(SettingsInteractor impl);
    }

    @Module
    public interface StoreLocatorToggleModule {
        @Binds
        PermissionToggleView bindPermissionToggleView(StoreLocatorToggleFragment impl);
        @Binds
        ConsentSession bindConsentSession(SettingsViewModel impl);
    }
}
