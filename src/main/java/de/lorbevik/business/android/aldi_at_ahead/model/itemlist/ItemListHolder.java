/*
 * Holds a list of ProductPage objects that can be replaced. setItems swaps in a new list
 * reference, and getItems returns the current one without copying, so edits made through it change
 * the held list.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.itemlist;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;

import java.util.List;

public final class ItemListHolder {

    @NonNull
    private List<ProductPage> items;

    public ItemListHolder(@NonNull List<ProductPage> items) {
        this.items = items;
    }

    @NonNull
    public List<ProductPage> getItems() {
        return items;
    }

    @NonNull
    public void setItems(List<ProductPage> items) {
        this.items = items;
    }
}
