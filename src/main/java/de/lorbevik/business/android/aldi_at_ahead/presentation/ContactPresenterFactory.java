package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.a_2;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.ConfigCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ReminderUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreDetailsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreUseCase;

/**
 * Builds a new ContactPresenter on every call. The arguments go straight to the constructor in the
 * same order.
 */
public final class ContactPresenterFactory implements Factory<ContactPresenter> {
  public static ContactPresenter newInstance(SchedulerProvider schedulerProvider,
      a_2 compositeDisposable, ConfigCheckUseCase configCheckUseCase,
      StoreDetailsUseCase storeDetailsUseCase, ReminderUseCase reminderUseCase,
      StoreUseCase storeUseCase) {
    return new ContactPresenter(schedulerProvider, compositeDisposable, configCheckUseCase, storeDetailsUseCase, reminderUseCase, storeUseCase);
  }
}
