/*
 * Keeps store entities in an in-memory HashMap keyed by store id and serves them back as Singles,
 * alongside a separate map for stock responses. Lookups of absent ids return an error Single
 * rather than throwing or emitting null.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.storedetailscache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.StoreDetailsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.model.StoreEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.model.StoreListResponse;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * In memory cache of the store details.
 */
public class InMemoryStoreDetailsDataSource implements StoreDetailsDataSource {

    private Map<String, StoreEntity> storeDetailsById = new HashMap<>();
    private Map<String, StoreListResponse> storeStockDetailsById = new HashMap<>();

    @Inject
    public InMemoryStoreDetailsDataSource() {
    }

    @Override
    public Single<Collection<StoreEntity>> retrieveStoreCollection() {
        // values() is a live view of the map, so a subscriber that iterates it later sees whatever
        // saveStores has put there since.
        return Single.just(storeDetailsById.values());
    }

    @Override
    public void saveStores(List<StoreEntity> storeEntityList) {
        // A null or empty list leaves the existing cache untouched; otherwise the whole cache is
        // replaced, and when two entities share an id the later one in the list wins.
        if (storeEntityList != null && storeEntityList.size() > 0) {
            storeDetailsById.clear();
            Stream.of(storeEntityList).forEach(storeEntity -> storeDetailsById.put(storeEntity.getId(), storeEntity));
        }
    }

    @Override
    public @Nullable
    Single<StoreEntity> getStoreDetails(@NonNull String storeId) {
        if (storeDetailsById.containsKey(storeId)) {
            return Single.just(storeDetailsById.get(storeId));
        }
        return Single.error(new Throwable("Store id not cached"));
    }

    @Override
    public Single<StoreListResponse> getStoreStockDetails(@NonNull String storeId, String id) {
        // The lookup keys the stock map by id alone; storeId plays no part.
        if (storeStockDetailsById.containsKey(id)) {
            return Single.just(storeStockDetailsById.get(id));
        }
        return Single.error(new Throwable("Store id not cached"));
    }
}
