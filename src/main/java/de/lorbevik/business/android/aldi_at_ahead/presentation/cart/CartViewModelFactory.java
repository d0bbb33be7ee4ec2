package de.lorbevik.business.android.aldi_at_ahead.presentation.cart;

import dagger.internal.Factory;

import d.b.a0.CompositeDisposable;

import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchSettingsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.RegisterCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.LoadCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.SessionFetchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.GetSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Builds CartViewModel from explicit dependencies. Each call creates a new instance with no
 * caching.
 */
public final class CartViewModelFactory implements Factory<CartViewModel> {

  /**
   * Arguments go to the constructor in the same order. Their types all differ, so a swapped
   * argument fails to compile.
   */
  public static CartViewModel create(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      StoreInfoUseCase cartUseCase, SyncSessionUseCase timestampUseCase, SessionFetchUseCase settingsUseCase,
      RegisterCheckUseCase promptUseCase, FetchSettingsUseCase totalsUseCase, GetSessionUseCase itemsUseCase,
      LoadCartUseCase navigationUseCase) {
    return new CartViewModel(schedulerProvider, compositeDisposable, cartUseCase, timestampUseCase,
        settingsUseCase, promptUseCase, totalsUseCase, itemsUseCase, navigationUseCase);
  }
}
