/*
 * Sets the presenter field of CheckboxSubfilterActivity for Dagger, taking the value from a
 * provider.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.checkbox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckboxSubfilterActivityMembersInjector
    implements MembersInjector<CheckboxSubfilterActivity> {
  @Override
  public void injectMembers(CheckboxSubfilterActivity instance) {
    // Calls the provider once per injection.
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<CheckboxSubfilterPresenter> presenterProvider;

  public CheckboxSubfilterActivityMembersInjector(
      Provider<CheckboxSubfilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(
      CheckboxSubfilterActivity instance, CheckboxSubfilterPresenter presenter) {
    // Works only while the field stays non-private and this class stays in the activity's package.
    instance.presenter = presenter;
  }
}
