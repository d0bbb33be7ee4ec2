package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import d.b.a0.a_2;
import d.b.c0.f_2;

import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;

public class ToggleEnabledPresenter extends BaseRxPresenter {

  private StoreStatusUseCase storeStatusUseCase;

  @Inject
  public ToggleEnabledPresenter(@NonNull SchedulerProvider schedulerProvider,
                                @NonNull a_2 compositeDisposable,
                                @NonNull StoreStatusUseCase storeStatusUseCase) {
    super(schedulerProvider, compositeDisposable);
    this.storeStatusUseCase = storeStatusUseCase;
  }

  /**
   * Runs storeStatusUseCase without arguments. The Boolean result goes to onSuccess as an object,
   * so no unboxing happens here.
   */
  public void loadEnabled(@NonNull f_2<Boolean> onSuccess, @NonNull f_2<Throwable> onError) {
    subscribeSingle(storeStatusUseCase, onSuccess, onError);
  }
}
