/*
 * Builds LanguageRepositoryImpl instances for dependency injection. Unlike the other factories
 * here, newInstance takes the provider itself and calls get() inside, so each get() on the factory
 * builds a new repository around whatever PreferenceStore the provider supplies at that moment.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;

import javax.inject.Provider;

public final class LanguageRepositoryFactory implements Factory<LanguageRepositoryImpl> {
  private final Provider<PreferenceStore> provider;

  public LanguageRepositoryFactory(Provider<PreferenceStore> provider) {
    this.provider = provider;
  }

  public static LanguageRepositoryFactory create(Provider<PreferenceStore> provider) {
    return new LanguageRepositoryFactory(provider);
  }

  public static LanguageRepositoryImpl newInstance(Provider<PreferenceStore> provider) {
    return new LanguageRepositoryImpl(provider.get());
  }

  @Override
  public LanguageRepositoryImpl get() {
    return newInstance(provider);
  }
}
