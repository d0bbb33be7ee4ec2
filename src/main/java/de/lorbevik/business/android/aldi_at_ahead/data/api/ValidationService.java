/*
 * isValid answers once, with true or false, for a given path string.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Single;

public interface ValidationService {
    @NonNull
    Single<Boolean> isValid(String path);
}
