/*
 * Pairs a product id with a store id, both set in the constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import com.google.gson.annotations.SerializedName;

public class ProductStore {

    @SerializedName("productId")
    private String productId;

    /**
     * The store id goes out under the key storesList, so the JSON name differs from the field
     * name.
     */
    @SerializedName("storesList")
    private String storeId;


    public ProductStore(String productId, String storeId) {
        this.productId = productId;
        this.storeId = storeId;
    }

    public String getProductId() {
        return productId;
    }

    public String getStoreId() {
        return storeId;
    }
}
