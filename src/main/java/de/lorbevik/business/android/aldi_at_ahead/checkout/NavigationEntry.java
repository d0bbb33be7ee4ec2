/*
 * Describes one product entry with an id, name, sku, unit, selected flag, label and a
 * WebViewConfig detail. All seven values come from the constructor, and the class only reads them
 * back. Its key is the product id itself, so two entries with equal product ids share a key.
 */
package de.lorbevik.business.android.aldi_at_ahead.checkout;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;

public class NavigationEntry {
    @NonNull
    private final String productId;
    @NonNull
    private final String itemName;
    @NonNull
    private final String sku;
    @NonNull
    private String unit;
    /**
     * Plain boolean, false only if the constructor was given false; nothing in this class changes
     * it later.
     */
    private boolean selected;
    @NonNull
    private String label;
    @NonNull
    private WebViewConfig detail;

    public NavigationEntry(@NonNull String productId, @NonNull String itemName, @NonNull String sku, @NonNull String unit, boolean selected, String label, WebViewConfig detail) {
        this.productId = productId;
        this.itemName = itemName;
        this.sku = sku;
        this.unit = unit;
        this.selected = selected;
        this.label = label;
        this.detail = detail;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    @NonNull
    public String getProductId() {
        return productId;
    }

    @NonNull
    public String getItemName() {
        return itemName;
    }

    @NonNull
    public String getSku() {
        return sku;
    }

    @NonNull
    public String getUnit() {
        return unit;
    }

    @NonNull
    public WebViewConfig getDetail() {
        return detail;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Returns productId itself, so getKey() and getProductId() always give the same string.
     */
    public String getKey() {
        return productId;
    }
}
