/*
 * Groups what a store page shows: an address of type Pagination, lists of offers, products and tag
 * items, and phone and email strings. Fields are set only by the full constructor and read through
 * getters; no setter exists.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.store2;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;

import java.util.List;

public class StoreDetails {

    @NonNull
    private Pagination address;
    @NonNull
    private List<ProductListItem> offers;
    @NonNull
    private List<Product> products;
    @NonNull
    private List<BaseItem> tags;
    @NonNull
    private String phone;
    @NonNull
    private String email;

    /**
     * Assigns nothing, so every getter returns null on an object built this way.
     */
    public StoreDetails() {}

    public StoreDetails(@NonNull String marketCode, @NonNull Pagination address,
                        @NonNull List<ProductListItem> offers, @NonNull List<Product> products,
                        @NonNull List<BaseItem> tags, @NonNull String phone, @NonNull String email) {
        // The lists are stored as references, so later changes made through the caller's list also
        // appear here.
        this.address = address;
        this.offers = offers;
        this.products = products;
        this.tags = tags;
        this.phone = phone;
        this.email = email;
    }

    @NonNull
    public List<ProductListItem> getOffers() {
        return offers;
    }

    @NonNull
    public Pagination getAddress() {
        return address;
    }

    @NonNull
    public List<Product> getProducts() {
        return products;
    }

    @NonNull
    public List<BaseItem> getTags() {
        return tags;
    }

    @NonNull
    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
