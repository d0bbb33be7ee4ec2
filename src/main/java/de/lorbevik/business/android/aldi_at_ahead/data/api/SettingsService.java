/*
 * Reads and writes one Boolean setting: isEnabled yields it once, and setEnabled only signals
 * completion or failure.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SettingsService {
    @NonNull
    Single<Boolean> isEnabled();

    @NonNull
    Completable setEnabled(boolean enabled);
}
