/*
 * Reads and writes one Boolean notification flag: isNotificationsEnabled yields it, and
 * setNotificationsEnabled only signals completion.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface NotificationSettingsService {

    @NonNull
    Single<Boolean> isNotificationsEnabled();

    @NonNull
    Completable setNotificationsEnabled(boolean enabled);

}
