/*
 * Clears, reads and saves a wishlist as a list of ToggleOption values. Saving passes the whole
 * list at once.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.model.toggle.ToggleOption;

public interface WishlistService {

    Completable clearWishlist();

    Single<List<ToggleOption>> getWishlist();

    Completable saveWishlist(List<ToggleOption> wishlistOptions);
}
