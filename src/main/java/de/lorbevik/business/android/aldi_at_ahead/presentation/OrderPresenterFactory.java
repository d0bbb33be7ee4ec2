package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.a_2;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.usecase.RegisterCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.flags.LoadFlagAUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.flags.LoadFlagBUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.flags.LoadFlagCUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.flags.LoadFlagDUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.flags.LoadFlagEUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.flags.LoadFlagFUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.flags.LoadStringBUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.MobileSessionBuilder;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.MobileSessionCreator;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.MobileSessionListCreator;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryFetchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.CheckFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetOffersUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ItemExistenceCheck;
import de.lorbevik.business.android.aldi_at_ahead.core.usecase.session.SetFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.core.usecase.session.ToggleFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.UpdateFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Each create call builds a new SettingsPresenter2 with new and forwards all twenty-one arguments
 * unchanged.
 */
public final class OrderPresenterFactory implements d_2<SettingsPresenter2> {
  /**
   * No argument is checked here; a null from the caller reaches the constructor as it is.
   */
  public static SettingsPresenter2 create(SchedulerProvider schedulerProvider,
      a_2 disposables, RegisterCheckUseCase registerCheckUseCase,
      RepositoryFetchUseCase repositoryFetchUseCase, MobileSessionListCreator mobileSessionListCreator,
      MobileSessionCreator mobileSessionCreator, MobileSessionBuilder mobileSessionBuilder,
      GetProfileUseCase getProfileUseCase, GetOffersUseCase getOffersUseCase,
      ItemExistenceCheck itemExistenceCheck, UpdateFlagUseCase updateFlagUseCase,
      LoadFlagDUseCase loadFlagDUseCase, LoadFlagEUseCase loadFlagEUseCase, ToggleFlagUseCase toggleFlagUseCase,
      LoadFlagCUseCase loadFlagCUseCase, SetFlagUseCase setFlagUseCase, LoadFlagBUseCase loadFlagBUseCase,
      CheckFlagUseCase checkFlagUseCase, LoadFlagFUseCase loadFlagFUseCase, LoadStringBUseCase loadStringBUseCase,
      LoadFlagAUseCase loadFlagAUseCase) {
    // Each argument keeps its position from the create signature. A change to the
    // SettingsPresenter2 constructor needs the same change both here and in the parameter list
    // above.
    return new SettingsPresenter2(schedulerProvider, disposables, registerCheckUseCase, repositoryFetchUseCase,
        mobileSessionListCreator, mobileSessionCreator, mobileSessionBuilder, getProfileUseCase, getOffersUseCase,
        itemExistenceCheck, updateFlagUseCase, loadFlagDUseCase, loadFlagEUseCase, toggleFlagUseCase,
        loadFlagCUseCase, setFlagUseCase, loadFlagBUseCase, checkFlagUseCase, loadFlagFUseCase, loadStringBUseCase,
        loadFlagAUseCase);
  }
}
