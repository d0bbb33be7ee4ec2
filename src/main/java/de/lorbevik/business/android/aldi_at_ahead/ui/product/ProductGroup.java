/*
 * Holds one group of product items under a group code, plus a flag saying whether the group is
 * shown expanded. The list is kept as the same reference the caller passed in, and no value can
 * change after construction because there are no setters.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.product;

import androidx.annotation.NonNull;

import java.util.List;

public class ProductGroup {

    @NonNull
    private String groupCode;
    @NonNull
    private List<ProductItem> items;
    private boolean expanded;

    public ProductGroup(int groupIndex, @NonNull String groupCode, @NonNull List<ProductItem> items,
                        boolean expanded) {
        this.groupCode = groupCode;
        this.items = items;
        this.expanded = expanded;
    }

    @NonNull
    public List<ProductItem> getItems() {
        return items;
    }

    @NonNull
    public String getGroupCode() {
        return groupCode;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
