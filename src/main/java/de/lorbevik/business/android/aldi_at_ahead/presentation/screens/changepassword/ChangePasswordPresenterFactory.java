/*
 * Creates ChangePasswordPresenter instances for injection: get asks each of the four stored
 * providers for a value and passes them to newInstance, which calls the protected constructor that
 * is reachable from this package. Nothing is cached, so every get call yields a new presenter
 * whose useAustrianLocale is false until loadLocaleSettings runs on it.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changepassword;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.LoginInteractor;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.PasswordValidator;
import de.lorbevik.business.android.aldi_at_ahead.utils.CountryChecker;

/**
 * Passes its arguments to the constructor in the same order. Update both together.
 */
public final class ChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {
  /**
   * Works without providers; the arguments, including any nulls, go to the constructor unchanged.
   */
  public static ChangePasswordPresenter newInstance(
      ChangePasswordView view,
      LoginInteractor loginInteractor,
      PasswordValidator passwordValidator,
      CountryChecker settingsProvider) {
    return new ChangePasswordPresenter(
        view, loginInteractor, passwordValidator, settingsProvider);
  }

  private final Provider<ChangePasswordView> viewProvider;
  private final Provider<LoginInteractor> loginInteractorProvider;
  private final Provider<PasswordValidator> passwordValidatorProvider;
  /**
   * Named after the constructor's settingsProvider parameter, hence the doubled suffix; it
   * supplies the CountryChecker that loadLocaleSettings queries.
   */
  private final Provider<CountryChecker> settingsProviderProvider;

  public ChangePasswordPresenterFactory(Provider<ChangePasswordView> viewProvider, Provider<LoginInteractor> loginInteractorProvider, Provider<PasswordValidator> passwordValidatorProvider, Provider<CountryChecker> settingsProviderProvider) {
    this.viewProvider = viewProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.settingsProviderProvider = settingsProviderProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return newInstance(viewProvider.get(), loginInteractorProvider.get(), passwordValidatorProvider.get(), settingsProviderProvider.get());
  }
}
