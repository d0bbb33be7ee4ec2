package de.lorbevik.business.android.aldi_at_ahead.domain.sources;

import androidx.annotation.NonNull;

import io.reactivex.Single;

/**
 * Implementations supply one string value, returned as Single<String>; the result is never null.
 */
public interface ValueSource {
    @NonNull
    Single<String> load();
}
