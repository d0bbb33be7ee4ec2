package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.CompositeDisposable;

import dagger.b.Factory;

import de.lorbevik.business.android.aldi_at_ahead.k.f.productlookup.ProductLookupUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Passes its arguments straight to the AccountInteractor constructor in order. Keep this in step
 * with that constructor's parameters.
 */
public final class AccountInteractorFactory implements Factory<AccountInteractor> {
  public static AccountInteractor create(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, ProductLookupUseCase profileStore) {
    return new AccountInteractor(schedulerProvider,
        compositeDisposable,
        profileStore);
  }
}
