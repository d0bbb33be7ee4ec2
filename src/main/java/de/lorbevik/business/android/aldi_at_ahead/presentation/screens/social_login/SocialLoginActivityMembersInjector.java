/*
 * Dagger members injector for SocialLoginActivity. injectMembers takes a presenter from the
 * provider and writes it into the activity's package-private presenter field through
 * injectPresenter. onCreate calls presenter.initialize, so the field must be set before onCreate
 * runs.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.social_login;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SocialLoginActivityMembersInjector implements MembersInjector<SocialLoginActivity> {

    public static void injectPresenter(SocialLoginActivity instance, SocialLoginPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<SocialLoginPresenter> presenterProvider;

    public SocialLoginActivityMembersInjector(Provider<SocialLoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SocialLoginActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
