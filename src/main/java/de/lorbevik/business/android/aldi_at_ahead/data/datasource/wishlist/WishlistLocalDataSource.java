package de.lorbevik.business.android.aldi_at_ahead.data.datasource.wishlist;

import androidx.annotation.NonNull;

import d.b.b_2;
import d.b.h_2;
import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.model.dto.wishlist.Wishlist;

/**
 * Local data source used for retrieving/storing wishlists and their config.
 */
public interface WishlistLocalDataSource {

    /**
     * Retrieve the wishlists config from local data source.
     *
     * @return the wishlists config
     */
    u<ProductSelection> loadConfig();

    /**
     * Saves Wishlist config for Product Wishlists in local storage.
     *
     * @param productSelection product selection
     */
    void saveConfig(ProductSelection productSelection);

    /**
     * sets the wishlist in the cache.
     *
     * @param wishlistType wishlist type
     * @param wishlist     wishlist
     * @return completion of setting the wishlist
     */
    b_2 setWishlist(@NonNull String wishlistType, Wishlist wishlist);

    /**
     * Clears all existing wishlist.
     *
     * @return completion of clearing the wishlists
     */
    b_2 clearWishlists();

    /**
     * Resets wishlist configuration.
     */
    void resetConfig();

    /**
     * Get wishlist.
     *
     * @param wishlistType the wishlist type
     * @return the wishlist
     */
    h_2<Wishlist> getWishlist(@NonNull String wishlistType);
}
