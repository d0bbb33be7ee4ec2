/*
 * Dagger Factory for AppConfigurationDataSource backed by Retrofit: get resolves the Retrofit
 * instance and passes it through provideDataSource to
 * DataSourceModule.provideRemoteAppConfigurationDataSource. The asset-based and no-argument
 * factories in this package yield the same type through other module methods.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppConfigurationDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitAppConfigurationDataSourceFactory implements Factory<AppConfigurationDataSource> {
    /**
     * Left unresolved until get or provideFromProvider runs.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitAppConfigurationDataSourceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitAppConfigurationDataSourceFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new RetrofitAppConfigurationDataSourceFactory(retrofitProvider);
    }

    public static AppConfigurationDataSource provideFromProvider(
            Provider<Retrofit> retrofitProvider) {
        return provideDataSource(retrofitProvider.get());
    }

    public static AppConfigurationDataSource provideDataSource(Retrofit retrofit) {
        // Null from the module method causes NullPointerException with this message.
        return Preconditions.checkNotNull(DataSourceModule.provideRemoteAppConfigurationDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppConfigurationDataSource get() {
        // No caching between calls.
        return provideFromProvider(this.retrofitProvider);
    }
}
