package de.lorbevik.business.android.aldi_at_ahead.basket;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * This holds the class which holds the product code and its quantity.
 */

public class CodeQuantityPair implements Serializable {

    @NonNull
    private String code;

    private int quantity;

    /**
     * Quantity is stored as given; zero or negative values are not rejected here.
     */
    public CodeQuantityPair(@NonNull String code, int quantity) {
        this.code = code;
        this.quantity = quantity;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    public int getQuantity() {
        return quantity;
    }
}
