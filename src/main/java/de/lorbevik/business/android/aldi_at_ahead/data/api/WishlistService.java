package de.lorbevik.business.android.aldi_at_ahead.data.api;

import java.util.List;

import d.b.b_2;
import d.b.u;
import de.lorbevik.business.android.aldi_at_ahead.model.toggle.ToggleOption;

/**
 * No method or argument here carries a non-null annotation.
 */
public interface WishlistService {

    b_2 clearWishlist();

    u<List<ToggleOption>> getWishlist();

    b_2 saveWishlist(List<ToggleOption> wishlistOptions);
}
