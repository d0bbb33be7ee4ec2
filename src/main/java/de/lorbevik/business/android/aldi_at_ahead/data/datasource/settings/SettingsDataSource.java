package de.lorbevik.business.android.aldi_at_ahead.data.datasource.settings;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * This store handles the application settings.
 */
public interface SettingsDataSource {

    /**
     * Set a flag indicating that this certain feature has been already used
     * @param flagName the key / name of the given value
     */
    Completable setFlag(@NonNull String flagName, boolean value);

    /**
     * Load a flag indicating that this certain feature has been already used
     * @param flagName the key / name of the given value
     * @return true if the feature has been already used, false otherwise
     */
    Single<Boolean> isFlagEnabled(@NonNull String flagName);
}
