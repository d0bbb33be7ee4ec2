/*
 * Sets the presenter field of a SettingsActivity for Dagger. injectMembers takes the value from a
 * Provider, and the static injectPresenter assigns a given presenter directly. The field is
 * package-private, which lets this class in the same package write it.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<SettingsPresenter> presenterProvider;

    private SettingsActivityMembersInjector(
            Provider<SettingsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SettingsActivity> create(
            Provider<SettingsPresenter> presenterProvider) {
        return new SettingsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(SettingsActivity instance,
                                       SettingsPresenter presenter) {
        instance.presenter = presenter;
    }
}
