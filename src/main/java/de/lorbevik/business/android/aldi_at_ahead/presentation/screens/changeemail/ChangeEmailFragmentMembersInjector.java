/*
 * Dagger members injector for ChangeEmailFragment: injectMembers takes a presenter from the
 * provider and writes it into the fragment's package-private field through injectPresenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changeemail;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ChangeEmailFragmentMembersInjector implements MembersInjector<ChangeEmailFragment> {
  public static void injectPresenter(ChangeEmailFragment instance, ChangeEmailPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<ChangeEmailPresenter> presenterProvider;

  public ChangeEmailFragmentMembersInjector(Provider<ChangeEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
