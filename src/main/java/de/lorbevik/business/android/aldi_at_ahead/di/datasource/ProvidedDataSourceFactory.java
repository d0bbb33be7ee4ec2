/*
 * Supplies a CartStorage made by DataSourceModule.provideCartStorage from the PreferenceStore its
 * provider yields. The static provide reads the provider, provideProvidedDataSource checks the
 * module's result for null, and get() runs both on every call.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.CartStorage;
import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;

import javax.inject.Provider;

public final class ProvidedDataSourceFactory implements Factory<CartStorage> {
  private final Provider<PreferenceStore> sourceProvider;

  public ProvidedDataSourceFactory(Provider<PreferenceStore> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CartStorage get() {
    return provide(sourceProvider);
  }

  public static ProvidedDataSourceFactory create(Provider<PreferenceStore> sourceProvider) {
    return new ProvidedDataSourceFactory(sourceProvider);
  }

  public static CartStorage provide(Provider<PreferenceStore> sourceProvider) {
    // Any exception from sourceProvider.get() stops the call before provideCartStorage runs.
    return provideProvidedDataSource(sourceProvider.get());
  }

  public static CartStorage provideProvidedDataSource(PreferenceStore source) {
    // If provideCartStorage returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        DataSourceModule.provideCartStorage(source),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
