/*
 * Dagger factory for LockDatePresenter. It stores one Provider per constructor dependency, and get
 * resolves all six before passing them to newInstance. newInstance sits in the presenter's
 * package, which it needs because the LockDatePresenter constructor is package-private. Every get
 * pulls from the providers again and builds a new presenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.query.DataQuery;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.query.StoreQuery;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;

public final class LockDatePresenterFactory implements Factory<LockDatePresenter> {
  /**
   * Parameters follow the presenter constructor's order, including resetUseCase, which is passed
   * on as the last argument.
   */
  public static LockDatePresenter newInstance(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, StoreQuery subjectIntervalRepository,
      PreferenceStore preferencesHelper, DataQuery lockDateRepository,
      ResetUseCase resetUseCase) {
    return new LockDatePresenter(schedulerProvider, compositeDisposable, subjectIntervalRepository, preferencesHelper, lockDateRepository, resetUseCase);
  }

  /**
   * One Provider per constructor argument, in the same order.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<StoreQuery> subjectIntervalRepositoryProvider;
  private final Provider<PreferenceStore> preferencesHelperProvider;
  private final Provider<DataQuery> lockDateRepositoryProvider;
  private final Provider<ResetUseCase> resetUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public LockDatePresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<StoreQuery> subjectIntervalRepositoryProvider, Provider<PreferenceStore> preferencesHelperProvider, Provider<DataQuery> lockDateRepositoryProvider, Provider<ResetUseCase> resetUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.subjectIntervalRepositoryProvider = subjectIntervalRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.lockDateRepositoryProvider = lockDateRepositoryProvider;
    this.resetUseCaseProvider = resetUseCaseProvider;
  }

  /**
   * Calls the six providers in parameter order and returns a new presenter each time.
   */
  @Override
  public LockDatePresenter get() {
    return newInstance(schedulerProviderProvider.get(), compositeDisposableProvider.get(), subjectIntervalRepositoryProvider.get(), preferencesHelperProvider.get(), lockDateRepositoryProvider.get(), resetUseCaseProvider.get());
  }
}
