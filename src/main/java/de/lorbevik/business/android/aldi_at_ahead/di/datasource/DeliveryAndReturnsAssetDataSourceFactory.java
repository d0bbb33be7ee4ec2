/*
 * Supplies a DeliveryAndReturnsDataSource built by
 * DataSourceModule.provideAssetsDeliveryAndReturnsDataSource from an AssetManager and a Gson
 * instance. On each get() both providers are queried, their values are passed to the static
 * provide method, and a null result is turned into a NullPointerException.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import android.content.res.AssetManager;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns.DeliveryAndReturnsDataSource;

import javax.inject.Provider;

public final class DeliveryAndReturnsAssetDataSourceFactory implements Factory<DeliveryAndReturnsDataSource> {
  /**
   * Both providers are stored unresolved and read only inside get(), so their values are fetched
   * again for each request.
   */
  private final Provider<AssetManager> assetManagerProvider;
  private final Provider<Gson> gsonProvider;

  public DeliveryAndReturnsAssetDataSourceFactory(Provider<AssetManager> assetManagerProvider,
      Provider<Gson> gsonProvider) {
    this.assetManagerProvider = assetManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DeliveryAndReturnsDataSource get() {
    return provideFromProviders(assetManagerProvider, gsonProvider);
  }

  public static DeliveryAndReturnsAssetDataSourceFactory create(
      Provider<AssetManager> assetManagerProvider, Provider<Gson> gsonProvider) {
    return new DeliveryAndReturnsAssetDataSourceFactory(assetManagerProvider, gsonProvider);
  }

  public static DeliveryAndReturnsDataSource provideFromProviders(
      Provider<AssetManager> assetManagerProvider, Provider<Gson> gsonProvider) {
    // The AssetManager provider is called before the Gson provider, since Java evaluates arguments
    // left to right.
    return provideAssetDeliveryAndReturnsDataSource(assetManagerProvider.get(), gsonProvider.get());
  }

  public static DeliveryAndReturnsDataSource provideAssetDeliveryAndReturnsDataSource(
      AssetManager assetManager, Gson gson) {
    return Preconditions.checkNotNull(DataSourceModule.provideAssetsDeliveryAndReturnsDataSource(assetManager, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
