/*
 * Declares a Retrofit endpoint that posts a product list to short-url-list and emits the server's
 * short links as one RxJava Single value.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.shorturl;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.ProductListRequest;
import de.lorbevik.business.android.aldi_at_ahead.data.model.sharing.ShortLinkResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Data source used for retrieving the Short Urls associated with products.
 */
public interface ShortUrlDataSource {

    /**
     * The body is required; each call yields one ShortLinkResponse or an error.
     */
    @POST("short-url-list")
    Single<ShortLinkResponse> getShortUrls(@NonNull @Body ProductListRequest productListRequest);
}
