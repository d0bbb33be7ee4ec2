package de.lorbevik.business.android.aldi_at_ahead.l.f.h0.changepassword;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.LoginInteractor;
import de.lorbevik.business.android.aldi_at_ahead.k.validation.PasswordValidator;
import de.lorbevik.business.android.aldi_at_ahead.utils.CountryChecker;

/**
 * Passes its arguments to the constructor in the same order. Update both together.
 */
public final class ChangePasswordPresenterFactory implements d_2<ChangePasswordPresenter> {
  public static ChangePasswordPresenter newInstance(
      ChangePasswordView view,
      LoginInteractor loginInteractor,
      PasswordValidator passwordValidator,
      CountryChecker settingsProvider) {
    return new ChangePasswordPresenter(
        view, loginInteractor, passwordValidator, settingsProvider);
  }
}
