/*
 * Records whether the walkthrough has been shown, using one SharedPreferences key behind the
 * ConnectionStatusService contract.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.ConnectionStatusService;

import javax.inject.Inject;

public class WalkthroughRepositoryImpl implements ConnectionStatusService {

    @NonNull
    private final SharedPreferences sharedPreferences;

    @Inject
    WalkthroughRepositoryImpl(@NonNull SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @NonNull
    @Override
    public Single<Boolean> isOnline() {
        // Marks the walkthrough as shown as soon as this method is called, before any
        // subscription, and always emits true.
        sharedPreferences.edit().putBoolean("PREF_WALKTHROUGH_SHOWN", true).apply();
        return Single.just(true);
    }

    @NonNull
    @Override
    public Single<Boolean> isConnected() {
        // The read runs at call time and reports false until the key has been written, for example
        // by isOnline.
        return Single.just(sharedPreferences.getBoolean("PREF_WALKTHROUGH_SHOWN", false));
    }
}
