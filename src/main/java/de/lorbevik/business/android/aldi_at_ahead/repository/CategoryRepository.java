/*
 * Loads product details for a catalog, store and article by asking the category data source for a
 * subcategory screen configuration and converting the emitted value with the injected mapper. No
 * retry, caching or error handling is added here, so an error from the data source reaches the
 * subscriber unchanged.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.CategoryDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CategoryDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductDetails;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ProductService;

import javax.inject.Inject;

/**
 * CategoryRepository
 */
public class CategoryRepository implements ProductService {

    @NonNull
    private final CategoryDataSource categoryDataSource;

    @NonNull
    private final CategoryDataMapper subcategoryScreenMapper;

    /**
     * CategoryRepository
     */
    @Inject
    public CategoryRepository(@NonNull CategoryDataSource categoryDataSource,
                              @NonNull CategoryDataMapper subcategoryScreenMapper) {
        this.categoryDataSource = categoryDataSource;
        this.subcategoryScreenMapper = subcategoryScreenMapper;
    }

    @NonNull
    @Override
    public Single<ProductDetails> getProductDetails(@NonNull String catalogCode, @NonNull String storeCode, @NonNull String articleSku) {
        // The three codes go to the data source in the order they arrive, and the mapper runs only
        // on a successful emission.
        return categoryDataSource.retrieveSubcategoryScreenConfiguration(catalogCode, storeCode, articleSku)
                .map(subcategoryScreenMapper::map);
    }

}
