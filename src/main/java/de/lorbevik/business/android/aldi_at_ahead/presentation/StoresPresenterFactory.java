package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.a_2;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.k.f.flags.LoadFlagFUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.CheckFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;

public final class StoresPresenterFactory implements d_2<StoresPresenter> {
  public static StoresPresenter createStoresPresenter(SchedulerProvider schedulerProvider,
      a_2 compositeDisposable, LoadFlagFUseCase loadFlagUseCase, MapByKeyUseCase mapByKeyUseCase,
      CheckFlagUseCase checkFlagUseCase, ToggleTextMapper toggleTextMapper) {
    // The six arguments follow the StoresPresenter constructor order: base dependencies, the three
    // use cases, then the mapper.
    return new StoresPresenter(schedulerProvider, compositeDisposable, loadFlagUseCase, mapByKeyUseCase,
        checkFlagUseCase, toggleTextMapper);
  }
}
