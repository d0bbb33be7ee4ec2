/*
 * Provides the LoginApiService by fetching a Retrofit and passing it to
 * DataSourceModule.provideLoginApiService. Callers can build the service from a ready Retrofit or
 * from its provider, and get() takes the provider path.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.LoginApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginApiServiceFactory implements Factory<LoginApiService> {
  /**
   * Queried on every get(); this factory caches neither the Retrofit nor the service.
   */
  private final Provider<Retrofit> retrofitProvider;

  public LoginApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApiService get() {
    return provideFromProvider(retrofitProvider);
  }

  public static LoginApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new LoginApiServiceFactory(retrofitProvider);
  }

  public static LoginApiService provideLoginApiService(Retrofit retrofit) {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(DataSourceModule.provideLoginApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginApiService provideFromProvider(Provider<Retrofit> retrofitProvider) {
    return provideLoginApiService(retrofitProvider.get());
  }
}
