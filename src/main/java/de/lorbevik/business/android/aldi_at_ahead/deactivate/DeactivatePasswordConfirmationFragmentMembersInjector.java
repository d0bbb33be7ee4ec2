/*
 * Dagger members injector for DeactivatePasswordConfirmationFragment. On each call, injectMembers
 * takes the presenter from the provider and writes it straight into the package-private field
 * through the static injectPresenter. injectPresenter can also be called on its own with an
 * existing presenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.deactivate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeactivatePasswordConfirmationFragmentMembersInjector implements MembersInjector<DeactivatePasswordConfirmationFragment> {

    private final Provider<DeactivatePasswordConfirmationPresenter> presenterProvider;

    public DeactivatePasswordConfirmationFragmentMembersInjector(Provider<DeactivatePasswordConfirmationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(DeactivatePasswordConfirmationFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(DeactivatePasswordConfirmationFragment instance, DeactivatePasswordConfirmationPresenter presenter) {
        instance.presenter = presenter;
    }
}
