/*
 * Dagger factory for SettingsViewModel: it holds six providers, and every get() resolves all of
 * them and passes the values by position through the static newInstance to the SettingsViewModel
 * constructor. No provider is consulted before get().
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagEUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ToggleFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  /**
   * Builds the view model from resolved values. Here the parameter names match their types, and
   * the order must stay aligned with the SettingsViewModel constructor, which receives them
   * positionally.
   */
  public static SettingsViewModel newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable eventSubscription,
      LoadFlagEUseCase loadFlagEUseCase,
      MapByKeyUseCase mapByKeyUseCase,
      ToggleFlagUseCase toggleFlagUseCase,
      ToggleTextMapper toggleTextMapper) {
    return new SettingsViewModel(
        schedulerProvider,
        eventSubscription,
        loadFlagEUseCase,
        mapByKeyUseCase,
        toggleFlagUseCase,
        toggleTextMapper);
  }

  /**
   * One deferred source per constructor argument.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> eventSubscriptionProvider;
  private final Provider<LoadFlagEUseCase> loadFlagEUseCaseProvider;
  private final Provider<MapByKeyUseCase> mapByKeyUseCaseProvider;
  private final Provider<ToggleFlagUseCase> toggleFlagUseCaseProvider;
  private final Provider<ToggleTextMapper> toggleTextMapperProvider;

  /**
   * Stores the six providers without resolving any.
   */
  public SettingsViewModelFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> eventSubscriptionProvider, Provider<LoadFlagEUseCase> loadFlagEUseCaseProvider, Provider<MapByKeyUseCase> mapByKeyUseCaseProvider, Provider<ToggleFlagUseCase> toggleFlagUseCaseProvider, Provider<ToggleTextMapper> toggleTextMapperProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.eventSubscriptionProvider = eventSubscriptionProvider;
    this.loadFlagEUseCaseProvider = loadFlagEUseCaseProvider;
    this.mapByKeyUseCaseProvider = mapByKeyUseCaseProvider;
    this.toggleFlagUseCaseProvider = toggleFlagUseCaseProvider;
    this.toggleTextMapperProvider = toggleTextMapperProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call resolves every provider again and returns a new SettingsViewModel. Whether the
    // flag use cases and the mapper are shared depends on how each provider is bound.
    return newInstance(schedulerProviderProvider.get(), eventSubscriptionProvider.get(), loadFlagEUseCaseProvider.get(), mapByKeyUseCaseProvider.get(), toggleFlagUseCaseProvider.get(), toggleTextMapperProvider.get());
  }
}
