/*
 * Store lookups that return StoreDetails. Three calls yield whole lists, from a
 * StoreLocationRequest, from a ProductLocationRequest or from no input. Two calls yield one store,
 * either by store id or by catalog reference plus product code. Each list arrives as a single
 * Single emission.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import java.util.List;

import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductLocationRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.StoreLocationRequest;

public interface StoreService {
    @NonNull
    Single<List<StoreDetails>> findStores(@NonNull StoreLocationRequest storeLocationRequest);

    /**
     * This is the only lookup here that takes no input, and its result carries no NonNull marking.
     */
    Single<List<StoreDetails>> getStores();

    @NonNull
    Single<List<StoreDetails>> searchStores(@NonNull ProductLocationRequest productLocationRequest);

    @NonNull
    Single<StoreDetails> getStoreDetails(@NonNull String storeId);

    @NonNull
    Single<StoreDetails> getStoreStockDetails(@NonNull String catalogRef, @NonNull String productCode);
}
