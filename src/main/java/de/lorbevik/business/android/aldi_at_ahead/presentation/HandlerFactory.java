/*
 * Dagger factory for BasketViewModel. It keeps five Providers from construction, and get()
 * resolves them and passes the values through newInstance to the BasketViewModel constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.events.EventStream;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class HandlerFactory implements Factory<BasketViewModel> {

  public static BasketViewModel newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable stackDisposable,
      CompositeDisposable parentDisposable,
      EventStream eventStream,
      ResetUseCase resetUseCase) {
    // stackDisposable and parentDisposable share the type CompositeDisposable, so only their
    // position tells them apart. Swapping them here or in get() still compiles but hands each
    // container the other's role.
    return new BasketViewModel(schedulerProvider, stackDisposable, parentDisposable, eventStream, resetUseCase);
  }

  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> stackDisposableProvider;
  /**
   * A separate Provider from stackDisposableProvider; the two may yield the same or different
   * CompositeDisposable instances, depending on how they are bound.
   */
  private final Provider<CompositeDisposable> parentDisposableProvider;
  private final Provider<EventStream> eventStreamProvider;
  private final Provider<ResetUseCase> resetUseCaseProvider;

  public HandlerFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> stackDisposableProvider, Provider<CompositeDisposable> parentDisposableProvider, Provider<EventStream> eventStreamProvider, Provider<ResetUseCase> resetUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.stackDisposableProvider = stackDisposableProvider;
    this.parentDisposableProvider = parentDisposableProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.resetUseCaseProvider = resetUseCaseProvider;
  }

  @Override
  public BasketViewModel get() {
    // Resolves all five Providers on every call, so each call yields a new BasketViewModel.
    return newInstance(schedulerProviderProvider.get(), stackDisposableProvider.get(), parentDisposableProvider.get(), eventStreamProvider.get(), resetUseCaseProvider.get());
  }
}
