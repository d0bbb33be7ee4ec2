/*
 * Dagger Factory for EnvironmentConfigSource built from a File. get hands its stored Provider to
 * provideFromProvider, which resolves the File and calls provideDataSource; that delegates to
 * DataSourceModule.provideEnvironmentConfigSource.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.config.EnvironmentConfigSource;

import java.io.File;

import javax.inject.Provider;

public final class LocalStorageDataSourceFactory implements Factory<EnvironmentConfigSource> {
    /**
     * Not resolved at construction; the File is fetched only when a source is requested.
     */
    private final Provider<File> secureStorageProvider;

    public LocalStorageDataSourceFactory(Provider<File> secureStorageProvider) {
        this.secureStorageProvider = secureStorageProvider;
    }

    public static LocalStorageDataSourceFactory create(Provider<File> secureStorageProvider) {
        // Creates a new factory each time; the Provider is stored as given.
        return new LocalStorageDataSourceFactory(secureStorageProvider);
    }

    public static EnvironmentConfigSource provideFromProvider(Provider<File> secureStorageProvider) {
        return provideDataSource(secureStorageProvider.get());
    }

    public static EnvironmentConfigSource provideDataSource(File secureStorage) {
        // A null from provideEnvironmentConfigSource throws NullPointerException with the message
        // shown.
        return Preconditions.checkNotNull(DataSourceModule.provideEnvironmentConfigSource(secureStorage), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EnvironmentConfigSource get() {
        // Nothing is cached, so each call resolves the File and runs the module method again.
        return provideFromProvider(this.secureStorageProvider);
    }
}
