/*
 * Loads a product details page by its URL from CatalogItemDetailsPageDataSource and maps the raw
 * result into ExtendedProductDetails with ProductMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CatalogItemDetailsPageDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.ProductMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.ExtendedProductDetails;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ProfileService;

import javax.inject.Inject;

public class CatalogItemDetailsRepositoryImpl implements ProfileService {

    @NonNull
    private final CatalogItemDetailsPageDataSource itemDetailsDataSource;

    @NonNull
    private final ProductMapper mapper;

    @Inject
    public CatalogItemDetailsRepositoryImpl(@NonNull CatalogItemDetailsPageDataSource itemDetailsDataSource,
                                            @NonNull ProductMapper mapper) {
        this.itemDetailsDataSource = itemDetailsDataSource;
        this.mapper = mapper;
    }

    @NonNull
    @Override
    public Single<ExtendedProductDetails> getProfile(@NonNull String itemDetailsPageUrl) {
        // The mapper runs on each emitted result, and a failed retrieval skips mapping and passes
        // the error on unchanged. ItemDetailsRepositoryImpl calls the same data source method and
        // differs only in the mapper it applies.
        return itemDetailsDataSource.retrieveCatalogItemDetails(itemDetailsPageUrl)
                .map(mapper::map);
    }
}
