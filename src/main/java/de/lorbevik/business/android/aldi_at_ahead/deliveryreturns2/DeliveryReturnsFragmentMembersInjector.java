/*
 * Fills the fragment's presenter field: injectMembers takes one presenter from the provider and
 * hands it to injectPresenter, which writes the field directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.deliveryreturns2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryReturnsFragmentMembersInjector implements MembersInjector<DeliveryReturnsFragment> {

    private final Provider<DeliveryReturnsPresenter> presenterProvider;

    public DeliveryReturnsFragmentMembersInjector(Provider<DeliveryReturnsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(DeliveryReturnsFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(DeliveryReturnsFragment instance, DeliveryReturnsPresenter presenter) {
        // The field is written directly, so it must stay non-private and in this package.
        instance.presenter = presenter;
    }
}
