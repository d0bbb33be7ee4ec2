/*
 * Supplies a DeliveryAndReturnsDataSource from the no-argument
 * DataSourceModule.provideCachedDeliveryAndReturnsDataSource, so it needs no providers and holds
 * no state.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns.DeliveryAndReturnsDataSource;

public final class CachedDeliveryAndReturnsDataSourceFactory implements Factory<DeliveryAndReturnsDataSource> {
  /**
   * One shared instance is enough because the factory has no fields, and create() hands out this
   * same object every time.
   */
  private static final CachedDeliveryAndReturnsDataSourceFactory INSTANCE = new CachedDeliveryAndReturnsDataSourceFactory();

  @Override
  public DeliveryAndReturnsDataSource get() {
    return provideFromProvider();
  }

  public static CachedDeliveryAndReturnsDataSourceFactory create() {
    return INSTANCE;
  }

  public static DeliveryAndReturnsDataSource provideFromProvider() {
    return provideDeliveryAndReturnsDataSource();
  }

  public static DeliveryAndReturnsDataSource provideDeliveryAndReturnsDataSource() {
    // Each call runs the module method again. A null result raises a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(DataSourceModule.provideCachedDeliveryAndReturnsDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
