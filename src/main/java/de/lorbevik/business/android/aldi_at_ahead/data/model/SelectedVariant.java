/*
 * Records a chosen variant as an ItemHolder with two integer indices; the variant is final and
 * there are no setters, so nothing changes after construction.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.ItemHolder;

public class SelectedVariant {
    private int firstIndex;
    private int secondIndex;
    private final ItemHolder variant;

    public SelectedVariant(int firstIndex, int secondIndex, ItemHolder variant) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.variant = variant;
    }

    public ItemHolder getVariant() {
        return variant;
    }

    public int getFirstIndex() {
        return firstIndex;
    }

    public int getSecondIndex() {
        return secondIndex;
    }

    /**
     * Returns firstIndex, so the quantity and the first index are always the same number.
     */
    public int getQuantity() {
        return firstIndex;
    }

    /**
     * Returns the same reference as getVariant.
     */
    public ItemHolder getEntry() {
        return variant;
    }
}
