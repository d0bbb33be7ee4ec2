package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.a_2;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class ActionPresenterFactory implements d_2<ActionPresenter> {

  /** Proxies {@link ActionPresenter#ActionPresenter}. */
  public static ActionPresenter newInstance(
      SchedulerProvider schedulerProvider,
      a_2 compositeDisposable,
      SyncSessionUseCase sessionUseCase) {
    // Passes all three arguments straight through. ActionPresenter's constructor is public, so
    // this factory is not the only way to build it.
    return new ActionPresenter(schedulerProvider, compositeDisposable, sessionUseCase);
  }
}
