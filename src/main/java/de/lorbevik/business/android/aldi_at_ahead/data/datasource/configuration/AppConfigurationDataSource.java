/*
 * Combines two Retrofit GET calls, one for the navigation configuration and one for localizable
 * strings, with local saving and loading of both. The implementations in this package serve the
 * local side or read stored copies.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration;

import androidx.annotation.Nullable;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.config.ConfigurationEntity;
import de.lorbevik.business.android.aldi_at_ahead.model.config.LocalizableMap;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppConfigurationDataSource {

    /**
     * Retrofit leaves a null modifiedDate out of the query, and encoded = true sends the section
     * value as given, without URL-encoding.
     */
    @GET("/mabe/api/v2/navigation-menu?version=4")
    Single<ConfigurationEntity> getAppConfiguration(@Nullable @Query("modifiedDate") Long modifiedDate, @Query(value = "section", encoded = true) String countryCode);

    @GET("page-service-mobile")
    Single<ResponseBody> getLocalizableStrings(@Nullable @Query("modifiedDate") Long modifiedDate, @Query(value = "localizable", encoded = true) boolean l);

    void saveAppConfiguration(ConfigurationEntity config);

    void saveLocalizableConfiguration(LocalizableMap map);

    Single<LocalizableMap> getLocalizableConfiguration();

}
