/*
 * Dagger Factory that builds an AppConfigurationDataSource from an AssetManager. get hands its
 * stored Provider to provideFromProvider, which resolves the AssetManager and passes it to
 * provideDataSource; that method delegates to
 * DataSourceModule.provideAssetsAppConfigurationDataSource and rejects null.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppConfigurationDataSource;

import javax.inject.Provider;

public final class AssetAppConfigurationDataSourceFactory implements Factory<AppConfigurationDataSource> {
    /**
     * Kept unresolved so the AssetManager is fetched only when get runs.
     */
    private final Provider<AssetManager> assetManagerProvider;

    public AssetAppConfigurationDataSourceFactory(Provider<AssetManager> assetManagerProvider) {
        this.assetManagerProvider = assetManagerProvider;
    }

    public static AssetAppConfigurationDataSourceFactory create(
            Provider<AssetManager> assetManagerProvider) {
        return new AssetAppConfigurationDataSourceFactory(assetManagerProvider);
    }

    public static AppConfigurationDataSource provideFromProvider(
            Provider<AssetManager> assetManagerProvider) {
        return provideDataSource(assetManagerProvider.get());
    }

    public static AppConfigurationDataSource provideDataSource(AssetManager assetManager) {
        // A null from the module method makes checkNotNull throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(DataSourceModule.provideAssetsAppConfigurationDataSource(assetManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppConfigurationDataSource get() {
        // Nothing is cached, so each call runs the module method again.
        return provideFromProvider(this.assetManagerProvider);
    }
}
