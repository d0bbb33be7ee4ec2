/*
 * Supplies a DeliveryAndReturnsDataSource from
 * DataSourceModule.provideLocalDeliveryAndReturnsDataSource, given a File taken from the held
 * provider at each get().
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns.DeliveryAndReturnsDataSource;

import java.io.File;

import javax.inject.Provider;

public final class DeliveryAndReturnsFileDataSourceFactory implements Factory<DeliveryAndReturnsDataSource> {
  /**
   * Which File this yields, and whether it is the same one on every call, is decided by the
   * provider, not here.
   */
  private final Provider<File> fileProvider;

  public DeliveryAndReturnsFileDataSourceFactory(Provider<File> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public DeliveryAndReturnsDataSource get() {
    return provideFromProvider(fileProvider);
  }

  public static DeliveryAndReturnsFileDataSourceFactory create(Provider<File> fileProvider) {
    return new DeliveryAndReturnsFileDataSourceFactory(fileProvider);
  }

  public static DeliveryAndReturnsDataSource provideFromProvider(Provider<File> fileProvider) {
    return provideFileDeliveryAndReturnsDataSource(fileProvider.get());
  }

  public static DeliveryAndReturnsDataSource provideFileDeliveryAndReturnsDataSource(File file) {
    // The File is passed straight through unchecked. Only the returned data source is tested for
    // null, which ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(DataSourceModule.provideLocalDeliveryAndReturnsDataSource(file), "Cannot return null from a non-@Nullable @Provides method");
  }
}
