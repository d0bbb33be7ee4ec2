/*
 * Backs application feature flags with a PreferenceStore, exposing writes as a Completable and
 * reads as a Single.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.settings;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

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
    public Completable setFlag(@NonNull String flagName, boolean value) {
        // fromAction defers the write until subscription, so calling setFlag without subscribing
        // stores nothing.
        return Completable.fromAction(() -> store.putBoolean(flagName, value));
    }

    @Override
    public Single<Boolean> isFlagEnabled(@NonNull String flagName) {
        // The read happens when this method is called, with false as the fallback for an absent
        // key, and a later subscription does not read again.
        return Single.just(store.getBoolean(flagName, false));
    }
}
