/*
 * Wraps the list of DeliveryQualifier entries found under the products key of DeliveryAndReturns.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.delivery;

import java.util.List;

public class ProductDeliveryList {

    private List<DeliveryQualifier> delivery;

    /**
     * Stores the given list reference itself, and getDelivery hands back that same reference.
     */
    public ProductDeliveryList(List<DeliveryQualifier> delivery) {
        this.delivery = delivery;
    }

    public List<DeliveryQualifier> getDelivery() {
        return delivery;
    }
}
