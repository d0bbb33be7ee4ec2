/*
 * Analytics hooks the presenter calls for the screen view, online item removal and filter reset.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.favourite_products;

import androidx.annotation.NonNull;

public interface ProductListTracker {

    void trackWishlistScreenView();

    void trackRemoveFromBasket(@NonNull String type, String productCode);

    void trackFilterUsage();
}
