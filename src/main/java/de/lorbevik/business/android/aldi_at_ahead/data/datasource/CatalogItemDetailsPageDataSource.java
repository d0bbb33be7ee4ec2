/*
 * Retrofit interface that fetches one product's details with a GET to the absolute
 * /mabe/api/v2/product path, sending the code as the product_code query parameter.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.ProductDetail;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface CatalogItemDetailsPageDataSource {

  @Headers({"Content-Type: application/json"})
  @GET("/mabe/api/v2/product")
  Single<ProductDetail> retrieveCatalogItemDetails(@NonNull @Query("product_code") String productCode);
}
