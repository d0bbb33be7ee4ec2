package de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket;

import androidx.annotation.NonNull;

import i.b.a.g_2;

/**
 * Pairs a product id with its details. Both are required and fixed after construction, as no
 * setters exist.
 */
public class ItemSelection {
    @NonNull
    private String productId;

    @NonNull
    private g_2 details;

    public ItemSelection(@NonNull String productId, @NonNull g_2 details) {
        this.productId = productId;
        this.details = details;
    }

    @NonNull
    public String getProductId() {
        return productId;
    }

    @NonNull
    public g_2 getDetails() {
        return details;
    }
}
