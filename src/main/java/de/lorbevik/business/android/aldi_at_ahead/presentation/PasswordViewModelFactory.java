package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.CompositeDisposable;

import dagger.b.Factory;

import de.lorbevik.business.android.aldi_at_ahead.payment.session.DataUpdateUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.GetSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Static creation path for PasswordViewModel.
 */
public final class PasswordViewModelFactory implements Factory<PasswordViewModel> {
  /**
   * Arguments go positionally into the PasswordViewModel constructor, so any reorder there must be
   * mirrored here.
   */
  public static PasswordViewModel newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable eventSubscription,
      DataUpdateUseCase mapToSessionUseCase,
      SyncSessionUseCase getSessionUseCase,
      GetSessionUseCase loadUseCase) {
    return new PasswordViewModel(
        schedulerProvider,
        eventSubscription,
        mapToSessionUseCase,
        getSessionUseCase,
        loadUseCase);
  }
}
