/*
 * Dagger factory that builds a new ResetPasswordPresenter on each get() from four providers: view,
 * email format validator, repository and email checker. newInstance is the static path that takes
 * the values directly. get() reads each provider once per call and forwards the values in the
 * constructor's order.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.VoucherPresenter;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailValidator;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailFormatValidator;

public final class ResetPasswordPresenterFactory implements Factory<ResetPasswordPresenter> {
    public static ResetPasswordPresenter newInstance(ResetPasswordView view,
                                                     EmailFormatValidator emailFormatter,
                                                     VoucherPresenter repository,
                                                     EmailValidator emailChecker) {
        return new ResetPasswordPresenter(view, emailFormatter, repository, emailChecker);
    }

    private final Provider<ResetPasswordView> viewProvider;
    private final Provider<EmailFormatValidator> emailFormatterProvider;
    private final Provider<VoucherPresenter> repositoryProvider;
    private final Provider<EmailValidator> emailCheckerProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public ResetPasswordPresenterFactory(Provider<ResetPasswordView> viewProvider, Provider<EmailFormatValidator> emailFormatterProvider, Provider<VoucherPresenter> repositoryProvider, Provider<EmailValidator> emailCheckerProvider) {
        this.viewProvider = viewProvider;
        this.emailFormatterProvider = emailFormatterProvider;
        this.repositoryProvider = repositoryProvider;
        this.emailCheckerProvider = emailCheckerProvider;
    }

    @Override
    public ResetPasswordPresenter get() {
        // Each call builds a separate presenter. The argument order must match the constructor:
        // view, emailFormatter, repository, emailChecker.
        return newInstance(viewProvider.get(), emailFormatterProvider.get(), repositoryProvider.get(), emailCheckerProvider.get());
    }
}
