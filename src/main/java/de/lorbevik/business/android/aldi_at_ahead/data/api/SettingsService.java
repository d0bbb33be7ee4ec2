package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import d.b.b_2;
import d.b.u;

/**
 * isEnabled and setEnabled form a pair, and both results are marked non-null.
 */
public interface SettingsService {
    @NonNull
    u<Boolean> isEnabled();

    @NonNull
    b_2 setEnabled(boolean enabled);
}
