/*
 * Pairs a code with a label in two final fields set once by the constructor; an instance cannot
 * change after creation.
 */
package de.lorbevik.business.android.aldi_at_ahead.checkout;

import androidx.annotation.NonNull;

public class CodeLabel {
    @NonNull
    private final String code;
    @NonNull
    private final String label;

    public CodeLabel(@NonNull String code, @NonNull String label) {
        this.code = code;
        this.label = label;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public String getLabel() {
        return label;
    }
}
