/*
 * Dagger factory for ProfilePresenter. It stores eight Providers, and each get() resolves them in
 * order and passes them to create, which calls ProfilePresenter's public constructor with the same
 * argument order.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadStringAUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.CheckFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetOffersUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ToggleFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.UpdateFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  /**
   * Static path for callers that already hold the eight dependencies.
   */
  public static ProfilePresenter create(SchedulerProvider schedulerProvider,
      CompositeDisposable disposables, StoreInfoUseCase storeInfoUseCase, GetOffersUseCase getOffersUseCase,
      ToggleFlagUseCase toggleFlagUseCase, UpdateFlagUseCase updateFlagUseCase, CheckFlagUseCase checkFlagUseCase,
      LoadStringAUseCase loadStringAUseCase) {
    // Positions map to ProfilePresenter fields as follows: storeInfoUseCase to userRepository,
    // getOffersUseCase to loginUseCase, toggleFlagUseCase to logoutUseCase, updateFlagUseCase to
    // tokenRepository, checkFlagUseCase to settingsRepository and loadStringAUseCase to
    // sessionRepository. All eight parameter types differ, so a reorder fails to compile rather
    // than swapping use cases.
    return new ProfilePresenter(schedulerProvider, disposables, storeInfoUseCase, getOffersUseCase,
        toggleFlagUseCase, updateFlagUseCase, checkFlagUseCase, loadStringAUseCase);
  }

  /**
   * Held unresolved, and get() reads each Provider once per call.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> disposablesProvider;
  private final Provider<StoreInfoUseCase> storeInfoUseCaseProvider;
  private final Provider<GetOffersUseCase> getOffersUseCaseProvider;
  private final Provider<ToggleFlagUseCase> toggleFlagUseCaseProvider;
  private final Provider<UpdateFlagUseCase> updateFlagUseCaseProvider;
  private final Provider<CheckFlagUseCase> checkFlagUseCaseProvider;
  private final Provider<LoadStringAUseCase> loadStringAUseCaseProvider;

  /**
   * Only stores the Providers, so nothing is resolved until get().
   */
  public ProfilePresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> disposablesProvider, Provider<StoreInfoUseCase> storeInfoUseCaseProvider, Provider<GetOffersUseCase> getOffersUseCaseProvider, Provider<ToggleFlagUseCase> toggleFlagUseCaseProvider, Provider<UpdateFlagUseCase> updateFlagUseCaseProvider, Provider<CheckFlagUseCase> checkFlagUseCaseProvider, Provider<LoadStringAUseCase> loadStringAUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposablesProvider = disposablesProvider;
    this.storeInfoUseCaseProvider = storeInfoUseCaseProvider;
    this.getOffersUseCaseProvider = getOffersUseCaseProvider;
    this.toggleFlagUseCaseProvider = toggleFlagUseCaseProvider;
    this.updateFlagUseCaseProvider = updateFlagUseCaseProvider;
    this.checkFlagUseCaseProvider = checkFlagUseCaseProvider;
    this.loadStringAUseCaseProvider = loadStringAUseCaseProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Each call yields a new ProfilePresenter. The eight Providers are read left to right, and an
    // exception from one ends get() before create runs.
    return create(schedulerProviderProvider.get(), disposablesProvider.get(), storeInfoUseCaseProvider.get(), getOffersUseCaseProvider.get(), toggleFlagUseCaseProvider.get(), updateFlagUseCaseProvider.get(), checkFlagUseCaseProvider.get(), loadStringAUseCaseProvider.get());
  }
}
