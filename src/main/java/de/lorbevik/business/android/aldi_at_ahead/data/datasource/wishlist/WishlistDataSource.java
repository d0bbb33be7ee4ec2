/*
 * Declares Retrofit calls for server-side wishlists: two reads sent as POSTs with the user id in
 * the body, creating a wishlist, adding and removing entries, and merging offline entries with a
 * PATCH. Each call returns an RxJava Single or Completable, and the HTTP request is made when it
 * is subscribed.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.wishlist;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.request.CartItemRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.request.CartRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.request.NamedTypeRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.request.UserIdRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.dto.wishlist.WishlistInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.dto.wishlist.WishlistResponse;
import de.lorbevik.business.android.aldi_at_ahead.model.dto.wishlist.Wishlist;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WishlistDataSource {

    /**
     * Both retrieve calls use absolute paths starting with a slash, so Retrofit resolves them
     * against the host root and drops any path in the base URL, unlike the relative paths of the
     * calls below.
     */
    @Headers("Content-Type: application/json")
    @POST("/mabe/api/v2/wishlists/all")
    Single<WishlistResponse> retrieveWishlists(@Body @NonNull UserIdRequest userIdRequest);

    /**
     * The wishlist id fills the path while the user id still travels in the POST body rather than
     * as a query parameter.
     */
    @Headers("Content-Type: application/json")
    @POST("/mabe/api/v2/wishlists/{wishlistId}")
    Single<Wishlist> retrieveWishlist(@Path("wishlistId") @NonNull String wishlistId, @Body @NonNull UserIdRequest userIdRequest);

    @Headers("Content-Type: application/json")
    @POST("wishlists")
    Single<WishlistInfo> createWishlist(@Body @NonNull NamedTypeRequest customerTypeRequest);

    /**
     * The body is declared before the path id; Retrofit binds parameters by annotation, so this
     * order has no effect on the URL.
     */
    @Headers("Content-Type: application/json")
    @POST("wishlists/{wishlistId}")
    Completable addEntry(
            @Body @NonNull CartItemRequest itemRequest, @Path("wishlistId") @NonNull String wishlistId);

    /**
     * The int entry fills the path segment, and the string passed as isGuestKey is sent as the
     * userId query parameter.
     */
    @Headers("Content-Type: application/json")
    @DELETE("wishlists/{wishlistId}/entries/{entry}")
    Completable removeEntry(@Path("wishlistId") @NonNull String wishlistId, @Path("entry") int entry,
            @Query("userId") @NonNull String isGuestKey);

    /**
     * No response body is read; an HTTP error reaches the caller as the Completable's error.
     */
    @Headers("Content-Type: application/json")
    @PATCH("wishlists")
    Completable addOfflineEntries(@Body @NonNull CartRequest request);
}
