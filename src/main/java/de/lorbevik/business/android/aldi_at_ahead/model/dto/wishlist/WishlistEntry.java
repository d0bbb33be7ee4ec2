/*
 * One wishlist entry read by Gson: an integer entry number and the Product it refers to.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.dto.wishlist;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Product;

public class WishlistEntry {

    /**
     * Primitive int, so a missing key reads as 0.
     */
    @SerializedName("entry")
    private int entry;

    @SerializedName("product")
    private Product product;

    public int getEntry() {
        return entry;
    }

    public Product getProduct() {
        return product;
    }

}
