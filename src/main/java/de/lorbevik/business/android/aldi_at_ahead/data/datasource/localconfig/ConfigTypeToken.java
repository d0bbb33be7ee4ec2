package de.lorbevik.business.android.aldi_at_ahead.data.datasource.localconfig;

import com.google.gson.reflect.TypeToken;

import de.lorbevik.business.android.aldi_at_ahead.model.config.LocalizableMap;

/**
 * Type magic for retrieving the current key-value structure of the file.
 */
class ConfigTypeToken extends TypeToken<LocalizableMap> {
}
