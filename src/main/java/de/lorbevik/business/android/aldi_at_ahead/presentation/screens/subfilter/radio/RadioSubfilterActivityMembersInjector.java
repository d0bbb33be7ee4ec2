/*
 * Sets the presenter field of RadioSubfilterActivity for Dagger from a provider.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.radio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioSubfilterActivityMembersInjector
    implements MembersInjector<RadioSubfilterActivity> {
  @Override
  public void injectMembers(RadioSubfilterActivity instance) {
    // Calls the provider once per injection.
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<RadioSubfilterPresenter> presenterProvider;

  public RadioSubfilterActivityMembersInjector(
      Provider<RadioSubfilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(
      RadioSubfilterActivity instance, RadioSubfilterPresenter presenter) {
    // Relies on the field being non-private and on this class sharing the activity's package.
    instance.presenter = presenter;
  }
}
