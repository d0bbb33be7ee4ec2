/*
 * Holds one checkout basket entry: a Cart, the Section it sits in, a list of BaseEntry items, a
 * selection flag and a free-text note. Cart, section and the selection flag are set once in the
 * constructor. Entries and note can be replaced later through setters. The nested StoreInfo
 * carries a store id and a store name.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.BaseEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.Cart;

import java.util.List;

public class Basket {

    @NonNull
    private Cart product;

    @NonNull
    private String note;

    @NonNull
    private List<BaseEntry> entries;

    @NonNull
    private Section section;

    @NonNull
    private boolean selected;

    // The page's store, stamped from the configuration's store; null while the page carries none.
    private StoreInfo storeInfo;

    public static class StoreInfo {
        private String storeId;

        private String storeName;

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }

    /**
     * Starts the note as an empty string instead of taking it as an argument, so getNote returns
     * "" until setNote is called. storeInfo is left null.
     */
    public Basket(@NonNull Cart product, @NonNull Section section, @NonNull List<BaseEntry> entries, boolean selected) {
        this.product = product;
        this.section = section;
        this.entries = entries;
        this.note = "";
        this.selected = selected;
    }

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    @NonNull
    public Section getSection() {
        return section;
    }

    @NonNull
    public Cart getProduct() {
        return product;
    }

    @NonNull
    public List<BaseEntry> getEntries() {
        return entries;
    }

    @NonNull
    public String getNote() {
        return note;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to that list show through
     * getEntries.
     */
    public void setEntries(List<BaseEntry> entries) {
        this.entries = entries;
    }

    public void setNote(@NonNull String note) {
        this.note = note;
    }

}
