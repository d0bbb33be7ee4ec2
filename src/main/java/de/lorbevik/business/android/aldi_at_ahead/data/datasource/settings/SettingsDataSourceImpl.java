package de.lorbevik.business.android.aldi_at_ahead.data.datasource.settings;

import androidx.annotation.NonNull;

import d.b.b_2;
import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;

import javax.inject.Inject;

/**
 * This store handles the application settings.
 */
public class SettingsDataSourceImpl implements SettingsDataSource {

    @NonNull
    private PreferenceStore store;

    @Inject
    public SettingsDataSourceImpl(@NonNull PreferenceStore store) {
        this.store = store;
    }

    @Override
    public b_2 setFlag(@NonNull String flagName, boolean value) {
        // The write is wrapped in a lambda and happens only when that lambda runs.
        return b_2.p(() -> store.putBoolean(flagName, value));
    }

    @Override
    public u<Boolean> isFlagEnabled(@NonNull String flagName) {
        // The flag is read as soon as isFlagEnabled is called. A flag that was never set reads as
        // false.
        return u.s(store.getBoolean(flagName, false));
    }
}
