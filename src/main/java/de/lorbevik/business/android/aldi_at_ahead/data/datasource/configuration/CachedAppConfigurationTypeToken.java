/*
 * Subclassing TypeToken captures ConfigurationEntity as a reflective Type, which the file source
 * passes to Gson to parse its cached config.json.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration;

import com.google.gson.reflect.TypeToken;

import de.lorbevik.business.android.aldi_at_ahead.model.config.ConfigurationEntity;

class CachedAppConfigurationTypeToken extends TypeToken<ConfigurationEntity> {
    CachedAppConfigurationTypeToken(FileAppConfigurationDataSource fileAppConfigurationDataSource) {

    }
}
