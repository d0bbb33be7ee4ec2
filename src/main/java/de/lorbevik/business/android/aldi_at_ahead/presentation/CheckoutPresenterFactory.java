package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.a_2;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.usecase.BooleanFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.PromotionsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.RegisterCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.core.usecase.SetFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.core.usecase.ToggleFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.registration.InstoreRegistrationReset;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * create builds a new UserPreferencesUseCase on every call from nine arguments, forwarded
 * unchanged.
 */
public final class CheckoutPresenterFactory implements d_2<UserPreferencesUseCase> {
  /**
   * ToggleFlagUseCase and SetFlagUseCase here are the core.usecase types, not the
   * core.usecase.session ones the profile and order factories take.
   */
  public static UserPreferencesUseCase create(SchedulerProvider schedulerProvider,
      a_2 disposables, RegisterCheckUseCase registerCheckUseCase,
      InstoreRegistrationReset instoreRegistrationReset, ResetUseCase resetUseCase,
      PromotionsUseCase promotionsUseCase, ToggleFlagUseCase toggleFlagUseCase,
      BooleanFlagUseCase booleanFlagUseCase, SetFlagUseCase setFlagUseCase) {
    return new UserPreferencesUseCase(schedulerProvider, disposables, registerCheckUseCase,
        instoreRegistrationReset, resetUseCase, promotionsUseCase, toggleFlagUseCase, booleanFlagUseCase,
        setFlagUseCase);
  }
}
