/*
 * Injects StoreLocatorFragment's presenter field. injectMembers takes a StoreDetailsPresenter from
 * the provider on every call and passes it to the static injectPresenter, which assigns it
 * directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.storelist;

import dagger.MembersInjector;

import de.lorbevik.business.android.aldi_at_ahead.store.details.presenter.StoreDetailsPresenter;

import javax.inject.Provider;

public final class StoreListMembersInjector implements MembersInjector<StoreLocatorFragment> {

  private final Provider<StoreDetailsPresenter> presenterProvider;

  public StoreListMembersInjector(Provider<StoreDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StoreLocatorFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set without a provider. It assigns whatever it is given, null
   * included.
   */
  public static void injectPresenter(StoreLocatorFragment instance, StoreDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
