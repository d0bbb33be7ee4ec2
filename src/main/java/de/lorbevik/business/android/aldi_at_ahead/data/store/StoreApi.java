package de.lorbevik.business.android.aldi_at_ahead.data.store;

import androidx.annotation.NonNull;

import d.b.b_2;
import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.model.request.CartRequest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;

import java.util.List;

/**
 * Store and cart operations. Every mutating call returns a completion-style result and no data.
 */
public interface StoreApi {

    u<List<ProductListItem>> getStoreList();

    /**
     * The query must not be null, and refresh is passed through as given.
     */
    u<List<ProductDetail>> searchStores(@NonNull String query, boolean refresh);

    b_2 addProduct(@NonNull CartRequest cartRequest);

    /**
     * Both ids must not be null.
     */
    b_2 addItem(@NonNull String productId, @NonNull String storeId, boolean refresh);

    b_2 updateStore(ProductSelection productSelection);

    b_2 clearStore();

    b_2 clearCart();
}
