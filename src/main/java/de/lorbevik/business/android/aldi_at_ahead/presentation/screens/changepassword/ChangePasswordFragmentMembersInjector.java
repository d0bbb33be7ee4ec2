/*
 * Supplies the presenter to a ChangePasswordFragment: injectMembers fetches a presenter from the
 * provider and writes it into the fragment through injectPresenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changepassword;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ChangePasswordFragmentMembersInjector implements MembersInjector<ChangePasswordFragment> {
  /**
   * Writes the field directly, which needs presenter to be visible within this package rather than
   * private.
   */
  public static void injectPresenter(ChangePasswordFragment instance, ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordFragmentMembersInjector(Provider<ChangePasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Every call fetches again, so injecting the same fragment twice replaces its presenter with
    // whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }
}
