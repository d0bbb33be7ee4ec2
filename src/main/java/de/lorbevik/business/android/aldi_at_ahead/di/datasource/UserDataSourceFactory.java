/*
 * Provides a UserDataSource by taking a Retrofit from its provider and passing it to
 * DataSourceModule.provideUserDataSource. get() and the static provideFromProvider share one path,
 * and provideUserDataSource also accepts a Retrofit that has already been resolved.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.UserDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserDataSourceFactory implements Factory<UserDataSource> {
  /**
   * Asked for a Retrofit on each get(); nothing is cached in the factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserDataSource get() {
    return provideFromProvider(retrofitProvider);
  }

  public static UserDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserDataSourceFactory(retrofitProvider);
  }

  public static UserDataSource provideUserDataSource(Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException with the given message.
    return Preconditions.checkNotNull(DataSourceModule.provideUserDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserDataSource provideFromProvider(Provider<Retrofit> retrofitProvider) {
    return provideUserDataSource(retrofitProvider.get());
  }
}
