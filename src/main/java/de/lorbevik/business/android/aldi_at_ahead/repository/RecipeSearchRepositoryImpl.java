/*
 * Recipe search results: all fetching and mapping comes from SearchResultsRepository. It is set up
 * here with the search data source, the recipe result mapper and the type string "RECIPE", and
 * exposed through DeliveryOptionService.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SearchResultsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.RecipeSearchResultMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithItems;
import de.lorbevik.business.android.aldi_at_ahead.data.api.DeliveryOptionService;

import javax.inject.Inject;

public class RecipeSearchRepositoryImpl extends SearchResultsRepository<ProductWithItems> implements DeliveryOptionService {
  @Inject
  public RecipeSearchRepositoryImpl(@NonNull SearchResultsDataSource searchResultsDataSource,
                                    @NonNull RecipeSearchResultMapper searchResultMapper) {
    super(searchResultsDataSource, searchResultMapper, "RECIPE");
  }
}
