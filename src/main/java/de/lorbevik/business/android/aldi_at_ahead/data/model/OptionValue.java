/*
 * One choice within a product option: the value that identifies it, the label shown for it and
 * whether it is currently selected, all fixed at construction.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.NonNull;

public class OptionValue {
    @NonNull
    private String value;

    @NonNull
    private String label;

    private boolean selected;

    public OptionValue(@NonNull String value, int index, @NonNull String label, boolean selected) {
        this.value = value;
        this.label = label;
        this.selected = selected;
    }

    @NonNull
    public String getValue() {
        return value;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }
}
