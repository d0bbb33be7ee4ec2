/*
 * Takes a ProductSearchRequest and returns one ProductWithOffers result or an error through a
 * Single, the same signature as StoreAvailabilityService.searchProducts.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithOffers;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;

public interface StoreLocatorService {

    @NonNull
    Single<ProductWithOffers> searchProducts(@NonNull ProductSearchRequest productSearchRequest);
}
