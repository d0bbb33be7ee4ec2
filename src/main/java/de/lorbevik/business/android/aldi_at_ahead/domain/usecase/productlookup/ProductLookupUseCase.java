/*
 * Fetches page types for a product id from CatalogRepository.getProduct and returns that Single
 * unchanged.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.productlookup;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.config.PageTypesResponse;
import de.lorbevik.business.android.aldi_at_ahead.repository.CatalogRepository;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import javax.inject.Inject;

public class ProductLookupUseCase implements ParamSingleUseCase<String, PageTypesResponse> {

    /**
     * Package-private and not final, so code in this package, such as a test, can replace the
     * repository after injection.
     */
    @NonNull
    CatalogRepository service;

    @Inject
    public ProductLookupUseCase(@NonNull CatalogRepository catalogRepository) {
        this.service = catalogRepository;
    }

    @NonNull
    @Override
    public Single<PageTypesResponse> load(String productId) {
        return service.getProduct(productId);
    }
}
