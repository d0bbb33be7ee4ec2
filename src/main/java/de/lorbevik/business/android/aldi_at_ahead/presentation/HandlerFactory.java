package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.a_2;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.events.EventStream;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class HandlerFactory implements d_2<BasketViewModel> {

  public static BasketViewModel newInstance(
      SchedulerProvider schedulerProvider,
      a_2 stackDisposable,
      a_2 parentDisposable,
      EventStream eventStream,
      ResetUseCase resetUseCase) {
    // Passes the arguments in the constructor's order. stackDisposable and parentDisposable share
    // a type, so swapping them would still compile.
    return new BasketViewModel(schedulerProvider, stackDisposable, parentDisposable, eventStream, resetUseCase);
  }
}
