package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.CompositeDisposable;

import dagger.b.Factory;

import de.lorbevik.business.android.aldi_at_ahead.k.f.flags.LoadCompositeUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.MobileSessionBuilder;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Static creation path for ProfileViewModel.
 */
public final class ProfileViewModelFactory2 implements Factory<ProfileViewModel> {
  /**
   * Arguments are forwarded positionally to the ProfileViewModel constructor, so a reorder there
   * must be mirrored here.
   */
  public static ProfileViewModel newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable eventSubscription,
      LoadCompositeUseCase config,
      MapByKeyUseCase mapByKeyUseCase,
      MobileSessionBuilder mobileSessionBuilder,
      ToggleTextMapper toggleTextMapper) {
    return new ProfileViewModel(
        schedulerProvider,
        eventSubscription,
        config,
        mapByKeyUseCase,
        mobileSessionBuilder,
        toggleTextMapper);
  }
}
