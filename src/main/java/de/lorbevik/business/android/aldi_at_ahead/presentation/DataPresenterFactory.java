package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.a_2;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchWeeklyOffersUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductSearchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.UserFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class DataPresenterFactory implements d_2<DataPresenter> {

  /** Proxies {@link DataPresenter#DataPresenter}. */
  public static DataPresenter newInstance(
      SchedulerProvider schedulerProvider,
      a_2 compositeDisposable,
      FetchWeeklyOffersUseCase fetchWeeklyOffersUseCase,
      ProductSearchUseCase productSearchUseCase,
      UserFlagUseCase userFlagUseCase,
      GetProfileUseCase getProfileUseCase) {
    // The six arguments pass through unchanged in constructor order. All have distinct types, so a
    // swap would not compile unless those types are related.
    return new DataPresenter(
        schedulerProvider,
        compositeDisposable,
        fetchWeeklyOffersUseCase,
        productSearchUseCase,
        userFlagUseCase,
        getProfileUseCase);
  }
}
