/*
 * Loads products for a ProductSearchRequest. It uses the same request and result types as
 * DeliveryOptionService.searchProducts but is a separate contract.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithItems;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;

public interface DeliveryService {

    @NonNull
    Single<ProductWithItems> loadProducts(@NonNull ProductSearchRequest productSearchRequest);
}
