/*
 * Dagger Factory that builds a FavoriteDataSource from a File: get resolves the File from its
 * Provider and passes it to DataSourceModule.provideFavoriteDataSource via provideDataSource.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.FavoriteDataSource;

import java.io.File;

import javax.inject.Provider;

public final class FileBackedDataSourceFactory implements Factory<FavoriteDataSource> {
    /**
     * Resolved per call, so the File is looked up each time get runs.
     */
    private final Provider<File> listOfProductsProvider;

    public FileBackedDataSourceFactory(Provider<File> listOfProductsProvider) {
        this.listOfProductsProvider = listOfProductsProvider;
    }

    public static FileBackedDataSourceFactory create(Provider<File> listOfProductsProvider) {
        // Only wraps the Provider.
        return new FileBackedDataSourceFactory(listOfProductsProvider);
    }

    public static FavoriteDataSource provideFromProvider(Provider<File> listOfProductsProvider) {
        return provideDataSource(listOfProductsProvider.get());
    }

    public static FavoriteDataSource provideDataSource(File listOfProducts) {
        // checkNotNull converts a null from the module into NullPointerException with this
        // message.
        return Preconditions.checkNotNull(DataSourceModule.provideFavoriteDataSource(listOfProducts), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FavoriteDataSource get() {
        return provideFromProvider(this.listOfProductsProvider);
    }
}
