/*
 * Holds two non-null strings fixed by the constructor, with the key argument becoming first and
 * the value argument second; there are no setters to change them afterwards.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.pair;

import androidx.annotation.NonNull;

public class StringPair {
    @NonNull
    private String first;
    @NonNull
    private String second;

    public StringPair(@NonNull String key, @NonNull String value) {
        this.first = key;
        this.second = value;
    }

    @NonNull
    public String getSecond() {
        return second;
    }

    @NonNull
    public String getFirst() {
        return first;
    }
}
