/*
 * Dagger members injector that writes a ResetPasswordPresenter from its Provider into the
 * activity's presenter field, asking the provider again on every injectMembers call.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ResetPasswordActivityInjector implements MembersInjector<ResetPasswordActivity> {
    /**
     * Writes the package-private field directly, so this class must stay in the activity's
     * package.
     */
    public static void injectPresenter(ResetPasswordActivity instance, ResetPasswordPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<ResetPasswordPresenter> presenterProvider;

    public ResetPasswordActivityInjector(Provider<ResetPasswordPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ResetPasswordActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
