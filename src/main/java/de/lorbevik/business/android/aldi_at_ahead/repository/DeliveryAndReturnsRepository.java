package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.ProductListMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns.DeliveryAndReturnsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns.DeliveryAndReturnsLastModifiedStore;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.offer.OfferGroup;
import de.lorbevik.business.android.aldi_at_ahead.data.api.SessionService;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The Delivery and Returns repository.
 */
public class DeliveryAndReturnsRepository implements SessionService {

    @NonNull
    private DeliveryAndReturnsLastModifiedStore deliveryCacheIdStore;

    @NonNull
    private DeliveryAndReturnsDataSource localDeliveryDataSource;

    @NonNull
    private DeliveryAndReturnsDataSource remoteDeliveryDataSource;

    @NonNull
    private DeliveryAndReturnsDataSource assetsDeliveryDataSource;

    @NonNull
    private DeliveryAndReturnsDataSource cacheDeliveryDataSource;

    @NonNull
    private ProductListMapper deliveryMapper;

    /**
     * The Delivery and Returns constructor.
     * @param deliveryCacheIdStore The store containing the last modified timestamp.
     * @param localDeliveryDataSource The local data source which retrieves the delivery and returns data.
     * @param remoteDeliveryDataSource The remote data source which retrieves the delivery and returns data.
     * @param assetsDeliveryDataSource The assets data source which retrieves the delivery and returns data.
     * @param cacheDeliveryDataSource The cache data source which retrieves the delivery and returns data.
     * @param deliveryMapper The mapper.
     */
    @Inject
    public DeliveryAndReturnsRepository(@NonNull DeliveryAndReturnsLastModifiedStore deliveryCacheIdStore,
                                        @Named("local") @NonNull DeliveryAndReturnsDataSource localDeliveryDataSource,
                                        @Named("remote") @NonNull DeliveryAndReturnsDataSource remoteDeliveryDataSource,
                                        @Named("assets") @NonNull DeliveryAndReturnsDataSource assetsDeliveryDataSource,
                                        @Named("cache") @NonNull DeliveryAndReturnsDataSource cacheDeliveryDataSource,
                                        @NonNull ProductListMapper deliveryMapper) {
        this.deliveryCacheIdStore = deliveryCacheIdStore;
        this.localDeliveryDataSource = localDeliveryDataSource;
        this.remoteDeliveryDataSource = remoteDeliveryDataSource;
        this.assetsDeliveryDataSource = assetsDeliveryDataSource;
        this.cacheDeliveryDataSource = cacheDeliveryDataSource;
        this.deliveryMapper = deliveryMapper;
    }

    /**
     * Fetches the delivery and returns data changed since the stored last modified timestamp from the remote
     * data source. If it is not empty, it is saved to the local and cache data sources and its
     * last modified timestamp is stored.
     * @return A completable of the update.
     */
    @Override
    public Completable logOut() {
        Long timestamp = deliveryCacheIdStore.getLastModifiedTime();
        // A result counts only when the dropship entity and the product entity list are non-null
        // and getDelivery() is not empty. An empty result becomes a Throwable instead of being saved.
        // The empty error handler means that neither an empty result nor a failure changes stored
        // data or the timestamp.
        return remoteDeliveryDataSource.getDeliveryAndReturns(timestamp)
                .filter(result -> result.getDropshipDeliveryAndReturnsEntity() != null
                        && result.getProductDeliveryAndReturnsEntities() != null
                        && !result.getProductDeliveryAndReturnsEntities().getDelivery().isEmpty())
                .switchIfEmpty(Single.error(new Throwable("Received empty D&R")))
                .doOnSuccess(result -> {
                    // The timestamp is written last, so it advances only after both saves have
                    // returned. If a save throws, it stays unchanged.
                    localDeliveryDataSource.saveDeliveryAndReturns(result);
                    cacheDeliveryDataSource.saveDeliveryAndReturns(result);
                    deliveryCacheIdStore.setLastModifiedTime(result.getLastModifiedTimestamp());
                })
                .doOnError(throwable -> {})
                .ignoreElement();
    }

    /**
     * Reads from the cache, falling back to the local and then the assets data source;
     * a fallback result is saved to the cache.
     */
    @Override
    public Single<OfferGroup> getSession() {
        // All reads pass null as the timestamp. The cache save sits on the fallback chain, so a
        // cache hit is not rewritten. An assets result is written to the cache but not to local.
        return cacheDeliveryDataSource.getDeliveryAndReturns(null)
                .onErrorResumeNext(localDeliveryDataSource.getDeliveryAndReturns(null)
                        .onErrorResumeNext(assetsDeliveryDataSource.getDeliveryAndReturns(null))
                        .doOnSuccess(cacheDeliveryDataSource::saveDeliveryAndReturns))
                .map(deliveryMapper::map);
    }

}
