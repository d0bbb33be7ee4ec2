/*
 * Subclassing TypeToken captures ConfigurationEntity as a reflective Type, which the asset source
 * passes to Gson to parse config.json.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration;

import com.google.gson.reflect.TypeToken;

import de.lorbevik.business.android.aldi_at_ahead.model.config.ConfigurationEntity;

class AssetAppConfigurationTypeToken extends TypeToken<ConfigurationEntity> {
    AssetAppConfigurationTypeToken(AssetAppConfigurationDataSource assetAppConfigurationDataSource) {

    }
}
