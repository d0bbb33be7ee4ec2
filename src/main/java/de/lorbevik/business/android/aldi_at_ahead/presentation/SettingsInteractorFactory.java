/*
 * Dagger factory for SettingsInteractor. It holds one Provider for each of the six constructor
 * arguments, and get() resolves them all and passes them through the static create to the public
 * constructor, so each call produces a new interactor.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagDUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.UpdateFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class SettingsInteractorFactory implements Factory<SettingsInteractor> {
  /**
   * Builds a SettingsInteractor directly from ready values, with the parameters in constructor
   * order.
   */
  public static SettingsInteractor create(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, LoadFlagDUseCase deviceStore,
      MapByKeyUseCase voucherStore, UpdateFlagUseCase pinStore,
      ToggleTextMapper addressStore) {
    // The ToggleTextMapper passed last becomes the mapper that fetchIdentifier uses.
    return new SettingsInteractor(schedulerProvider,
        compositeDisposable,
        deviceStore,
        voucherStore,
        pinStore,
        addressStore);
  }

  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<LoadFlagDUseCase> deviceStoreProvider;
  private final Provider<MapByKeyUseCase> voucherStoreProvider;
  private final Provider<UpdateFlagUseCase> pinStoreProvider;
  private final Provider<ToggleTextMapper> addressStoreProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public SettingsInteractorFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<LoadFlagDUseCase> deviceStoreProvider, Provider<MapByKeyUseCase> voucherStoreProvider, Provider<UpdateFlagUseCase> pinStoreProvider, Provider<ToggleTextMapper> addressStoreProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.voucherStoreProvider = voucherStoreProvider;
    this.pinStoreProvider = pinStoreProvider;
    this.addressStoreProvider = addressStoreProvider;
  }

  /**
   * Each call asks all six providers again, so whether dependencies are shared between instances
   * depends on how those providers were bound.
   */
  @Override
  public SettingsInteractor get() {
    return create(schedulerProviderProvider.get(), compositeDisposableProvider.get(), deviceStoreProvider.get(), voucherStoreProvider.get(), pinStoreProvider.get(), addressStoreProvider.get());
  }
}
