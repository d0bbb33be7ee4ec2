/*
 * Dagger factory that builds a FavouriteSubscriptionMapper. It resolves the AccountApi provider on
 * every get call, so each call returns a new mapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.favourite.subscription;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;

import javax.inject.Provider;

public final class FavouriteSubscriptionMapperFactory implements Factory<FavouriteSubscriptionMapper> {
  private final Provider<AccountApi> remoteConfigurationProvider;

  public FavouriteSubscriptionMapperFactory(Provider<AccountApi> remoteConfigurationProvider) {
    this.remoteConfigurationProvider = remoteConfigurationProvider;
  }

  @Override
  public FavouriteSubscriptionMapper get() {
    // Passes the provider itself, so the AccountApi is resolved inside newInstance.
    return newInstance(remoteConfigurationProvider);
  }

  public static FavouriteSubscriptionMapperFactory create(
      Provider<AccountApi> remoteConfigurationProvider) {
    return new FavouriteSubscriptionMapperFactory(remoteConfigurationProvider);
  }

  public static FavouriteSubscriptionMapper newInstance(Provider<AccountApi> remoteConfigurationProvider) {
    // Resolves the AccountApi once and hands it to the constructor.
    return new FavouriteSubscriptionMapper(remoteConfigurationProvider.get());
  }
}
