package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.CompositeDisposable;

import dagger.b.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.api.TokenService;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.k.f.orderfetch.OrderDetailsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.orderfetch.OrderGroupUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Passes all ten arguments to the RegistrationInteractor constructor in order. ipAddress here is a
 * plain String, because the "ipAddress" qualifier sits on the constructor parameter. The caller
 * must therefore supply the value bound under that name.
 */
public final class RegistrationInteractorFactory implements Factory<RegistrationInteractor> {
  public static RegistrationInteractor create(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, OrderDetailsUseCase registrationStore,
      OrderGroupUseCase addressStore, RepositoryLoadUseCase loadFeatureFlagsDUseCase,
      String ipAddress, AccountApi countryStore, ResetUseCase userStore,
      GetProfileUseCase sessionStore, TokenService preferences) {
    return new RegistrationInteractor(schedulerProvider,
        compositeDisposable,
        registrationStore,
        addressStore,
        loadFeatureFlagsDUseCase,
        ipAddress,
        countryStore,
        userStore,
        sessionStore,
        preferences);
  }
}
