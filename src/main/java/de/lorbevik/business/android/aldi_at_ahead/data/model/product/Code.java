/*
 * Wraps a single non-null string value that is set once at construction and read through getValue.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.product;

import androidx.annotation.NonNull;

public class Code {

    @NonNull
    private String value;

    public Code(@NonNull String value) {
        this.value = value;
    }

    @NonNull
    public String getValue() {
        return value;
    }
}
