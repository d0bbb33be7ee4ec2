/*
 * Pairs a non-null name with an enabled flag; both are set only by the constructor and read
 * through getters, so an instance never changes.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.NonNull;

public class NamedFlag {
    @NonNull
    private String name;

    @NonNull
    private boolean enabled;

    public NamedFlag(@NonNull String name, @NonNull boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public boolean isEnabled() {
        return enabled;
    }
}
