/*
 * Implements the store service on top of three kinds of data source. These are a store-list source
 * for nearby stores, a stock-check source for stores that carry a product, and a local and a
 * remote store-details source. Both list searches save the raw entities into the local details
 * source before mapping. getStores later reads that same local collection back, so it returns what
 * the last search stored. Every result passes through the shared StoreDetailsMapper before it
 * leaves the repository.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.StoreDetailsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.StoreListDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.StoreListStockCheckDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.model.StoreEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.api.StoreService;
import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductLocationRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.StoreLocationRequest;
import de.lorbevik.business.android.aldi_at_ahead.store.details.StoreDetailsMapper;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class StoreRepositoryImpl implements StoreService {

    @NonNull
    private final StoreListDataSource storeListSource;

    @NonNull
    private final StoreDetailsDataSource localDetailsSource;

    @NonNull
    private final StoreDetailsDataSource remoteDetailsSource;

    @NonNull
    private final StoreDetailsMapper storeMapper;

    /**
     * Unlike the other fields, this one is package-private rather than private.
     */
    @NonNull
    final StoreListStockCheckDataSource stockCheckSource;

    @Inject
    public StoreRepositoryImpl(@NonNull StoreListDataSource storeListSource,
                               @NonNull StoreDetailsMapper storeMapper,
                               @Named("local") @NonNull StoreDetailsDataSource localDetailsSource,
                               @NonNull StoreDetailsDataSource remoteDetailsSource,
                               @NonNull StoreListStockCheckDataSource stockCheckSource) {
        this.storeListSource = storeListSource;
        this.storeMapper = storeMapper;
        this.localDetailsSource = localDetailsSource;
        this.remoteDetailsSource = remoteDetailsSource;
        this.stockCheckSource = stockCheckSource;
    }

    @NonNull
    @Override
    public Single<List<StoreDetails>> findStores(@NonNull StoreLocationRequest request) {
        // A response whose store list is null becomes an empty list, so the result is an empty
        // List rather than an error. saveStores sees the unmapped entities. For example, three
        // stores are saved as three entities and emitted as three StoreDetails.
        return storeListSource
                .retrieveStoreList(request.getLat(), request.getLon(), request.getProductId(), request.getRadius())
                .map(response -> response.getStores() == null ? Collections.<StoreEntity>emptyList() : response.getStores())
                .doOnSuccess(localDetailsSource::saveStores)
                .flatMapObservable(Observable::fromIterable)
                .map(storeMapper::map)
                .toList();
    }

    @Override
    public Single<List<StoreDetails>> getStores() {
        // This reads only the local collection that findStores or searchStores last saved. The
        // network is never called here. An empty collection yields an empty list.
        return localDetailsSource
                .retrieveStoreCollection()
                .flatMapObservable(Observable::fromIterable)
                .map(storeMapper::map)
                .toList();
    }

    @NonNull
    @Override
    public Single<List<StoreDetails>> searchStores(@NonNull ProductLocationRequest request) {
        // The stock-check source takes the product id first and then latitude and longitude. The
        // store-list source takes latitude and longitude first. The null-to-empty handling and
        // local saving work the same way as in findStores.
        return stockCheckSource
                .retrieveStoreList(request.getProductId(), request.getLat(), request.getLon())
                .map(response -> response.getStores() == null ? Collections.<StoreEntity>emptyList() : response.getStores())
                .doOnSuccess(localDetailsSource::saveStores)
                .flatMapObservable(Observable::fromIterable)
                .map(storeMapper::map)
                .toList();
    }

    /**
     * The outer call reads the local details source and the argument to onErrorResumeNext() falls back to the
     * remote details source with the same store id.
     */
    @NonNull
    @Override
    public Single<StoreDetails> getStoreDetails(@NonNull String storeId) {
        return localDetailsSource.getStoreDetails(storeId)
                .onErrorResumeNext(remoteDetailsSource.getStoreDetails(storeId))
                .map(storeMapper::map);
    }

    @NonNull
    @Override
    public Single<StoreDetails> getStoreStockDetails(@NonNull String storeId, @NonNull String productId) {
        // The data source takes the product id before the store id, the reverse of this method's
        // parameters. On error the same remote call is subscribed once more.
        return remoteDetailsSource.getStoreStockDetails(productId, storeId)
                .onErrorResumeNext(remoteDetailsSource.getStoreStockDetails(productId, storeId))
                .map(response -> storeMapper.map(response.getStores().get(0)));
    }
}
