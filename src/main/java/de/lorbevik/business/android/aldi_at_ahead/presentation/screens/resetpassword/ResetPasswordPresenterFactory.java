package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.VoucherPresenter;
import de.lorbevik.business.android.aldi_at_ahead.k.validation.EmailValidator;
import de.lorbevik.business.android.aldi_at_ahead.k.validation.EmailValidator2;

/**
 * Passes the arguments through in constructor order: view, emailFormatter, repository,
 * emailChecker.
 */
public final class ResetPasswordPresenterFactory implements Factory<ResetPasswordPresenter> {
    public static ResetPasswordPresenter newInstance(ResetPasswordView view,
                                                     EmailValidator2 emailFormatter,
                                                     VoucherPresenter repository,
                                                     EmailValidator emailChecker) {
        return new ResetPasswordPresenter(view, emailFormatter, repository, emailChecker);
    }
}
