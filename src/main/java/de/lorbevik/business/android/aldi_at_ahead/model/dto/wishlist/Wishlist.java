package de.lorbevik.business.android.aldi_at_ahead.model.dto.wishlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One wishlist of the user: its id, name, type ("PRODUCT" or "RECIPE") and entries.
 */
public class Wishlist {
    @SerializedName("wishlistId")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("entries")
    private List<WishlistEntry> entries;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public List<WishlistEntry> getEntries() {
        return entries;
    }
}
