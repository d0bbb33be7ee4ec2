/*
 * Supplies a ServiceDataSource by passing a PreferenceStore to
 * DataSourceModule.provideServiceDataSource, resolving the store from its provider on each get().
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.ServiceDataSource;
import de.lorbevik.business.android.aldi_at_ahead.repository.preferences.PreferenceStore;

import javax.inject.Provider;

public final class ServiceDataSourceFactory implements Factory<ServiceDataSource> {
  /**
   * This PreferenceStore is the repository.preferences type, distinct from the repository2 type
   * that DeliveryAndReturnsRepositoryFactory takes. Swapping the import changes which binding must
   * be supplied here.
   */
  private final Provider<PreferenceStore> preferenceStoreProvider;

  public ServiceDataSourceFactory(Provider<PreferenceStore> preferenceStoreProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public ServiceDataSource get() {
    return provideFromProvider(preferenceStoreProvider);
  }

  public static ServiceDataSourceFactory create(
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new ServiceDataSourceFactory(preferenceStoreProvider);
  }

  public static ServiceDataSource provideFromProvider(
      Provider<PreferenceStore> preferenceStoreProvider) {
    return provideServiceDataSource(preferenceStoreProvider.get());
  }

  public static ServiceDataSource provideServiceDataSource(PreferenceStore preferenceStore) {
    // The module method's result is checked for null, which raises a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(DataSourceModule.provideServiceDataSource(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
