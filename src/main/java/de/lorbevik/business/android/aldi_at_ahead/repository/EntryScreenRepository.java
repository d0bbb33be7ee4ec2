/*
 * Keeps one boolean flag in SharedPreferences under the key "PREF_ENTRY_SCREEN_DONE" and exposes
 * it through the RxJava notification-settings interface. Reads come back as a Single and writes as
 * a Completable, and both methods use the same key, so whatever the setter stores is what the
 * getter returns.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.NotificationSettingsService;

import javax.inject.Inject;

public class EntryScreenRepository implements NotificationSettingsService {

    @NonNull
    private final SharedPreferences prefs;

    @Inject
    public EntryScreenRepository(@NonNull SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @NonNull
    @Override
    public Single<Boolean> isNotificationsEnabled() {
        // The preference is read when this method is called, not when the Single is subscribed. A
        // later write is not seen by a Single that was obtained earlier. The value defaults to
        // false if the key was never written.
        return Single.just(prefs.getBoolean("PREF_ENTRY_SCREEN_DONE", false));
    }

    @NonNull
    @Override
    public Completable setNotificationsEnabled(boolean copyRead) {
        // Nothing is written until the Completable is subscribed. apply() queues the write, so the
        // Completable can complete before the value reaches disk.
        return Completable.fromAction(() -> prefs.edit().putBoolean("PREF_ENTRY_SCREEN_DONE", copyRead).apply());
    }
}
