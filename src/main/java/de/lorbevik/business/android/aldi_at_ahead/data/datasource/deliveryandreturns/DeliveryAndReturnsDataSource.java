/*
 * Contract shared by the asset, file and in-memory sources. Its Retrofit annotations let the same
 * interface also back a GET to deliveryandreturns, where a null modifiedDate leaves out the query
 * parameter.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns;

import androidx.annotation.Nullable;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.delivery.DeliveryAndReturns;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DeliveryAndReturnsDataSource {

    @GET("deliveryandreturns")
    Single<DeliveryAndReturns> getDeliveryAndReturns(@Query("modifiedDate") @Nullable Long modifiedDate);

    void saveDeliveryAndReturns(DeliveryAndReturns deliveryAndReturns);
}
