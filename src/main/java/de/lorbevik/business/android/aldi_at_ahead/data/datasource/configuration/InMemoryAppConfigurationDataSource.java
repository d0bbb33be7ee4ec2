/*
 * Holds the most recently saved navigation configuration in a field for the lifetime of this
 * object, so it can be handed back without any file or network access.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration;

import androidx.annotation.Nullable;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.config.ConfigurationEntity;
import de.lorbevik.business.android.aldi_at_ahead.model.config.LocalizableMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class InMemoryAppConfigurationDataSource implements AppConfigurationDataSource {

    private ConfigurationEntity cachedConfiguration = null;

    @Inject
    public InMemoryAppConfigurationDataSource() {
    }

    @Override
    public void saveLocalizableConfiguration(LocalizableMap config) {

    }

    @Override
    public Single<LocalizableMap> getLocalizableConfiguration() {
        return null;
    }

    @Override
    public void saveAppConfiguration(ConfigurationEntity config) {
        cachedConfiguration = config;
    }

    @Override
    public Single<ConfigurationEntity> getAppConfiguration(@Nullable Long modifiedDate, String countryCode) {
        // The check runs when getAppConfiguration is called, not on subscription. A Single
        // returned before saveAppConfiguration therefore still fails with "Not cached
        // configuration".
        if (cachedConfiguration == null) {
            return Single.error(new Throwable("Not cached configuration"));
        } else {
            return Single.just(cachedConfiguration);
        }
    }

    @Override
    public Single<ResponseBody> getLocalizableStrings(@Nullable Long modifiedDate, boolean l) {
        return null;
    }
}
