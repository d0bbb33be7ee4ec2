/*
 * Dagger Factory for CreateUserApiService: it resolves a Retrofit instance and passes it to
 * DataSourceModule.provideCreateUserApiService, rejecting a null result with NullPointerException.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CreateUserApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CreateUserApiServiceFactory implements Factory<CreateUserApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public CreateUserApiServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CreateUserApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
        // Wraps the Provider without touching it.
        return new CreateUserApiServiceFactory(retrofitProvider);
    }

    public static CreateUserApiService provideFromProvider(Provider<Retrofit> retrofitProvider) {
        // Resolves Retrofit on each call before delegating to provideDataSource.
        return provideDataSource(retrofitProvider.get());
    }

    public static CreateUserApiService provideDataSource(Retrofit retrofit) {
        // The message names the contract being broken: the module method is not marked @Nullable.
        return Preconditions.checkNotNull(DataSourceModule.provideCreateUserApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CreateUserApiService get() {
        // No caching between calls.
        return provideFromProvider(this.retrofitProvider);
    }
}
