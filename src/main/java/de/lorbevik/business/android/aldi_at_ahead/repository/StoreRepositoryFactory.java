/*
 * Builds StoreRepositoryImpl instances in the style of a Dagger factory. It holds one Provider for
 * each of the repository's five dependencies. The static create method only stores the providers.
 * Each get call then passes them to newInstance, which resolves every provider once and calls the
 * constructor. The two StoreDetailsDataSource providers have the same type, so only their position
 * tells the local source from the remote one.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.StoreDetailsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.StoreListDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.StoreListStockCheckDataSource;
import de.lorbevik.business.android.aldi_at_ahead.store.details.StoreDetailsMapper;

import javax.inject.Provider;

public final class StoreRepositoryFactory implements Factory<StoreRepositoryImpl> {
  private final Provider<StoreListDataSource> storeListSourceProvider;

  private final Provider<StoreDetailsMapper> storeMapperProvider;

  private final Provider<StoreDetailsDataSource> localDetailsSourceProvider;

  /**
   * This has the same type as localDetailsSourceProvider. Passing them in swapped order would
   * still compile, but the repository would read from and save to the wrong source.
   */
  private final Provider<StoreDetailsDataSource> remoteDetailsSourceProvider;

  private final Provider<StoreListStockCheckDataSource> stockCheckSourceProvider;

  public StoreRepositoryFactory(Provider<StoreListDataSource> storeListSourceProvider,
      Provider<StoreDetailsMapper> storeMapperProvider,
      Provider<StoreDetailsDataSource> localDetailsSourceProvider,
      Provider<StoreDetailsDataSource> remoteDetailsSourceProvider,
      Provider<StoreListStockCheckDataSource> stockCheckSourceProvider) {
    this.storeListSourceProvider = storeListSourceProvider;
    this.storeMapperProvider = storeMapperProvider;
    this.localDetailsSourceProvider = localDetailsSourceProvider;
    this.remoteDetailsSourceProvider = remoteDetailsSourceProvider;
    this.stockCheckSourceProvider = stockCheckSourceProvider;
  }

  @Override
  public StoreRepositoryImpl get() {
    // Each call builds a new repository and resolves all five providers again. Whether the
    // dependencies are shared depends on what the providers return.
    return newInstance(storeListSourceProvider, storeMapperProvider, localDetailsSourceProvider, remoteDetailsSourceProvider, stockCheckSourceProvider);
  }

  /**
   * No provider is resolved here. Resolution is deferred until get is called.
   */
  public static StoreRepositoryFactory create(
      Provider<StoreListDataSource> storeListSourceProvider,
      Provider<StoreDetailsMapper> storeMapperProvider,
      Provider<StoreDetailsDataSource> localDetailsSourceProvider,
      Provider<StoreDetailsDataSource> remoteDetailsSourceProvider,
      Provider<StoreListStockCheckDataSource> stockCheckSourceProvider) {
    return new StoreRepositoryFactory(storeListSourceProvider, storeMapperProvider, localDetailsSourceProvider, remoteDetailsSourceProvider, stockCheckSourceProvider);
  }

  public static StoreRepositoryImpl newInstance(
      Provider<StoreListDataSource> storeListSourceProvider,
      Provider<StoreDetailsMapper> storeMapperProvider,
      Provider<StoreDetailsDataSource> localDetailsSourceProvider,
      Provider<StoreDetailsDataSource> remoteDetailsSourceProvider,
      Provider<StoreListStockCheckDataSource> stockCheckSourceProvider) {
    // The argument order must match the StoreRepositoryImpl constructor: list source, mapper,
    // local details, remote details, stock check. The mapper comes second, not in field order.
    return new StoreRepositoryImpl(storeListSourceProvider.get(), storeMapperProvider.get(), localDetailsSourceProvider.get(), remoteDetailsSourceProvider.get(), stockCheckSourceProvider.get());
  }
}
