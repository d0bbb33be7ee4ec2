/*
 * Declares one callback, onWishlistChanged, with no arguments or result.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository2;

public interface WishlistCallback {
    void onWishlistChanged();
}
