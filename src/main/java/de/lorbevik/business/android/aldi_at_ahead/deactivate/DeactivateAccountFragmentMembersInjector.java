/*
 * Dagger members injector that fills a DeactivateAccountFragment's presenter field with whatever
 * the provider returns on each injectMembers call. injectPresenter is public and static, so it can
 * also set the field without a provider.
 */
package de.lorbevik.business.android.aldi_at_ahead.deactivate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeactivateAccountFragmentMembersInjector implements MembersInjector<DeactivateAccountFragment> {

    private final Provider<DeactivateAccountPresenter> presenterProvider;

    public DeactivateAccountFragmentMembersInjector(Provider<DeactivateAccountPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(DeactivateAccountFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(DeactivateAccountFragment instance, DeactivateAccountPresenter presenter) {
        instance.presenter = presenter;
    }
}
