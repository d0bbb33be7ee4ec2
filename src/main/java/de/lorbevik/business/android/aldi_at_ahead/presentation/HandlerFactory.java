package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import d.b.a0.a_2;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.events.EventStream;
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

  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<a_2> stackDisposableProvider;
  private final Provider<a_2> parentDisposableProvider;
  private final Provider<EventStream> eventStreamProvider;
  private final Provider<ResetUseCase> resetUseCaseProvider;

  public HandlerFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<a_2> stackDisposableProvider, Provider<a_2> parentDisposableProvider, Provider<EventStream> eventStreamProvider, Provider<ResetUseCase> resetUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.stackDisposableProvider = stackDisposableProvider;
    this.parentDisposableProvider = parentDisposableProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.resetUseCaseProvider = resetUseCaseProvider;
  }

  @Override
  public BasketViewModel get() {
    return newInstance(schedulerProviderProvider.get(), stackDisposableProvider.get(), parentDisposableProvider.get(), eventStreamProvider.get(), resetUseCaseProvider.get());
  }
}
