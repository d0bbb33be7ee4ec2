/*
 * Dagger member injector for every PermissionToggleFragment subclass. injectMembers takes a
 * PermissionTogglePresenter from the provider, and injectPresenter stores it in the
 * package-private presenter field, which initPresenter and the switch listeners then use.
 */
package de.lorbevik.business.android.aldi_at_ahead.settings.permission;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionToggleFragment_MembersInjector implements MembersInjector<PermissionToggleFragment> {
  private final Provider<PermissionTogglePresenter> presenterProvider;

  public PermissionToggleFragment_MembersInjector(Provider<PermissionTogglePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PermissionToggleFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PermissionToggleFragment instance, PermissionTogglePresenter presenter) {
    instance.presenter = presenter;
  }
}
