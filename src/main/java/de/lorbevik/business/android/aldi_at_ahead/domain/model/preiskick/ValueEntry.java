/*
 * A BaseEntry wrapping one non-null string, set once in the constructor and returned unchanged by
 * getValue.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick;

import androidx.annotation.NonNull;

public class ValueEntry extends BaseEntry {

    @NonNull
    private String value;

    public ValueEntry(@NonNull String value) {
        this.value = value;
    }

    @NonNull
    public String getValue() {
        return value;
    }
}
