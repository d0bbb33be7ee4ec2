package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.CompositeDisposable;

import dagger.b.Factory;

import de.lorbevik.business.android.aldi_at_ahead.error.ErrorRequestCreator;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartCountProvider;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CheckAvailabilityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.events.EventStream;
import de.lorbevik.business.android.aldi_at_ahead.k.f.flags.LoadFlagAUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.LoadCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Static factory for HomePresenter that forwards all eleven arguments positionally into its
 * constructor.
 */
public final class ProfileViewModelFactory  implements Factory<HomePresenter> {
  /**
   * The two CompositeDisposable arguments share a type, so only their order tells them apart:
   * profileDisposable first, editProfileDisposable second. Swapping them at a call site still
   * compiles.
   */
  public static HomePresenter create(SchedulerProvider schedulerProvider,
      CompositeDisposable profileDisposable, CompositeDisposable editProfileDisposable,
      StoreInfoUseCase verifyAgeVerificationUseCase, EventStream eventStream,
      LoadCartUseCase completeOrderUseCase, CartCountProvider cartCountProvider,
      ErrorRequestCreator errorRequestCreator, ResetUseCase fetchProfileUseCase,
      CheckAvailabilityUseCase skipAgeVerificationUseCase,
      LoadFlagAUseCase setIsAgeVerifiedUseCase) {
    return new HomePresenter(schedulerProvider, profileDisposable, editProfileDisposable, verifyAgeVerificationUseCase, eventStream, completeOrderUseCase, cartCountProvider, errorRequestCreator, fetchProfileUseCase, skipAgeVerificationUseCase, setIsAgeVerifiedUseCase);
  }
}
