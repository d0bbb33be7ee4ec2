package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import d.b.u;

/**
 * The result is marked non-null, but path has no non-null annotation.
 */
public interface ValidationService {
    @NonNull
    u<Boolean> isValid(String path);
}
