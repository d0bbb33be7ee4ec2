package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword;

import dagger.MembersInjector;

/**
 * Assigns the package-visible presenter field; the activity never sets it itself.
 */
public final class ResetPasswordActivityInjector implements MembersInjector<ResetPasswordActivity> {
    public static void injectPresenter(ResetPasswordActivity instance, ResetPasswordPresenter presenter) {
        instance.presenter = presenter;
    }
}
