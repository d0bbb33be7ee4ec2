/*
 * Dagger factory for SocialLoginPresenter. It keeps one Provider per constructor argument, and
 * each get() pulls a value from every provider and passes them to newInstance. newInstance calls
 * the package-private constructor in the same order and can also be used directly with ready
 * values.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.social_login;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.RegistrationInteractor;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailValidator;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailFormatValidator;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.UsernameValidator;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.flags.ValidationMapper;

public final class SocialLoginPresenterFactory implements Factory<SocialLoginPresenter> {
  /**
   * The argument order must match the presenter constructor exactly; nothing here checks for null.
   */
  public static SocialLoginPresenter newInstance(SocialLoginView view, RegistrationInteractor interactor,
      EmailFormatValidator inputFormatter, ValidationMapper loginTracker, EmailValidator emailValidator,
      UsernameValidator config) {
    return new SocialLoginPresenter(view, interactor, inputFormatter, loginTracker, emailValidator, config);
  }

  private final Provider<SocialLoginView> viewProvider;
  private final Provider<RegistrationInteractor> interactorProvider;
  private final Provider<EmailFormatValidator> inputFormatterProvider;
  private final Provider<ValidationMapper> loginTrackerProvider;
  private final Provider<EmailValidator> emailValidatorProvider;
  private final Provider<UsernameValidator> configProvider;

  /**
   * The providers are only stored, so no dependency is obtained until get() runs.
   */
  public SocialLoginPresenterFactory(Provider<SocialLoginView> viewProvider, Provider<RegistrationInteractor> interactorProvider, Provider<EmailFormatValidator> inputFormatterProvider, Provider<ValidationMapper> loginTrackerProvider, Provider<EmailValidator> emailValidatorProvider, Provider<UsernameValidator> configProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.inputFormatterProvider = inputFormatterProvider;
    this.loginTrackerProvider = loginTrackerProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SocialLoginPresenter get() {
    // Each call builds a new presenter. Whether its dependencies are new or shared depends on how
    // each Provider is scoped.
    return newInstance(viewProvider.get(), interactorProvider.get(), inputFormatterProvider.get(), loginTrackerProvider.get(), emailValidatorProvider.get(), configProvider.get());
  }
}
