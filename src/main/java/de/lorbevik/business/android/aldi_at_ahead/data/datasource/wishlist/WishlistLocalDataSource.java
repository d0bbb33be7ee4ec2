package de.lorbevik.business.android.aldi_at_ahead.data.datasource.wishlist;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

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
    Single<ProductSelection> loadConfig();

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
    Completable setWishlist(@NonNull String wishlistType, Wishlist wishlist);

    /**
     * Clears all existing wishlist.
     *
     * @return completion of clearing the wishlists
     */
    Completable clearWishlists();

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
    Maybe<Wishlist> getWishlist(@NonNull String wishlistType);
}
