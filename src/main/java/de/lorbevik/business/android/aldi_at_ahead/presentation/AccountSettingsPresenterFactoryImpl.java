package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.a_2;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.k.f.flags.LoadCompositeUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.MobileSessionListCreator;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;

/**
 * Builds a new AccountSettingsPresenter on every call, with no caching. Arguments are passed on in
 * constructor order.
 */
public final class AccountSettingsPresenterFactoryImpl implements Factory<AccountSettingsPresenter> {
  public static AccountSettingsPresenter newInstance(SchedulerProvider schedulerProvider,
      a_2 compositeDisposable, LoadCompositeUseCase loadCompositeUseCase,
      MapByKeyUseCase mapByKeyUseCase, MobileSessionListCreator mobileSessionListCreator,
      ToggleTextMapper toggleTextMapper) {
    // The argument order must match the AccountSettingsPresenter constructor.
    return new AccountSettingsPresenter(schedulerProvider, compositeDisposable, loadCompositeUseCase, mapByKeyUseCase, mobileSessionListCreator, toggleTextMapper);
  }
}
