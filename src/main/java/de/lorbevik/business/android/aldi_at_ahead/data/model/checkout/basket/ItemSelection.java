/*
 * Pairs a product id with a LocalDateTime. Both are set once in the constructor and exposed only
 * through getters, with no setters.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket;

import androidx.annotation.NonNull;

import org.threeten.bp.LocalDateTime;

public class ItemSelection {
    @NonNull
    private String productId;

    @NonNull
    private LocalDateTime details;

    public ItemSelection(@NonNull String productId, @NonNull LocalDateTime details) {
        this.productId = productId;
        this.details = details;
    }

    @NonNull
    public String getProductId() {
        return productId;
    }

    @NonNull
    public LocalDateTime getDetails() {
        return details;
    }
}
