/*
 * Pairs a key with display text in two final fields, so an instance never changes after
 * construction.
 */
package de.lorbevik.business.android.aldi_at_ahead.checkout;

import androidx.annotation.NonNull;

public class Choice {
    @NonNull
    private final String key;
    @NonNull
    private final String text;

    public Choice(@NonNull String key, @NonNull String text) {
        this.key = key;
        this.text = text;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    @NonNull
    public String getText() {
        return text;
    }
}
