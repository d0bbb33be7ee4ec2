/*
 * Pairs a name with a value in two final fields set once by the constructor, so an instance is
 * fixed after creation.
 */
package de.lorbevik.business.android.aldi_at_ahead.checkout;

import androidx.annotation.NonNull;

public class NameValue {
    @NonNull
    private final String name;
    @NonNull
    private final String value;

    public NameValue(@NonNull String name, @NonNull String value) {
        this.name = name;
        this.value = value;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getValue() {
        return value;
    }
}
