/*
 * Pairs two LocalTime values, named left and right product, with a text label. All three come from
 * the constructor and only getters follow, so an instance does not change after creation.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket;

import androidx.annotation.NonNull;

import org.threeten.bp.LocalTime;

public class ProductComparison {

    @NonNull
    private String label;

    @NonNull
    private LocalTime leftProduct;

    @NonNull
    private LocalTime rightProduct;

    /**
     * Takes the label last, after the two times, which is not the order in which the fields are
     * declared.
     */
    public ProductComparison(@NonNull LocalTime leftProduct, @NonNull LocalTime rightProduct, @NonNull String label) {
        this.leftProduct = leftProduct;
        this.rightProduct = rightProduct;
        this.label = label;
    }

    @NonNull
    public LocalTime getRightProduct() {
        return rightProduct;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    @NonNull
    public LocalTime getLeftProduct() {
        return leftProduct;
    }

}
