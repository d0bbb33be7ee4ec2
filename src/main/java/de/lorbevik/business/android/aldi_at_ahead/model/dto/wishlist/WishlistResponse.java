/*
 * Holds the list of Wishlist objects that Gson reads from the "wishlists" array; the list is null
 * if that key is absent.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.dto.wishlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WishlistResponse {

    @SerializedName("wishlists")
    private List<Wishlist> wishlists;

    public List<Wishlist> getWishlists() {
        return wishlists;
    }

}
