/*
 * Fetches ProductDetails for a product named by three codes together: catalog code, version code
 * and product code, all marked non-null.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductDetails;

public interface ProductService {
    @NonNull
    Single<ProductDetails> getProductDetails(@NonNull String catalogCode, @NonNull String versionCode, @NonNull String productCode);
}
