/*
 * Supplies StoresPresenter instances. The constructor keeps six Providers, and each get() resolves
 * them in order and passes the values through createStoresPresenter to the public StoresPresenter
 * constructor. Each call yields a new presenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagFUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.CheckFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;

public final class StoresPresenterFactory implements Factory<StoresPresenter> {
  /**
   * The parameter names here differ from the StoresPresenter constructor, so match them by
   * position. loadFlagUseCase becomes formRepository, mapByKeyUseCase becomes storeRepository,
   * checkFlagUseCase becomes storeUseCase and toggleTextMapper becomes addressMapper.
   */
  public static StoresPresenter createStoresPresenter(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, LoadFlagFUseCase loadFlagUseCase, MapByKeyUseCase mapByKeyUseCase,
      CheckFlagUseCase checkFlagUseCase, ToggleTextMapper toggleTextMapper) {
    return new StoresPresenter(schedulerProvider, compositeDisposable, loadFlagUseCase, mapByKeyUseCase,
        checkFlagUseCase, toggleTextMapper);
  }

  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<LoadFlagFUseCase> loadFlagUseCaseProvider;
  private final Provider<MapByKeyUseCase> mapByKeyUseCaseProvider;
  private final Provider<CheckFlagUseCase> checkFlagUseCaseProvider;
  /**
   * The mapper is supplied through a Provider like the use cases, so each presenter gets whatever
   * instance that Provider returns.
   */
  private final Provider<ToggleTextMapper> toggleTextMapperProvider;

  /**
   * Stores the Providers only.
   */
  public StoresPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<LoadFlagFUseCase> loadFlagUseCaseProvider, Provider<MapByKeyUseCase> mapByKeyUseCaseProvider, Provider<CheckFlagUseCase> checkFlagUseCaseProvider, Provider<ToggleTextMapper> toggleTextMapperProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.loadFlagUseCaseProvider = loadFlagUseCaseProvider;
    this.mapByKeyUseCaseProvider = mapByKeyUseCaseProvider;
    this.checkFlagUseCaseProvider = checkFlagUseCaseProvider;
    this.toggleTextMapperProvider = toggleTextMapperProvider;
  }

  @Override
  public StoresPresenter get() {
    // If a Provider throws, the exception leaves get() and no StoresPresenter is built.
    return createStoresPresenter(schedulerProviderProvider.get(), compositeDisposableProvider.get(), loadFlagUseCaseProvider.get(), mapByKeyUseCaseProvider.get(), checkFlagUseCaseProvider.get(), toggleTextMapperProvider.get());
  }
}
