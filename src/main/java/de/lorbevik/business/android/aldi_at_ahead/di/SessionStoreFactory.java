/*
 * Supplies a StringCipher by passing the KeystoreEncryptor from its provider, the type
 * PreferenceStoreFactory produces, to AppModule.provideDataStore and rejecting a null result.
 * get(), provideInstance() and proxyProvideDataStore() all reach that same call.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher.StringCipher;
import de.lorbevik.business.android.aldi_at_ahead.utils.KeystoreEncryptor;

public final class SessionStoreFactory implements Factory<StringCipher> {
  /**
   * Asked for a KeystoreEncryptor on every get(); no instance is kept here.
   */
  private final Provider<KeystoreEncryptor> storeProvider;

  public SessionStoreFactory(Provider<KeystoreEncryptor> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public StringCipher get() {
    // A null from provideDataStore throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        AppModule.provideDataStore(storeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SessionStoreFactory create(Provider<KeystoreEncryptor> storeProvider) {
    return new SessionStoreFactory(storeProvider);
  }

  public static StringCipher provideInstance(Provider<KeystoreEncryptor> storeProvider) {
    return proxyProvideDataStore(storeProvider.get());
  }

  /** Proxies {@link AppModule#provideDataStore(KeystoreEncryptor)}. */
  public static StringCipher proxyProvideDataStore(KeystoreEncryptor store) {
    return Preconditions.checkNotNull(
        AppModule.provideDataStore(store),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
