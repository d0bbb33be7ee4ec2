/*
 * Subclassing TypeToken captures LocalizableMap as a reflective Type, which the file source passes
 * to Gson to parse localizableconfig.json.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration;

import com.google.gson.reflect.TypeToken;

import de.lorbevik.business.android.aldi_at_ahead.model.config.LocalizableMap;

class LocalizableConfigurationTypeToken extends TypeToken<LocalizableMap> {
    LocalizableConfigurationTypeToken(FileAppConfigurationDataSource fileAppConfigurationDataSource) {

    }
}
