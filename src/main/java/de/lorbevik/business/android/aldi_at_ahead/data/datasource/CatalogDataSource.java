/*
 * Abstraction that yields the page-types catalog as a Single, given a configuration path that may
 * be null.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.Nullable;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.config.PageTypesResponse;

public interface CatalogDataSource {

  Single<PageTypesResponse> retrieveCatalog(@Nullable String configPath);
}
