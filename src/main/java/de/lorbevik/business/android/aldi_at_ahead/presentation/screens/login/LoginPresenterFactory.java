/*
 * Lets Dagger build LoginPresenter, whose constructor is package-private. newLoginPresenter passes
 * five ready dependencies straight to the constructor. get() draws one value from each of the five
 * providers on every call and forwards them in constructor order.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.config.PushRegistrationTracker;
import de.lorbevik.business.android.aldi_at_ahead.presentation.SessionInteractor;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailValidator;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailFormatValidator;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Builds a presenter from values the caller already holds, without providers.
   */
  public static LoginPresenter newLoginPresenter(LoginView view, SessionInteractor repository,
      EmailFormatValidator emailValidator, EmailValidator passwordValidator,
      PushRegistrationTracker sessionManager) {
    return new LoginPresenter(
        view, repository, emailValidator, passwordValidator, sessionManager);
  }

  /**
   * One provider per constructor parameter. The two validator types fill the emailValidator and
   * passwordValidator slots respectively.
   */
  private final Provider<LoginView> viewProvider;
  private final Provider<SessionInteractor> repositoryProvider;
  private final Provider<EmailFormatValidator> emailValidatorProvider;
  private final Provider<EmailValidator> passwordValidatorProvider;
  private final Provider<PushRegistrationTracker> sessionManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until get() runs.
   */
  public LoginPresenterFactory(Provider<LoginView> viewProvider, Provider<SessionInteractor> repositoryProvider, Provider<EmailFormatValidator> emailValidatorProvider, Provider<EmailValidator> passwordValidatorProvider, Provider<PushRegistrationTracker> sessionManagerProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call asks every provider once, so whether presenters share dependencies depends on what
    // the providers return.
    return newLoginPresenter(viewProvider.get(), repositoryProvider.get(), emailValidatorProvider.get(), passwordValidatorProvider.get(), sessionManagerProvider.get());
  }
}
