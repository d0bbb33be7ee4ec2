/*
 * Dagger factory for ActionPresenter. The constructor stores one Provider per dependency, and each
 * get() call pulls a value from every Provider and forwards the values through newInstance to the
 * presenter constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class ActionPresenterFactory implements Factory<ActionPresenter> {

  /** Proxies {@link ActionPresenter#ActionPresenter}. */
  public static ActionPresenter newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      SyncSessionUseCase sessionUseCase) {
    // Static, so code that already holds the three dependencies can build a presenter without any
    // Provider.
    return new ActionPresenter(schedulerProvider, compositeDisposable, sessionUseCase);
  }

  /**
   * Providers are kept unresolved, so creating the factory creates or fetches no dependency until
   * get() runs.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<SyncSessionUseCase> sessionUseCaseProvider;

  public ActionPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<SyncSessionUseCase> sessionUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
  }

  @Override
  public ActionPresenter get() {
    // Each call constructs a new ActionPresenter. Whether presenters from separate calls share the
    // scheduler provider, disposable container or use case depends on how those Providers are
    // bound.
    return newInstance(schedulerProviderProvider.get(), compositeDisposableProvider.get(), sessionUseCaseProvider.get());
  }
}
