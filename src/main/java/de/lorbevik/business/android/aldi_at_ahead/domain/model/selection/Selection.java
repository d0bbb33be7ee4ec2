/*
 * Describes one selection group with a title, subtitle, count, Product amount, a list of
 * ItemHolder options and a selected flag. All values are fixed at construction except the options
 * list, which setOptions can replace as a whole.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.selection;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Product;

import java.util.List;

public class Selection {
    @NonNull
    private String title;
    private int count;
    @NonNull
    private Product amount;
    @NonNull
    private List<ItemHolder> options;
    @NonNull
    private String subtitle;
    @NonNull
    private boolean selected;

    public Selection(@NonNull String title, int count, @NonNull Product amount, @NonNull List<ItemHolder> options, @NonNull String subtitle, @NonNull String description, @NonNull boolean selected) {
        this.title = title;
        this.count = count;
        this.amount = amount;
        this.options = options;
        this.subtitle = subtitle;
        this.selected = selected;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getSubtitle() {
        return subtitle;
    }

    @NonNull
    public List<ItemHolder> getOptions() {
        return options;
    }

    @NonNull
    public Product getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    @NonNull
    public boolean isSelected() {
        return selected;
    }

    /**
     * Replaces the whole list reference, not its contents; a caller still holding the old list
     * from getOptions keeps seeing that old list.
     */
    public void setOptions(@NonNull List<ItemHolder> options) {
        this.options = options;
    }
}
