/*
 * Builds a DeliveryAndReturnsLastModifiedStore with
 * DataSourceModule.provideDeliveryAndReturnsLastModifiedStore from a PreferenceStore. The method
 * names speak of a repository, but the type returned is the store. The PreferenceStore taken here
 * is the one from the repository2 package, not the repository.preferences type used by
 * ServiceDataSourceFactory.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns.DeliveryAndReturnsLastModifiedStore;
import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;

import javax.inject.Provider;

public final class DeliveryAndReturnsRepositoryFactory implements Factory<DeliveryAndReturnsLastModifiedStore> {
  /**
   * Resolved only inside get(), so each request asks this provider again.
   */
  private final Provider<PreferenceStore> preferenceStoreProvider;

  public DeliveryAndReturnsRepositoryFactory(Provider<PreferenceStore> preferenceStoreProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public DeliveryAndReturnsLastModifiedStore get() {
    return provideFromProvider(preferenceStoreProvider);
  }

  public static DeliveryAndReturnsRepositoryFactory create(
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new DeliveryAndReturnsRepositoryFactory(preferenceStoreProvider);
  }

  public static DeliveryAndReturnsLastModifiedStore provideFromProvider(
      Provider<PreferenceStore> preferenceStoreProvider) {
    return provideDeliveryAndReturnsRepository(preferenceStoreProvider.get());
  }

  public static DeliveryAndReturnsLastModifiedStore provideDeliveryAndReturnsRepository(
      PreferenceStore preferenceStore) {
    // A null from the module method is rejected with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(DataSourceModule.provideDeliveryAndReturnsLastModifiedStore(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
