package de.lorbevik.business.android.aldi_at_ahead.webview.ui;

import d.b.a0.a_2;

import dagger.b.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.ClearSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.GetSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class WebViewInteractor_Factory implements Factory<WebViewInteractor> {
  /**
   * Mirrors the WebViewInteractor constructor argument for argument. Both must change together.
   */
  public static WebViewInteractor newInstance(
      SchedulerProvider schedulerProvider,
      a_2 compositeDisposable,
      ClearSessionUseCase urlUseCase,
      RepositoryLoadUseCase sessionUseCase,
      StoreInfoUseCase appConfigUseCase,
      GetSessionUseCase getSessionUseCase,
      FetchLocationUseCase countryCodeUseCase) {
    return new WebViewInteractor(
        schedulerProvider,
        compositeDisposable,
        urlUseCase,
        sessionUseCase,
        appConfigUseCase,
        getSessionUseCase,
        countryCodeUseCase);
  }
}
