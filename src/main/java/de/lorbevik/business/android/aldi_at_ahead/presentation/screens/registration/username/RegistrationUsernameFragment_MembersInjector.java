/*
 * Fills the fragment's package-private presenter field. injectMembers takes one presenter from the
 * provider on each call and hands it to injectPresenter, which only assigns it.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.username;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationUsernameFragment_MembersInjector implements MembersInjector<RegistrationUsernameFragment> {
  private final Provider<RegistrationUsernamePresenter> presenterProvider;

  public RegistrationUsernameFragment_MembersInjector(Provider<RegistrationUsernamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RegistrationUsernameFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegistrationUsernameFragment instance,
      RegistrationUsernamePresenter presenter) {
    // Direct field write, which works because presenter is package-private in the same package.
    instance.presenter = presenter;
  }
}
