package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.ClearSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.GetSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class OrderPresenterFactory2 implements Factory<OrderPresenter> {

  /**
   * Arguments map one to one, in the same order, onto OrderPresenter's public constructor, with
   * getSessionUseCase last.
   */
  public static OrderPresenter newInstance(
      SchedulerProvider viewScheduler,
      CompositeDisposable disposables,
      ClearSessionUseCase clearSessionUseCase,
      RepositoryLoadUseCase repositoryLoadUseCase, SyncSessionUseCase syncSessionUseCase, GetSessionUseCase getSessionUseCase) {
    return new OrderPresenter(viewScheduler, disposables, clearSessionUseCase,
        repositoryLoadUseCase, syncSessionUseCase, getSessionUseCase);
  }
}
