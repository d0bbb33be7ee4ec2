/*
 * Dagger Factory for RedeemVoucherDataSource: get resolves a Retrofit instance and passes it via
 * provideDataSource to DataSourceModule.provideRedeemVoucherDataSource, refusing a null result.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.RedeemVoucherDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RedeemVoucherDataSourceFactory implements Factory<RedeemVoucherDataSource> {
    private final Provider<Retrofit> retrofitProvider;

    public RedeemVoucherDataSourceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RedeemVoucherDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
        // Wraps the Provider; nothing is resolved until get.
        return new RedeemVoucherDataSourceFactory(retrofitProvider);
    }

    public static RedeemVoucherDataSource provideFromProvider(Provider<Retrofit> retrofitProvider) {
        // Callers holding only a Provider can use this static path without building the factory.
        return provideDataSource(retrofitProvider.get());
    }

    public static RedeemVoucherDataSource provideDataSource(Retrofit retrofit) {
        // Throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(DataSourceModule.provideRedeemVoucherDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RedeemVoucherDataSource get() {
        return provideFromProvider(this.retrofitProvider);
    }
}
