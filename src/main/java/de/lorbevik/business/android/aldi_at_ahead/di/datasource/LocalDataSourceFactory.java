/*
 * Supplies a SettingsDataSource built by DataSourceModule.provideSettingsDataSource from the
 * PreferenceStore its provider returns. get() delegates to the static provide, which resolves the
 * provider each time before calling the module method.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.settings.SettingsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;

import javax.inject.Provider;

public final class LocalDataSourceFactory implements Factory<SettingsDataSource> {
  private final Provider<PreferenceStore> sourceProvider;

  public LocalDataSourceFactory(Provider<PreferenceStore> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SettingsDataSource get() {
    return provide(sourceProvider);
  }

  public static LocalDataSourceFactory create(Provider<PreferenceStore> sourceProvider) {
    return new LocalDataSourceFactory(sourceProvider);
  }

  public static SettingsDataSource provide(Provider<PreferenceStore> sourceProvider) {
    // The PreferenceStore is fetched on every call, so whether it is shared depends on how that
    // provider is scoped.
    return provideLocalDataSource(sourceProvider.get());
  }

  public static SettingsDataSource provideLocalDataSource(PreferenceStore source) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        DataSourceModule.provideSettingsDataSource(source),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
