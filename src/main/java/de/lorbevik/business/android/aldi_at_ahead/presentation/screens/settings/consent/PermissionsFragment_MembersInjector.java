/*
 * Dagger member injector for PermissionsFragment: it keeps a ConsentPresenter provider and, on
 * injectMembers, takes one instance from it and writes it straight into the fragment's
 * package-visible presenter field.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.consent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionsFragment_MembersInjector implements MembersInjector<PermissionsFragment> {
  private final Provider<ConsentPresenter> presenterProvider;

  public PermissionsFragment_MembersInjector(Provider<ConsentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PermissionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PermissionsFragment instance, ConsentPresenter presenter) {
    instance.presenter = presenter;
  }
}
