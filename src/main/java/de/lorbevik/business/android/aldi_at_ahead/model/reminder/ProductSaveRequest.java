/*
 * Carries a product id, a save flag and a token that are set once in the constructor and then only
 * read through getters. Unlike the other request classes, it declares no serialized JSON names.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.reminder;

import androidx.annotation.NonNull;

public class ProductSaveRequest {
    @NonNull
    private String productId;
    private boolean save;
    @NonNull
    private String token;

    public ProductSaveRequest(@NonNull String productId, boolean save, @NonNull String token) {
        this.productId = productId;
        this.save = save;
        this.token = token;
    }

    @NonNull
    public String getProductId() {
        return productId;
    }

    @NonNull
    public String getToken() {
        return token;
    }

    public boolean isSave() {
        return save;
    }
}
