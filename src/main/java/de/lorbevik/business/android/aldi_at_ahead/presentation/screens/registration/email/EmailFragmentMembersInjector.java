/*
 * Fills EmailFragment's injected presenter field, either from a provider in injectMembers or
 * directly through injectPresenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailFragmentMembersInjector implements MembersInjector<EmailFragment> {
  private final Provider<EmailPresenter> presenterProvider;

  public EmailFragmentMembersInjector(Provider<EmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EmailFragment instance) {
    // Asks the provider on every injection; whether that yields a new presenter depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(EmailFragment instance, EmailPresenter presenter) {
    instance.presenter = presenter;
  }
}
