/*
 * Dagger Factory for BVDataSource: get resolves a Retrofit instance from its Provider and passes
 * it through provideDataSource to DataSourceModule.provideBVDataSource, refusing a null result.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.BVDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BvDataSourceFactory implements Factory<BVDataSource> {
    private final Provider<Retrofit> bvRetrofitInstanceProvider;

    public BvDataSourceFactory(Provider<Retrofit> bvRetrofitInstanceProvider) {
        this.bvRetrofitInstanceProvider = bvRetrofitInstanceProvider;
    }

    /**
     * Static entry point that wraps the given Provider without resolving it.
     */
    public static BvDataSourceFactory create(Provider<Retrofit> bvRetrofitInstanceProvider) {
        return new BvDataSourceFactory(bvRetrofitInstanceProvider);
    }

    public static BVDataSource provideFromProvider(Provider<Retrofit> bvRetrofitInstanceProvider) {
        return provideDataSource(bvRetrofitInstanceProvider.get());
    }

    public static BVDataSource provideDataSource(Retrofit bvRetrofitInstance) {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(DataSourceModule.provideBVDataSource(bvRetrofitInstance), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BVDataSource get() {
        // Each call resolves Retrofit again and calls the module method anew.
        return provideFromProvider(this.bvRetrofitInstanceProvider);
    }
}
