package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.main;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class SettingsMainPresenterFactory implements d_2<SettingsMainPresenter> {

    /**
     * Compiles because the protected constructor is reachable from the same package.
     */
    public static SettingsMainPresenter newInstance(SettingsMainView view, StoreLocatorViewModel repository) {
        return new SettingsMainPresenter(view, repository);
    }

}
