/*
 * Product data that also carries promotion products. Name, badge, attributes, options and footer
 * are handed to ProductInfo, and only the item list is held in this subclass.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.promotion.PromotionProduct;

import java.util.List;

/**
 * Adds the promotion items. The list is kept by reference, and no setter replaces it.
 */
public class ProductWithItems extends ProductInfo {

    @NonNull
    private List<PromotionProduct> items;

    public ProductWithItems(@NonNull String name, @NonNull ProductModel badge, @NonNull List<ProductAttribute> attributes, @NonNull List<ProductOption> options, @NonNull String footer, @NonNull List<PromotionProduct> items, String productID) {
        // Java requires the superclass call first, so the item list is assigned afterwards.
        super(name, badge, attributes, options, footer);
        this.items = items;
    }

    @NonNull
    public List<PromotionProduct> getItems() {
        return items;
    }
}
