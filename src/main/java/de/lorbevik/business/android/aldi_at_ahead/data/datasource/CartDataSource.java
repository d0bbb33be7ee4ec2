/*
 * Retrofit interface for the cart API: creating, fetching and listing carts, adding, changing and
 * removing entries, merging carts and reserving a cart at checkout. Most calls send a JSON body
 * together with an isAnonymous query flag. Relative paths such as carts resolve against the
 * Retrofit base URL's path, while paths starting with /mabe/api/v2 replace that path and keep only
 * the host.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.cart.Cart;
import de.lorbevik.business.android.aldi_at_ahead.cart.CartContainer;
import de.lorbevik.business.android.aldi_at_ahead.data.model.QuantityResponse;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.AnonymousUser;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CartItemBase;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CartUserInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CodedCartItem;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.UserGuidInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.UserIdentity;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.UserRef;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Defines an interface to interact with the cart api.
 */
public interface CartDataSource {

  @Headers({"Content-Type: application/json"})
  @POST("carts")
  Single<Cart> createCart(@Body UserIdentity userIdentity, @Query("isAnonymous") boolean isAnonymous);

  /**
   * Fetching a single cart uses POST rather than GET, with the user identity sent in the JSON
   * body.
   */
  @Headers({"Content-Type: application/json"})
  @POST("/mabe/api/v2/carts/{cartId}")
  Single<Cart> getCart(@Path("cartId") String cartId, @Body UserIdentity userIdentity);

  /**
   * Listing carts sends a UserRef in the body and returns a CartContainer instead of one Cart.
   */
  @Headers({"Content-Type: application/json"})
  @POST("/mabe/api/v2/carts")
  Single<CartContainer> getCarts(@Body UserRef body);

  @Headers({"Content-Type: application/json"})
  @POST("carts/{cartId}/entries")
  Single<QuantityResponse> addCartEntry(
          @Path("cartId") String cartId,
          @Body CodedCartItem codedCartItem,
          @Query("isAnonymous") boolean isAnonymous
  );

  /**
   * entryNumber is an int path segment, so 3 gives carts/{cartId}/entries/3. The changed item goes
   * in the PATCH body.
   */
  @Headers({"Content-Type: application/json"})
  @PATCH("carts/{cartId}/entries/{entryNumber}")
  Single<QuantityResponse> updateCartEntry(
          @Path("cartId") String cartId,
          @Path("entryNumber") int entryNumber,
          @Body CartItemBase cartItem,
          @Query("isAnonymous") boolean isAnonymous
  );

  @Headers({"Content-Type: application/json"})
  @HTTP(method = "DELETE", path = "carts/{cartId}/entries/{entryNumber}", hasBody = true)
  Completable deleteCartEntry(
          @Path("cartId") String cartId,
          @Path("entryNumber") int entryNumber,
          @Body AnonymousUser user,
          @Query("isAnonymous") boolean isAnonymous
  );

  /**
   * Merging sends user GUID information and returns the single resulting Cart.
   */
  @Headers({"Content-Type: application/json"})
  @POST("carts/mergecart")
  Single<Cart> mergeCarts(@Body UserGuidInfo userInfo, @Query("isAnonymous") boolean isAnonymous);

  /**
   * Checkout reads no response body; the Completable completes on success or signals the error.
   */
  @Headers({"Content-Type: application/json"})
  @POST("carts/checkout")
  Completable reserveUserCart(@Body CartUserInfo userInfo, @Query("isAnonymous") boolean isAnonymous);
}
