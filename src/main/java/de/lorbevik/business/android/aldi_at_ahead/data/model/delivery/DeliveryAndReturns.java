/*
 * Top-level delivery-and-returns payload: Gson fills a ProductDeliveryList from the products key
 * and a DropshipDeliveryInfo from the dropship key, and leaves each null if its key is missing.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.delivery;

import com.google.gson.annotations.SerializedName;

public class DeliveryAndReturns {

    @SerializedName("products")
    private ProductDeliveryList productDeliveryAndReturnsEntities;

    @SerializedName("dropship")
    private DropshipDeliveryInfo dropshipDeliveryAndReturnsEntity;

    /**
     * This is a boxed Long, so a missing lastModified gives null rather than 0.
     */
    @SerializedName("lastModified")
    private Long lastModifiedTimestamp;

    public DropshipDeliveryInfo getDropshipDeliveryAndReturnsEntity() {
        return dropshipDeliveryAndReturnsEntity;
    }

    public Long getLastModifiedTimestamp() {
        return lastModifiedTimestamp;
    }

    public ProductDeliveryList getProductDeliveryAndReturnsEntities() {
        return productDeliveryAndReturnsEntities;
    }
}
