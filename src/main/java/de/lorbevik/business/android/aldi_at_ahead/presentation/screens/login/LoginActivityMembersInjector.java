/*
 * Injects LoginPresenter into LoginActivity. injectMembers takes one presenter from the provider
 * per call and hands it to the static helper, which writes the package-visible field directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivityMembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
