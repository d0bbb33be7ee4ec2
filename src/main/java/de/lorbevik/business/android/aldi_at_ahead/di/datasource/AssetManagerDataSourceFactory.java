/*
 * Supplies a CatalogDataSource by passing an AssetManager to
 * DataSourceModule.provideCatalogDataSource. Each get() pulls the AssetManager from the held
 * provider at call time and hands it down through the static helpers. A null result is rejected,
 * and the factory keeps no instance between calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CatalogDataSource;

import javax.inject.Provider;

public final class AssetManagerDataSourceFactory implements Factory<CatalogDataSource> {
  /**
   * Read on every get(). Whether the same AssetManager comes back each time is up to this
   * provider.
   */
  private final Provider<AssetManager> assetManagerProvider;

  public AssetManagerDataSourceFactory(Provider<AssetManager> assetManagerProvider) {
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public CatalogDataSource get() {
    return provideFromProvider(assetManagerProvider);
  }

  public static AssetManagerDataSourceFactory create(Provider<AssetManager> assetManagerProvider) {
    return new AssetManagerDataSourceFactory(assetManagerProvider);
  }

  public static CatalogDataSource provideFromProvider(Provider<AssetManager> assetManagerProvider) {
    return provideAssetDataSource(assetManagerProvider.get());
  }

  public static CatalogDataSource provideAssetDataSource(AssetManager assetManager) {
    // A null from the module method ends in a NullPointerException carrying this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(DataSourceModule.provideCatalogDataSource(assetManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
