/*
 * Holds two non-null strings, first and second, set once at construction and read back through
 * getters; nothing ties the two together.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket;

import androidx.annotation.NonNull;

public class TextPair {
    @NonNull
    private String first;
    @NonNull
    private String second;

    public TextPair(@NonNull String first, @NonNull String second) {
        this.first = first;
        this.second = second;
    }

    @NonNull
    public String getFirst() {
        return first;
    }

    @NonNull
    public String getSecond() {
        return second;
    }
}
