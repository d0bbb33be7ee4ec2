/*
 * A BaseEntry that pairs a list of ProductInfo with a separately supplied count.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductInfo;

import java.util.List;

public class CountedItemList extends BaseEntry {

    @NonNull
    private List<ProductInfo> items;

    /**
     * Stored as given, not derived from items.size(). For example, a count of 40 with a list of 10
     * items is accepted unchanged.
     */
    private int count;

    public CountedItemList(int count, @NonNull List<ProductInfo> items) {
        this.items = items;
        this.count = count;
    }

    @NonNull
    public List<ProductInfo> getItems() {
        return items;
    }

    public int getCount() {
        return count;
    }
}
