package de.lorbevik.business.android.aldi_at_ahead.repository;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CatalogItemDetailsPageDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.RecipeDetailMapper;

/**
 * Factory class to make instances of {@link ItemDetailsRepositoryImpl}.
 */
public final class CatalogItemDetailsRepositoryFactory implements Factory<ItemDetailsRepositoryImpl> {

  /**
   * Creates a new instance of {@link ItemDetailsRepositoryImpl}.
   *
   * @param catalogItemDetailsDataSource the source of item details data
   * @param recipeDetailMapper           the mapper handed to the repository
   * @return a new instance of {@link ItemDetailsRepositoryImpl}
   */
  public static ItemDetailsRepositoryImpl newInstance(CatalogItemDetailsPageDataSource catalogItemDetailsDataSource,
      RecipeDetailMapper recipeDetailMapper) {
    // Both arguments are passed straight through in this order, and the factory keeps no state, so
    // each call builds a separate repository.
    return new ItemDetailsRepositoryImpl(catalogItemDetailsDataSource, recipeDetailMapper);
  }

  private final Provider<CatalogItemDetailsPageDataSource> catalogItemDetailsDataSourceProvider;
  private final Provider<RecipeDetailMapper> recipeDetailMapperProvider;

  public CatalogItemDetailsRepositoryFactory(Provider<CatalogItemDetailsPageDataSource> catalogItemDetailsDataSourceProvider, Provider<RecipeDetailMapper> recipeDetailMapperProvider) {
    this.catalogItemDetailsDataSourceProvider = catalogItemDetailsDataSourceProvider;
    this.recipeDetailMapperProvider = recipeDetailMapperProvider;
  }

  @Override
  public ItemDetailsRepositoryImpl get() {
    return newInstance(catalogItemDetailsDataSourceProvider.get(), recipeDetailMapperProvider.get());
  }
}
