package de.lorbevik.business.android.aldi_at_ahead.data.datasource.localconfig;

import com.google.gson.reflect.TypeToken;

import de.lorbevik.business.android.aldi_at_ahead.config.PageTypesResponse;

/**
 * Type magic for retrieving the pages configuration.
 */
class StoreResponseTypeToken extends TypeToken<PageTypesResponse> {
}
