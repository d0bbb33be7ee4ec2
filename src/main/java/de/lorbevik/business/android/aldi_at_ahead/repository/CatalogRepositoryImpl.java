/*
 * Implements CatalogRepository by handing the configuration URL to CatalogDataSource and returning
 * its Single untouched.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.config.PageTypesResponse;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CatalogDataSource;

import javax.inject.Inject;

public class CatalogRepositoryImpl implements CatalogRepository {


    @NonNull
    private CatalogDataSource dataSource;

    @Inject
    public CatalogRepositoryImpl(@NonNull CatalogDataSource catalogDataSource) {
        dataSource = catalogDataSource;
    }

    @Override
    public Single<PageTypesResponse> getProduct(String configurationUrl) {
        // There is no mapping or caching here, so retries, errors and threading all come from the
        // data source's Single.
        return dataSource.retrieveCatalog(configurationUrl);

    }
}
