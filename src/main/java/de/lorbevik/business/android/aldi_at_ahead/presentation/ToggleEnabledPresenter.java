/*
 * Loads a single Boolean from StoreStatusUseCase for the UI. loadEnabled hands the use case and
 * callbacks to the inherited subscribeSingle helper, and the constructor passes the scheduler
 * provider and disposable container to BaseRxPresenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;

public class ToggleEnabledPresenter extends BaseRxPresenter {

  /**
   * Set only in the constructor and read only by loadEnabled.
   */
  private StoreStatusUseCase storeStatusUseCase;

  @Inject
  public ToggleEnabledPresenter(@NonNull SchedulerProvider schedulerProvider,
                                @NonNull CompositeDisposable compositeDisposable,
                                @NonNull StoreStatusUseCase storeStatusUseCase) {
    super(schedulerProvider, compositeDisposable);
    this.storeStatusUseCase = storeStatusUseCase;
  }

  public void loadEnabled(@NonNull Consumer<Boolean> onSuccess, @NonNull Consumer<Throwable> onError) {
    subscribeSingle(storeStatusUseCase, onSuccess, onError);
  }
}
