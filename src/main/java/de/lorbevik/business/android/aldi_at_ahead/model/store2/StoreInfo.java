/*
 * Bundles a store's address, products, tag items, an optional review list and an optional phone
 * number, all set once in the constructor and read through getters. Readers must check reviews and
 * phone for null, since both are marked nullable and passed through unchanged.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.store2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.BadgedProduct;

import java.util.List;

public class StoreInfo {

    @NonNull
    private Pagination address;
    @Nullable
    private List<BadgedProduct> reviews;
    @NonNull
    private List<Product> products;
    @NonNull
    private List<BaseItem>tags;
    @Nullable
    private String phone;

    public StoreInfo(@NonNull String marketCode, @NonNull Pagination address,
                     @Nullable List<BadgedProduct> reviews, @NonNull List<Product> products,
                     @NonNull List<BaseItem> tags, @Nullable String phone) {
        this.address = address;
        // A null reviews list is kept as null, not replaced by an empty list, so getReviews can
        // return null.
        this.reviews = reviews;
        this.products = products;
        this.tags = tags;
        this.phone = phone;
    }

    @Nullable
    public List<BadgedProduct> getReviews() {
        return reviews;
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

    @Nullable
    public String getPhone() {
        return phone;
    }
}
