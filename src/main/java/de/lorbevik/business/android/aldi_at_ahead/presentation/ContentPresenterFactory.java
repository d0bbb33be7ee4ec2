/*
 * Builds ProfileInteractor for Dagger from eight providers. get() resolves each provider in
 * argument order and hands the results to the static newInstance. The provider path and direct
 * callers therefore both reach the ProfileInteractor constructor through the same call with the
 * same argument order.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.GetSettingsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.ClearSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Provider;

/**
 * The class name speaks of a content presenter, but the Factory type argument and every value it
 * returns are ProfileInteractor.
 */
public final class ContentPresenterFactory implements Factory<ProfileInteractor> {
  @Override
  public ProfileInteractor get() {
    // Java evaluates the arguments left to right, so schedulerProvider.get() runs first and
    // fetchLocationUseCase.get() last. If any provider throws, the build stops before newInstance
    // runs.
    return newInstance(
        schedulerProvider.get(),
        compositeDisposable.get(),
        getSettingsUseCase.get(),
        resetUseCase.get(),
        proxy.get(),
        syncSessionUseCase.get(),
        storeInfoUseCase.get(),
        fetchLocationUseCase.get());
  }

  /**
   * get() passes its arguments by position, so any change to this parameter order needs the same
   * change in get().
   */
  public static ProfileInteractor newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      GetSettingsUseCase getSettingsUseCase,
      ClearSessionUseCase resetUseCase,
      RepositoryLoadUseCase proxy,
      SyncSessionUseCase syncSessionUseCase,
      StoreInfoUseCase storeInfoUseCase,
      FetchLocationUseCase fetchLocationUseCase) {
    return new ProfileInteractor(
        schedulerProvider,
        compositeDisposable,
        getSettingsUseCase,
        resetUseCase,
        proxy,
        syncSessionUseCase,
        storeInfoUseCase,
        fetchLocationUseCase);
  }

  /**
   * The fields are declared after the methods. They are assigned only in the constructor, so their
   * place in the class has no effect.
   */
  private final Provider<GetSettingsUseCase> getSettingsUseCase;
  private final Provider<ClearSessionUseCase> resetUseCase;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposable;
  private final Provider<FetchLocationUseCase> fetchLocationUseCase;
  private final Provider<RepositoryLoadUseCase> proxy;
  private final Provider<StoreInfoUseCase> storeInfoUseCase;
  private final Provider<SyncSessionUseCase> syncSessionUseCase;

  public ContentPresenterFactory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposable,
      Provider<GetSettingsUseCase> getSettingsUseCase,
      Provider<ClearSessionUseCase> resetUseCase,
      Provider<RepositoryLoadUseCase> proxy,
      Provider<SyncSessionUseCase> syncSessionUseCase,
      Provider<StoreInfoUseCase> storeInfoUseCase,
      Provider<FetchLocationUseCase> fetchLocationUseCase) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposable = compositeDisposable;
    this.getSettingsUseCase = getSettingsUseCase;
    this.resetUseCase = resetUseCase;
    this.proxy = proxy;
    this.syncSessionUseCase = syncSessionUseCase;
    this.storeInfoUseCase = storeInfoUseCase;
    this.fetchLocationUseCase = fetchLocationUseCase;
  }
}
