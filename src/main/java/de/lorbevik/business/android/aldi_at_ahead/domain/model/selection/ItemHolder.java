/*
 * Wraps one ProductPage that can be replaced. getItem and getProduct both return the same field,
 * so after setItem both report the new page.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.selection;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;

public class ItemHolder {
    @NonNull
    private ProductPage item;

    public ItemHolder(int count, @NonNull ProductPage item) {
        this.item = item;
    }

    @NonNull
    public ProductPage getItem() {
        return item;
    }

    public void setItem(@NonNull ProductPage item) {
        this.item = item;
    }

    @NonNull
    public ProductPage getProduct() {
        return item;
    }
}
