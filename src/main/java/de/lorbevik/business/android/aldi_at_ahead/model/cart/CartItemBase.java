/*
 * Extends AnonymousUser with a quantity and an optional services string. Its JSON therefore holds
 * the parent's userId and isAnonymous alongside qty and services. CodedCartItem builds on it by
 * adding a code.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.cart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class CartItemBase extends AnonymousUser {
    @SerializedName("qty")
    private int quantity;

    @SerializedName("services")
    @Nullable
    private String services;


    public CartItemBase(@NonNull String userId, boolean isAnonymous, int quantity, @Nullable String services) {
        super(userId, isAnonymous);
        this.quantity = quantity;
        this.services = services;
    }
}
