/*
 * Runs a product search from a ProductSearchRequest body and yields the ProductWithItems result
 * once, or an error, through a Single.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithItems;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;

public interface DeliveryOptionService {
    @NonNull
    Single<ProductWithItems> searchProducts(@NonNull ProductSearchRequest requestBody);
}
