package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.social_login;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.RegistrationInteractor;
import de.lorbevik.business.android.aldi_at_ahead.k.validation.EmailValidator;
import de.lorbevik.business.android.aldi_at_ahead.k.validation.EmailValidator2;
import de.lorbevik.business.android.aldi_at_ahead.k.validation.UsernameValidator;
import de.lorbevik.business.android.aldi_at_ahead.l.h.x.flags.ValidationMapper;

public final class SocialLoginPresenterFactory implements Factory<SocialLoginPresenter> {
  /**
   * Builds the presenter directly, without injection. The six arguments go to the constructor in
   * the same order.
   */
  public static SocialLoginPresenter newInstance(SocialLoginView view, RegistrationInteractor interactor,
      EmailValidator2 inputFormatter, ValidationMapper loginTracker, EmailValidator emailValidator,
      UsernameValidator config) {
    return new SocialLoginPresenter(view, interactor, inputFormatter, loginTracker, emailValidator, config);
  }
}
