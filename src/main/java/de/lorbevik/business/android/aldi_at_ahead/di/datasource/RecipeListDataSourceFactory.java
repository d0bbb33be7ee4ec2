/*
 * Dagger Factory for RecipeListDataSource that resolves a Retrofit instance and delegates to
 * DataSourceModule.provideRecipeListDataSource through provideFromProvider and provideDataSource.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.RecipeListDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RecipeListDataSourceFactory implements Factory<RecipeListDataSource> {
    /**
     * Stored unresolved; Retrofit is read only inside provideFromProvider.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RecipeListDataSourceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RecipeListDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
        return new RecipeListDataSourceFactory(retrofitProvider);
    }

    public static RecipeListDataSource provideFromProvider(Provider<Retrofit> retrofitProvider) {
        return provideDataSource(retrofitProvider.get());
    }

    public static RecipeListDataSource provideDataSource(Retrofit retrofit) {
        // A null from the module is turned into NullPointerException with this message.
        return Preconditions.checkNotNull(DataSourceModule.provideRecipeListDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecipeListDataSource get() {
        // Each call repeats the lookup and the module call; results are not cached here.
        return provideFromProvider(this.retrofitProvider);
    }
}
