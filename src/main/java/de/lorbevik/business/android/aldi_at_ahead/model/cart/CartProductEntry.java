/*
 * Describes one product to put in the cart: product code, quantity, chosen service ids, an
 * optional PIN and whether the entry was added manually. The full constructor takes every value.
 * The short constructor supplies no services, sets hasPinCode to false and leaves pinCode null.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.cart;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class CartProductEntry {
    @SerializedName("productCode")
    @NonNull
    private String productCode;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("services")
    @NonNull
    private List<String> services;

    @SerializedName("hasPinCode")
    private boolean hasPinCode;

    /**
     * Null whenever the short constructor is used.
     */
    private String pinCode;

    private boolean isAddByManual;

    public CartProductEntry(@NonNull String productCode, int quantity, @NonNull List<String> services, boolean hasPinCode,String pinCode,boolean isAddByManual) {
        this.productCode = productCode;
        this.quantity = quantity;
        this.services = services;
        this.hasPinCode = hasPinCode;
        this.pinCode = pinCode;
        this.isAddByManual = isAddByManual;
    }


    public String getPinCode() {
        return pinCode;
    }
    @NonNull
    public String getProductCode() {
        return productCode;
    }

    public int getQuantity() {
        return quantity;
    }

    @NonNull
    public List<String> getServices() {
        return services;
    }

    public boolean isAddByManual() {
        return isAddByManual;
    }

    public boolean hasPinCode() {
        return hasPinCode;
    }

    /**
     * The empty services list comes from Collections.emptyList, which is immutable, so code must
     * not add to the list that getServices returns for such an entry.
     */
    public CartProductEntry(@NonNull String productCode, int quantity, boolean isAddByManual) {
        this(productCode, quantity, Collections.emptyList(),false,null,isAddByManual);
    }
}
