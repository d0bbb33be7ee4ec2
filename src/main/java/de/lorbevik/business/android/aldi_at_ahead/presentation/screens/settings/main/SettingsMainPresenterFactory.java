/*
 * Dagger factory for the settings presenter. get() pulls a view and a StoreLocatorViewModel from
 * their providers and builds a new presenter each time through the static newInstance. newInstance
 * reaches the protected constructor because both classes share a package.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.main;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class SettingsMainPresenterFactory implements Factory<SettingsMainPresenter> {

    public static SettingsMainPresenter newInstance(SettingsMainView view, StoreLocatorViewModel repository) {
        return new SettingsMainPresenter(view, repository);
    }

    private final Provider<SettingsMainView> viewProvider;
    private final Provider<StoreLocatorViewModel> repositoryProvider;

    public SettingsMainPresenterFactory(Provider<SettingsMainView> viewProvider, Provider<StoreLocatorViewModel> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SettingsMainPresenter get() {
        return newInstance(viewProvider.get(), repositoryProvider.get());
    }
}
