/*
 * Groups a list of ProductComparison items under an id. The title and collapsed flag are not
 * constructor arguments and are set afterwards through setters.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket;

import androidx.annotation.NonNull;

import java.util.List;

public class Section {
    @NonNull
    private List<ProductComparison> items;
    @NonNull
    private String id;
    @NonNull
    private String title;
    private boolean collapsed;

    /**
     * Leaves title null and collapsed false. getTitle returns null until setTitle is called, and
     * the list is stored by reference, not copied.
     */
    public Section(@NonNull String id, @NonNull List<ProductComparison> items) {
        this.id = id;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    @NonNull
    public List<ProductComparison> getItems() {
        return items;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }
}
