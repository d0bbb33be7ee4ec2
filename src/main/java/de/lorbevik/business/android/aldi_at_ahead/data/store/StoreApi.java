/*
 * Declares a store contract in RxJava form. Listings and searches each emit one list, and every
 * change completes or fails without a value. Of the changes, only addProduct and addItem take
 * arguments marked non-null.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.store;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.model.request.CartRequest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;

import java.util.List;

public interface StoreApi {

    Single<List<ProductListItem>> getStoreList();

    /**
     * The query must be non-null, and the boolean is passed through unchanged.
     */
    Single<List<ProductDetail>> searchStores(@NonNull String query, boolean refresh);

    Completable addProduct(@NonNull CartRequest cartRequest);

    /**
     * Both ids are passed as strings; the boolean is forwarded as given.
     */
    Completable addItem(@NonNull String productId, @NonNull String storeId, boolean refresh);

    Completable updateStore(ProductSelection productSelection);

    Completable clearStore();

    Completable clearCart();
}
