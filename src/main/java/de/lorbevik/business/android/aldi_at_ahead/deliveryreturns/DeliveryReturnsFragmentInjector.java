/*
 * Fills the fragment's package-private presenter field from a provider. injectMembers takes one
 * presenter per call and assigns it through the static injectPresenter, which can also be called
 * directly with an instance that already exists.
 */
package de.lorbevik.business.android.aldi_at_ahead.deliveryreturns;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryReturnsFragmentInjector implements MembersInjector<DeliveryReturnsFragment>  {
  private final Provider<DeliveryReturnsPresenter> presenterProvider;

  public DeliveryReturnsFragmentInjector(Provider<DeliveryReturnsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeliveryReturnsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeliveryReturnsFragment instance,
      DeliveryReturnsPresenter presenter) {
    instance.presenter = presenter;
  }
}
