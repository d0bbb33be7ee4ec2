/*
 * Pairs a Product with its own product id, label, string code and a selected flag, all fixed when
 * the entry is built.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.product;

import androidx.annotation.NonNull;

public class ProductEntry {

    @NonNull
    private String productId;
    @NonNull
    private String label;
    @NonNull
    private Product product;
    @NonNull
    private String code;
    private boolean selected;

    public ProductEntry(@NonNull String productId, @NonNull String label, @NonNull Product product,
                        @NonNull String code, boolean selected) {
        this.productId = productId;
        this.label = label;
        this.product = product;
        this.code = code;
        // selected is a plain boolean with no setter, so changing the selection means building a
        // new entry.
        this.selected = selected;
    }

    @NonNull
    public String getProductId() {
        return productId;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    @NonNull
    public Product getProduct() {
        return product;
    }

    public boolean isSelected() {
        return selected;
    }
}
