/*
 * Card item that pairs a display name with a list of product items; both are given at construction
 * and can be replaced later through the setters.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;

import java.util.List;

public class ProductGroup extends BaseCardItem {

    @NonNull
    private String name;
    @NonNull
    private List<ProductItem> items;


    public ProductGroup(@NonNull String name, @NonNull List<ProductItem> items) {
        this.name = name;
        this.items = items;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public List<ProductItem> getItems() {
        // Returns the stored list itself, not a copy, so callers that change it change this group.
        return items;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public void setItems(@NonNull List<ProductItem> items) {
        this.items = items;
    }
}
