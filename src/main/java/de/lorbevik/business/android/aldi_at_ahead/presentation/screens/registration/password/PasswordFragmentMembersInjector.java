/*
 * Fills PasswordFragment's injected presenter field, either from a provider in injectMembers or
 * directly through injectPresenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordFragmentMembersInjector implements MembersInjector<PasswordFragment> {
  private final Provider<PasswordPresenter> presenterProvider;

  public PasswordFragmentMembersInjector(Provider<PasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PasswordFragment instance) {
    // Asks the provider on every injection; whether that yields a new presenter depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PasswordFragment instance, PasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
