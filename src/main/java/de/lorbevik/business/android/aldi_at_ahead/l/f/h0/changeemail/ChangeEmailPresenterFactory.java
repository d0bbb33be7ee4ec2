package de.lorbevik.business.android.aldi_at_ahead.l.f.h0.changeemail;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher.StringCipher;
import de.lorbevik.business.android.aldi_at_ahead.presentation.LoginPresenter2;
import de.lorbevik.business.android.aldi_at_ahead.k.validation.EmailValidator;
import de.lorbevik.business.android.aldi_at_ahead.k.validation.EmailValidator2;

/**
 * Passes its arguments to the constructor in the same order. Update both together if a dependency
 * is added or reordered.
 */
public final class ChangeEmailPresenterFactory implements d_2<ChangeEmailPresenter> {
  public static ChangeEmailPresenter newInstance(
      ChangeEmailView view,
      LoginPresenter2 loginInteractor,
      EmailValidator2 emailFormatter,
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
}
