/*
 * Builds AssetConfigDataSource instances for dependency injection from a provider of the
 * AssetManager.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.localconfig;

import android.content.res.AssetManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AssetConfigDataSourceFactory implements Factory<AssetConfigDataSource> {
    private final Provider<AssetManager> assetManagerProvider;

    public AssetConfigDataSourceFactory(Provider<AssetManager> assetManagerProvider) {
        this.assetManagerProvider = assetManagerProvider;
    }

    public static AssetConfigDataSourceFactory create(Provider<AssetManager> assetManagerProvider) {
        return new AssetConfigDataSourceFactory(assetManagerProvider);
    }

    /**
     * The provider is queried on every call, and get() routes here, so each get() yields a new
     * data source with no reuse of earlier instances.
     */
    public static AssetConfigDataSource newInstance(Provider<AssetManager> assetManagerProvider) {
        return new AssetConfigDataSource(assetManagerProvider.get());
    }

    @Override
    public AssetConfigDataSource get() {
        return newInstance(assetManagerProvider);
    }
}
