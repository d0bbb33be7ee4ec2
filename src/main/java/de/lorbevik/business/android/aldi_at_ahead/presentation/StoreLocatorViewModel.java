/*
 * Presenter that checks an out-of-stock flag and runs downloads. loadOutOfStock starts
 * IsOutOfStockUseCase through the inherited subscribeSingle helper. executeDownload runs whatever
 * PdfDownloadUseCase the caller passes, with a URL, and hands the resulting File to onSuccess.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.IsOutOfStockUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.PdfDownloadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ShoppingListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentManager;
import de.lorbevik.business.android.aldi_at_ahead.mapper.BasketMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.utils.ConnectivityMonitor;

import java.io.File;

import javax.inject.Inject;

public class StoreLocatorViewModel extends BaseRxPresenter implements ConsentManager {
  private @NonNull IsOutOfStockUseCase isOutOfStockUseCase;

  @Inject
  public StoreLocatorViewModel(
      @NonNull SchedulerProvider schedulerProvider,
      @NonNull CompositeDisposable eventSubscription,
      @NonNull ConnectivityMonitor networkState,
      ResetUseCase resetData,
      FetchCartUseCase cartLocationUseCase,
      @NonNull ShoppingListUseCase shoppingListUseCase,
      @NonNull BasketMapper basketMapper,
      @NonNull IsOutOfStockUseCase isOutOfStockUseCase) {
    super(schedulerProvider, eventSubscription);
    // networkState goes into a field that is not declared in this class, so the field belongs to a
    // superclass.
    this.networkState = networkState;
    this.isOutOfStockUseCase = isOutOfStockUseCase;
  }

  public void loadOutOfStock(Consumer<Boolean> onSuccess, Consumer<Throwable> onError) {
    // The Boolean result reaches onSuccess without mapping.
    subscribeSingle(this.isOutOfStockUseCase, onSuccess, onError);
  }

  public void executeDownload(PdfDownloadUseCase useCase, String url, Consumer<File> onSuccess, Consumer<Throwable> onError) {
    // The use case is supplied on each call rather than injected, so different calls may run
    // different instances. url is the use case's parameter.
    subscribeSingleParam(useCase, url, onSuccess, onError);
  }
}
