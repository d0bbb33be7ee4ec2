/*
 * Gson model for the result of a cart quantity change: the resulting quantity, the amount added,
 * and the affected cart entry, which may be null. DELETED_RESPONSE is one shared constant with
 * quantity 0, quantityAdded -1 and no entry, and it stands for a removed entry.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.cart.CartEntry;

public class QuantityResponse {

    public static final QuantityResponse DELETED_RESPONSE = new QuantityResponse(0, -1, null);
    /**
     * -1 is the same value that DELETED_RESPONSE stores as quantityAdded.
     */
    private static final int WAS_DELETED = -1;
    @Nullable
    @SerializedName("entry")
    private CartEntry entry;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("quantityAdded")
    private int quantityAdded;

    /**
     * Private, so code outside this class gets instances only from Gson or from DELETED_RESPONSE.
     */
    private QuantityResponse(int quantity, int quantityAdded, @Nullable CartEntry entry) {
        this.quantity = quantity;
        this.quantityAdded = quantityAdded;
        this.entry = entry;
    }

    @Nullable
    public CartEntry getEntry() {
        return entry;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getQuantityAdded() {
        return quantityAdded;
    }
}
