/*
 * Immutable pairing of a non-null name with an integer count, both set once in the constructor and
 * read through getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.NonNull;

public class NamedCount {
    @NonNull
    private String name;

    private int count;

    public NamedCount(@NonNull String name, int count) {
        this.name = name;
        this.count = count;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
