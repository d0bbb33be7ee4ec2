/*
 * Dagger Factory for AppPreferences built from a PreferenceStore. get passes its Provider to
 * provideFromProvider, which resolves the store and calls provideDataSource; that delegates to
 * DataSourceModule.provideAppPreferences and throws NullPointerException if the module returns
 * null.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppPreferences;
import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;

import javax.inject.Provider;

public final class ConfigurationDataSourceFactory implements Factory<AppPreferences> {
    /**
     * Resolved lazily, so the PreferenceStore is obtained only when get or provideFromProvider
     * runs.
     */
    private final Provider<PreferenceStore> preferenceStoreProvider;

    public ConfigurationDataSourceFactory(Provider<PreferenceStore> preferenceStoreProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static ConfigurationDataSourceFactory create(Provider<PreferenceStore> preferenceStoreProvider) {
        return new ConfigurationDataSourceFactory(preferenceStoreProvider);
    }

    public static AppPreferences provideFromProvider(Provider<PreferenceStore> preferenceStoreProvider) {
        return provideDataSource(preferenceStoreProvider.get());
    }

    public static AppPreferences provideDataSource(PreferenceStore preferenceStore) {
        // Usable directly with an already-built store, skipping the Provider.
        return Preconditions.checkNotNull(DataSourceModule.provideAppPreferences(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppPreferences get() {
        // Repeated calls run the module method each time.
        return provideFromProvider(this.preferenceStoreProvider);
    }
}
