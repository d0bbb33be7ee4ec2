/*
 * Sets StoreSettingsFragment's injected presenter for Dagger. injectMembers takes a
 * SettingsPresenter from the provider and passes it to injectPresenter, which writes the
 * package-private field directly. This must happen before onStart calls fetchSettings.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.store;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class StoreSettingsFragmentMembersInjector implements MembersInjector<StoreSettingsFragment> {
    public static void injectPresenter(final StoreSettingsFragment storeSettingsFragment, final SettingsPresenter settingsPresenter) {
        storeSettingsFragment.presenter = settingsPresenter;
    }

    private final Provider<SettingsPresenter> settingsPresenterProvider;

    public StoreSettingsFragmentMembersInjector(Provider<SettingsPresenter> settingsPresenterProvider) {
        this.settingsPresenterProvider = settingsPresenterProvider;
    }

    @Override
    public void injectMembers(StoreSettingsFragment instance) {
        injectPresenter(instance, settingsPresenterProvider.get());
    }
}
