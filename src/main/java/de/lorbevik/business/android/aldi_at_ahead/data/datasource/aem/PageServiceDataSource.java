/*
 * Retrofit interface for the page service, where each method issues a GET with a page query
 * parameter and has the response body converted into its own DTO type. Paths without a leading
 * slash resolve relative to the base URL, while paths starting with a slash replace the base URL's
 * path and so pin a fixed API version.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.aem;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.platform.PageContainer;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto.PageWrapper;
import de.lorbevik.business.android.aldi_at_ahead.content.page.PageResponse;
import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PageServiceDataSource {

    @GET("page-service-mobile")
    Single<PageWrapper> retrieveHomePageConfiguration(@Query("page") @NonNull String page);

    /**
     * This overload targets a fixed v3 path and adds a homescreenSection query, while the one
     * above follows the base URL.
     */
    @GET("/mabe/api/v3/page-service-mobile")
    Single<PageWrapper> retrieveHomePageConfiguration(@Query("page") @NonNull String page, @Query("homescreenSection") @NonNull String homescreenSection);

    @GET("page-service-mobile")
    Single<PageContainer> retrievePageService(@Query("page") @NonNull String page);

    @GET("page-service-mobile")
    Single<TileResponse> retrieveShopLandingPageConfigurationForDE(@Query("page") @NonNull String page);

    @GET("/mabe/api/v2/page-service-mobile")
    Single<TileResponse> retrieveShopLandingPageConfigurationForAT(@Query("page") @NonNull String page);

    @GET("page-service-mobile")
    Single<PageResponse> retrieveRecipeLandingPageConfiguration(@Query("page") @NonNull String page);

    @GET("page-service-mobile")
    Single<PageContainer> retrievePreiskickPageService(@Query("page") @NonNull String page);
}
