/*
 * Stores the update notification setting as a boolean under one SharedPreferences key.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.SettingsService;

import javax.inject.Inject;

public class UpdateNotificationRepositoryImpl implements SettingsService {

    @NonNull
    private final SharedPreferences sharedPreferences;

    @Inject
    public UpdateNotificationRepositoryImpl(@NonNull SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @NonNull
    @Override
    public Single<Boolean> isEnabled() {
        // The read runs at call time, not at subscription, and an unset key yields false.
        return Single.just(
                sharedPreferences.getBoolean("PREF_UPDATE_NOTIFICATION_STATUS", false)
        );
    }

    @NonNull
    @Override
    public Completable setEnabled(boolean isEnabled) {
        // The edit runs on subscription. apply() writes to disk in the background, so completion
        // means the in-memory preferences are updated, not that the file has been written.
        return Completable.fromAction(
                () -> sharedPreferences.edit()
                        .putBoolean("PREF_UPDATE_NOTIFICATION_STATUS", isEnabled)
                        .apply()
        );
    }
}
