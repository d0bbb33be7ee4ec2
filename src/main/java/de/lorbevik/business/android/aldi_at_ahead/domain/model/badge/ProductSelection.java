/*
 * Keeps a mutable list of ProductListItem entries that is created on the first addItem and shrinks
 * when removeItem matches by code.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.badge;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;

import java.util.ArrayList;
import java.util.List;

public class ProductSelection {
    List<ProductListItem> items;

    public void removeItem(ProductListItem item) {
        if (items == null)
            return;
        // Removes every item whose code matches, not just the first; i-- re-checks the index a
        // removal shifted into. Example: codes A,A,B with A removed leave only B.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getCode().contentEquals(item.getCode())) {
                items.remove(i);
                i--;
            }
        }
    }

    public List<ProductListItem> getItems() {
        return items;
    }

    public void addItem(ProductListItem item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
    }

    public void setItems(List<ProductListItem> items) {
        this.items = items;
    }
}
