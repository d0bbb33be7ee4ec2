/*
 * Loads a page of recipes. The request is unpacked into the data source's arguments, and the raw
 * result is mapped to ProductWithItems, with no state kept between calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.RecipeListDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.RecipeSearchResultMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithItems;
import de.lorbevik.business.android.aldi_at_ahead.data.api.DeliveryService;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;

import javax.inject.Inject;

/**
 * Repository class to fetch a list of recipes.
 */
public class RecipeListRepositoryImpl implements DeliveryService {

    @NonNull
    private final RecipeListDataSource recipeListDataSource;

    @NonNull
    private final RecipeSearchResultMapper recipeListMapper;

    @Inject
    public RecipeListRepositoryImpl(@NonNull final RecipeListDataSource recipeListDataSource,
                                    @NonNull final RecipeSearchResultMapper recipeListMapper) {
        this.recipeListDataSource = recipeListDataSource;
        this.recipeListMapper = recipeListMapper;
    }

    @Override
    @NonNull
    public Single<ProductWithItems> loadProducts(@NonNull ProductSearchRequest productSearchRequest) {
        // Arguments go in the order catalog code, sort criteria, current page, filters. A source
        // error passes to the subscriber unmapped.
        return recipeListDataSource.retrieveRecipeList(productSearchRequest.getCatalogCode(), productSearchRequest.getSortCriteria(), productSearchRequest.getCurrentPage(), productSearchRequest.getFilters())
                .map(recipeListMapper::map);
    }
}
