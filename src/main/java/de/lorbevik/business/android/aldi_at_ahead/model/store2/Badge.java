/*
 * Holds a badge's name, description and highlight flag, all set once in the constructor and read
 * back through getters; being Serializable lets it travel inside serialized objects such as the
 * badge list of StoreOption.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.store2;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class Badge implements Serializable {

    @NonNull
    private String name;
    @NonNull
    private String description;
    private boolean highlighted;

    public Badge(@NonNull String name, @NonNull String description, boolean highlighted) {
        this.name = name;
        this.description = description;
        this.highlighted = highlighted;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

}
