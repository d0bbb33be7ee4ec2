package de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket;

import androidx.annotation.NonNull;

import i.b.a.h_2;

/**
 * Two products compared side by side under a label. All three values are required and set only in
 * the constructor.
 */
public class ProductComparison {

    @NonNull
    private String label;

    @NonNull
    private h_2 leftProduct;

    @NonNull
    private h_2 rightProduct;

    public ProductComparison(@NonNull h_2 leftProduct, @NonNull h_2 rightProduct, @NonNull String label) {
        this.leftProduct = leftProduct;
        this.rightProduct = rightProduct;
        this.label = label;
    }

    @NonNull
    public h_2 getRightProduct() {
        return rightProduct;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    @NonNull
    public h_2 getLeftProduct() {
        return leftProduct;
    }

}
