package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.main;

import dagger.MembersInjector;

public final class SettingsMainFragmentInjector implements MembersInjector<SettingsMainFragment> {

    /**
     * Writes the field directly, so presenter must stay non-private.
     */
    public static void injectPresenter(SettingsMainFragment instance, SettingsMainPresenter presenter) {
        instance.presenter = presenter;
    }

}
