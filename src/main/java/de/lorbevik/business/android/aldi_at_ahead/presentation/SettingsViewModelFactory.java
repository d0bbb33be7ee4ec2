package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.CompositeDisposable;

import dagger.b.Factory;

import de.lorbevik.business.android.aldi_at_ahead.k.f.flags.LoadFlagEUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ToggleFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Static creation path for SettingsViewModel.
 */
public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  /**
   * Arguments are forwarded positionally to the SettingsViewModel constructor, so a reorder there
   * must be mirrored here.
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
}
