/*
 * Wraps a single string value that is fixed at construction and returned as is by getValue.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket;

import androidx.annotation.NonNull;

public class ValueHolder {
    @NonNull
    private String value;

    @SuppressWarnings({"SameParameterValue", "unused"})
    public ValueHolder(@NonNull String value, @NonNull String currencyLabel) {
        this.value = value;
    }

    @NonNull
    public String getValue() {
        return value;
    }

}
