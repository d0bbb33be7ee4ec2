package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.a_2;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductSearchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class SimpleRequestPresenterFactory implements d_2<SimpleRequestPresenter> {

  /** Proxies {@link SimpleRequestPresenter#SimpleRequestPresenter}. */
  public static SimpleRequestPresenter newInstance(
      SchedulerProvider schedulerProvider,
      a_2 compositeDisposable,
      ProductSearchUseCase requestStore) {
    // Arguments go through unchanged in the constructor's order, so a new constructor dependency
    // must be added here too.
    return new SimpleRequestPresenter(schedulerProvider, compositeDisposable, requestStore);
  }
}
