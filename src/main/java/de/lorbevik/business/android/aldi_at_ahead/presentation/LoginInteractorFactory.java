package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.CompositeDisposable;

import dagger.b.Factory;

import de.lorbevik.business.android.aldi_at_ahead.payment.session.HandshakeUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Passes its arguments straight to the LoginInteractor constructor in the same order. Any change
 * to that constructor's parameters must be mirrored here.
 */
public final class LoginInteractorFactory implements Factory<LoginInteractor> {
  public static LoginInteractor create(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, HandshakeUseCase tokenStore,
      GetProfileUseCase userStore) {
    return new LoginInteractor(schedulerProvider,
        compositeDisposable,
        tokenStore,
        userStore);
  }
}
