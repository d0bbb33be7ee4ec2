package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.a_2;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.payment.session.DataFetchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class LoginPresenterFactory implements d_2<LoginPresenter2> {

  /** Proxies {@link LoginPresenter2#LoginPresenter2}. */
  public static LoginPresenter2 newInstance(
      SchedulerProvider schedulerProvider,
      a_2 compositeDisposable,
      DataFetchUseCase dataFetchUseCase,
      SyncSessionUseCase sessionUseCase) {
    // This factory must stay in this package because LoginPresenter2's constructor is
    // package-private. Arguments pass through in constructor order.
    return new LoginPresenter2(schedulerProvider, compositeDisposable, dataFetchUseCase, sessionUseCase);
  }
}
