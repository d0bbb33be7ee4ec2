/*
 * Fetches product details for a category request by passing its catalog id, catalog version id and
 * category id to the product service, then returns the service's Single as it is.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductDetails;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ProductService;
import de.lorbevik.business.android.aldi_at_ahead.model.CategoryRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import javax.inject.Inject;

public class ProductSearchUseCase implements ParamSingleUseCase<CategoryRequest, ProductDetails> {
    @NonNull
    private final ProductService repository;

    @Inject
    public ProductSearchUseCase(@NonNull ProductService repository) {
        this.repository = repository;
    }

    /**
     * @param params Request with required fields
     * @return Observable into product details
     */
    @Override
    @NonNull
    public Single<ProductDetails> load(@NonNull CategoryRequest params) {
        // Argument order matters: catalog, then catalog version, then category. Swapping two of
        // them could still compile but would ask for a different item.
        return repository.getProductDetails(params.getCatalogId(), params.getCatalogVersionId(), params.getCategoryId());
    }
}
