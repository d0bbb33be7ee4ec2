/*
 * Keeps the last saved DeliveryAndReturns in memory and returns it as a Single, or fails when
 * nothing has been saved. The value lives only in this instance's field, so it is lost with the
 * instance.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns;

import androidx.annotation.Nullable;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.delivery.DeliveryAndReturns;

import javax.inject.Inject;

public class CachedDeliveryAndReturnsDataSource implements DeliveryAndReturnsDataSource {

    private DeliveryAndReturns cachedEntity = null;

    @Inject
    public CachedDeliveryAndReturnsDataSource() {
    }

    @Override
    public void saveDeliveryAndReturns(DeliveryAndReturns deliveryAndReturns) {
        cachedEntity = deliveryAndReturns;
    }

    @Override
    public Single<DeliveryAndReturns> getDeliveryAndReturns(@Nullable Long modifiedDate) {
        // modifiedDate is ignored. Saving null empties the cache, so later reads fail again.
        return cachedEntity != null ? Single.just(cachedEntity) : Single.error(new Throwable("Not cached DeliveryAndReturnsEntity"));
    }
}
