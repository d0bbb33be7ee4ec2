/*
 * Builds a cart item body for one user and one product code. Quantity is not a constructor
 * argument, and nothing in the class changes it, so it always serializes as 1.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class CartItemRequest {
    @SerializedName("quantity")
    private int quantity = 1;
    @SerializedName("userId")
    @NonNull
    private String userId;
    @SerializedName("productCode")
    @NonNull
    private String productCode;

    public CartItemRequest(@NonNull String userId, @NonNull String productCode) {
        this.userId = userId;
        this.productCode = productCode;
    }
}
