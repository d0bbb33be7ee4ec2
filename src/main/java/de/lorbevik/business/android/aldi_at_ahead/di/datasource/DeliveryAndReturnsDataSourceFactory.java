/*
 * Dagger Factory for DeliveryAndReturnsDataSource: get resolves a Retrofit instance from its
 * Provider and hands it through provideDataSource to
 * DataSourceModule.provideRemoteDeliveryAndReturnsDataSource, which must not return null.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns.DeliveryAndReturnsDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeliveryAndReturnsDataSourceFactory implements Factory<DeliveryAndReturnsDataSource> {
    /**
     * Read only when get or provideFromProvider runs, not at construction.
     */
    private final Provider<Retrofit> retrofitProvider;

    public DeliveryAndReturnsDataSourceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static DeliveryAndReturnsDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
        return new DeliveryAndReturnsDataSourceFactory(retrofitProvider);
    }

    public static DeliveryAndReturnsDataSource provideFromProvider(
            Provider<Retrofit> retrofitProvider) {
        return provideDataSource(retrofitProvider.get());
    }

    public static DeliveryAndReturnsDataSource provideDataSource(Retrofit retrofit) {
        // A null result makes checkNotNull throw NullPointerException with this message instead of
        // passing null on to the caller.
        return Preconditions.checkNotNull(DataSourceModule.provideRemoteDeliveryAndReturnsDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeliveryAndReturnsDataSource get() {
        // Every call repeats the Provider lookup and the module call.
        return provideFromProvider(this.retrofitProvider);
    }
}
