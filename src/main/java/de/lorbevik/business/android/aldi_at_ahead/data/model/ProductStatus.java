/*
 * Maps product status strings to an enum whose toString returns the lower-case wire form.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

public enum ProductStatus {
    DISCONTINUED("discontinued"),
    UNKNOWN("unknown");


    ProductStatus(String status) {
        this.status = status;
    }

    private String status;

    /**
     * Matching ignores case, so "DISCONTINUED" yields DISCONTINUED; null or any other string
     * yields UNKNOWN.
     */
    public static ProductStatus fromStatus(String status) {
        ProductStatus[] values = ProductStatus.values();
        for (ProductStatus productStatus : values) {
            if (productStatus.status.equalsIgnoreCase(status)) {
                return productStatus;
            }
        }
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return status;
    }
}
