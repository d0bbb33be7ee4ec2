/*
 * Pairs a mutable label with a selected flag that can be set directly or flipped.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * A label together with its selection state.
 */
public class SelectableLabel {
    @NonNull
    private String label;
    private boolean selected;

    /**
     * New labels start unselected.
     */
    public SelectableLabel(@NonNull String label) {
        this(label, false);
    }

    public SelectableLabel(@NonNull String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLabel(@NonNull String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Flips the flag, so false becomes true and true becomes false.
     */
    public void toggleSelected() {
        selected = !selected;
    }

    /**
     * Two instances are equal only when both label and flag match and the runtime class is exactly
     * SelectableLabel, so subclasses never compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SelectableLabel.class != o.getClass()) {
            return false;
        }
        SelectableLabel that = (SelectableLabel) o;
        return selected == that.selected &&
                Objects.equals(label, that.label);
    }

    /**
     * Hashes the same two fields as equals, so toggling an instance held in a hash set changes its
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(label, selected);
    }
}
