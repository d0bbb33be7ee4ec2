/*
 * Searches products by ProductSearchRequest and yields ProductWithOffers. Its signature matches
 * StoreLocatorService.searchProducts, yet the two stay separate interfaces.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithOffers;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;

public interface StoreAvailabilityService {

    @NonNull
    Single<ProductWithOffers> searchProducts(@NonNull ProductSearchRequest productSearchRequest);
}
