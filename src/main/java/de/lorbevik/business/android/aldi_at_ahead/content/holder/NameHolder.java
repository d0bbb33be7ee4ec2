/*
 * Wraps one name string given at construction and returns it unchanged through getName.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.holder;

import androidx.annotation.NonNull;

public class NameHolder {
    @NonNull
    private String name;

    public NameHolder(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    public String getName() {
        return name;
    }
}
