/*
 * Loads a catalog item details page by its URL and maps it with RecipeDetailMapper into a
 * ShelfProduct. It uses the same data source method as CatalogItemDetailsRepositoryImpl, so the
 * two differ only in the mapper applied to the result.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CatalogItemDetailsPageDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.RecipeDetailMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.ShelfProduct;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ArticleService;

import javax.inject.Inject;

public class ItemDetailsRepositoryImpl implements ArticleService {

  @NonNull private final CatalogItemDetailsPageDataSource itemDetailsDataSource;

  @NonNull private final RecipeDetailMapper mapper;

  @Inject
  ItemDetailsRepositoryImpl(
      @NonNull CatalogItemDetailsPageDataSource itemDetailsDataSource,
      @NonNull RecipeDetailMapper mapper) {
    this.itemDetailsDataSource = itemDetailsDataSource;
    this.mapper = mapper;
  }

  @NonNull
  @Override
  public Single<ShelfProduct> getShelfProduct(@NonNull String itemDetailsPageUrl) {
    // Mapping happens on each emission, and a failed fetch reaches subscribers as an error with no
    // fallback value.
    return itemDetailsDataSource
        .retrieveCatalogItemDetails(itemDetailsPageUrl).map(mapper::map);
  }
}
