/*
 * Retrofit interface that submits a voucher PIN for a cart and returns the resulting price
 * information.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.pricing.PriceInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.request.ClientInfoRequest;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Defines an interface to interact with the redeem pin.
 */
public interface RedeemVoucherDataSource {

  /**
   * The cart id and the PIN are both path segments under the absolute /mabe/api/v2/user path,
   * while client details travel in the JSON body.
   */
  @Headers({"Content-Type: application/json"})
  @POST("/mabe/api/v2/user/carts/{cartId}/pinvoucher/{pinId}")
  Single<PriceInfo> getPinStatus(
          @Path("cartId") String cartId,
          @Path("pinId") String pinId,
          @Body ClientInfoRequest clientInfoRequest);
}
