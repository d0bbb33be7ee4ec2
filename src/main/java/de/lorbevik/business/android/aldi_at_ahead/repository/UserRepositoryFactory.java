/*
 * Builds UserRepositoryImpl instances for dependency injection from seven providers, one per
 * constructor argument. The providers are stored at construction. Each get() asks every provider
 * for a value and constructs a new repository, though the providers may hand back shared
 * dependencies. newInstance creates the factory itself, while createInstance performs the provider
 * lookups and the construction.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SessionDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.UpdateUserNewsletterDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.UserDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.ValueDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.favourite.subscription.FavouriteSubscriptionMapper;
import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher.StringCipher;

import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepositoryImpl> {
  private final Provider<UserDataSource> userDataSourceProvider;
  private final Provider<FavouriteSubscriptionMapper> userDetailsMapperProvider;
  private final Provider<ValueDataMapper> newsletterMapperProvider;
  private final Provider<UpdateUserNewsletterDataSource> newsletterDataSourceProvider;
  private final Provider<StringCipher> encryptorProvider;
  private final Provider<PreferenceStore> preferenceStoreProvider;
  /**
   * Supplies the SessionDataSource that the repository uses as authCache.
   */
  private final Provider<SessionDataSource> authCacheProvider;

  public UserRepositoryFactory(
    Provider<UserDataSource> userDataSourceProvider,
    Provider<FavouriteSubscriptionMapper> userDetailsMapperProvider,
    Provider<ValueDataMapper> newsletterMapperProvider,
    Provider<UpdateUserNewsletterDataSource> newsletterDataSourceProvider,
    Provider<StringCipher> encryptorProvider,
    Provider<PreferenceStore> preferenceStoreProvider,
    Provider<SessionDataSource> authCacheProvider
  ) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.userDetailsMapperProvider = userDetailsMapperProvider;
    this.newsletterMapperProvider = newsletterMapperProvider;
    this.newsletterDataSourceProvider = newsletterDataSourceProvider;
    this.encryptorProvider = encryptorProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.authCacheProvider = authCacheProvider;
  }

  /**
   * Returns a factory wrapping the providers, not a repository.
   */
  public static UserRepositoryFactory newInstance(
    Provider<UserDataSource> userDataSourceProvider,
    Provider<FavouriteSubscriptionMapper> userDetailsMapperProvider,
    Provider<ValueDataMapper> newsletterMapperProvider,
    Provider<UpdateUserNewsletterDataSource> newsletterDataSourceProvider,
    Provider<StringCipher> encryptorProvider,
    Provider<PreferenceStore> preferenceStoreProvider,
    Provider<SessionDataSource> authCacheProvider
  ) {
    return new UserRepositoryFactory(userDataSourceProvider, userDetailsMapperProvider, newsletterMapperProvider, newsletterDataSourceProvider, encryptorProvider, preferenceStoreProvider, authCacheProvider);
  }

  public static UserRepositoryImpl createInstance(
    Provider<UserDataSource> userDataSourceProvider,
    Provider<FavouriteSubscriptionMapper> userDetailsMapperProvider,
    Provider<ValueDataMapper> newsletterMapperProvider,
    Provider<UpdateUserNewsletterDataSource> newsletterDataSourceProvider,
    Provider<StringCipher> encryptorProvider,
    Provider<PreferenceStore> preferenceStoreProvider,
    Provider<SessionDataSource> authCacheProvider
  ) {
    // Providers are resolved in the UserRepositoryImpl constructor's parameter order. All seven
    // types differ, so a swapped argument fails to compile rather than binding to the wrong
    // parameter.
    return new UserRepositoryImpl(userDataSourceProvider.get(), userDetailsMapperProvider.get(), newsletterMapperProvider.get(), newsletterDataSourceProvider.get(), encryptorProvider.get(), preferenceStoreProvider.get(), authCacheProvider.get());
  }

  @Override
  public UserRepositoryImpl get() {
    // Delegates to createInstance, so the static and instance paths build the repository the same
    // way.
    return createInstance(userDataSourceProvider, userDetailsMapperProvider, newsletterMapperProvider, newsletterDataSourceProvider, encryptorProvider, preferenceStoreProvider, authCacheProvider);
  }
}
