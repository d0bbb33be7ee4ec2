/*
 * Wishlist id and name read by Gson; only the id has a getter.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.dto.wishlist;

import com.google.gson.annotations.SerializedName;

public class WishlistInfo {

    @SerializedName("wishlistId")
    private String wishlistId;

    @SerializedName("name")
    private String name;

    public String getWishlistId() {
        return wishlistId;
    }

}
