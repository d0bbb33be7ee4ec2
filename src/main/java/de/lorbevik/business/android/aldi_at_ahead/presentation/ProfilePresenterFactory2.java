package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.a_2;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetOffersUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ItemExistenceCheck;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;

public final class ProfilePresenterFactory2 implements d_2<ProfilePresenter2> {
  public static ProfilePresenter2 createProfilePresenter(SchedulerProvider schedulerProvider,
      a_2 compositeDisposable, GetOffersUseCase getOffersUseCase, MapByKeyUseCase mapByKeyUseCase,
      ItemExistenceCheck itemExistenceCheck, ToggleTextMapper toggleTextMapper) {
    // The six arguments follow the ProfilePresenter2 constructor order: the two base dependencies
    // first, then the use cases, then the mapper.
    return new ProfilePresenter2(schedulerProvider, compositeDisposable, getOffersUseCase, mapByKeyUseCase,
        itemExistenceCheck, toggleTextMapper);
  }
}
