/*
 * Builds ChangeEmailPresenter instances for dependency injection: get asks each of the six stored
 * providers for one value and hands them to newInstance, which calls the presenter's protected
 * constructor. The factory sits in the presenter's package, and that is what lets it reach that
 * constructor. Each get call asks every provider again, so whether presenters share a view or
 * interactor depends on how those providers are scoped.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changeemail;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher.StringCipher;
import de.lorbevik.business.android.aldi_at_ahead.presentation.ChangeEmailInteractor;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailValidator;
import de.lorbevik.business.android.aldi_at_ahead.domain.validation.EmailFormatValidator;

/**
 * Passes its arguments to the constructor in the same order. Update both together if a dependency
 * is added or reordered.
 */
public final class ChangeEmailPresenterFactory implements Factory<ChangeEmailPresenter> {
  /**
   * Static, so code that already holds the six values can build a presenter without wrapping them
   * in providers; no argument is checked here, and nulls go straight to the constructor.
   */
  public static ChangeEmailPresenter newInstance(
      ChangeEmailView view,
      ChangeEmailInteractor loginInteractor,
      EmailFormatValidator emailFormatter,
      EmailValidator emailValidator,
      PreferenceStore userPreferences,
      StringCipher userIdHelper) {
    return new ChangeEmailPresenter(
        view,
        loginInteractor,
        emailFormatter,
        emailValidator,
        userPreferences,
        userIdHelper);
  }

  /**
   * There is one provider per constructor parameter; each is set once in the constructor and only
   * read in get.
   */
  private final Provider<ChangeEmailView> viewProvider;
  private final Provider<ChangeEmailInteractor> loginInteractorProvider;
  private final Provider<EmailFormatValidator> emailFormatterProvider;
  private final Provider<EmailValidator> emailValidatorProvider;
  private final Provider<PreferenceStore> userPreferencesProvider;
  private final Provider<StringCipher> userIdHelperProvider;

  public ChangeEmailPresenterFactory(Provider<ChangeEmailView> viewProvider, Provider<ChangeEmailInteractor> loginInteractorProvider, Provider<EmailFormatValidator> emailFormatterProvider, Provider<EmailValidator> emailValidatorProvider, Provider<PreferenceStore> userPreferencesProvider, Provider<StringCipher> userIdHelperProvider) {
    this.viewProvider = viewProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.emailFormatterProvider = emailFormatterProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userIdHelperProvider = userIdHelperProvider;
  }

  @Override
  public ChangeEmailPresenter get() {
    // A new presenter is built on every call and nothing is cached, so its typed email, password,
    // submit flag and error flags always start from their initial values.
    return newInstance(viewProvider.get(), loginInteractorProvider.get(), emailFormatterProvider.get(), emailValidatorProvider.get(), userPreferencesProvider.get(), userIdHelperProvider.get());
  }
}
