/*
 * Dagger Factory for CartDataSource that resolves a Retrofit instance and delegates to
 * DataSourceModule.provideCartDataSource, turning a null result into NullPointerException.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CartDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CartDataSourceFactory implements Factory<CartDataSource> {
    private final Provider<Retrofit> retrofitProvider;

    public CartDataSourceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Only wraps the Provider; nothing is resolved yet.
     */
    public static CartDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
        return new CartDataSourceFactory(retrofitProvider);
    }

    public static CartDataSource provideFromProvider(Provider<Retrofit> retrofitProvider) {
        // The Provider is read here, at call time, not when the factory is built.
        return provideDataSource(retrofitProvider.get());
    }

    public static CartDataSource provideDataSource(Retrofit retrofit) {
        return Preconditions.checkNotNull(DataSourceModule.provideCartDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CartDataSource get() {
        // No memoization: every get repeats the Provider lookup and the module call.
        return provideFromProvider(this.retrofitProvider);
    }
}
