package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import d.b.a0.a_2;
import d.b.c0.f_2;

import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;

public class ActionPresenter extends BaseRxPresenter {

  @NonNull
  private final SyncSessionUseCase sessionUseCase;

  @Inject
  public ActionPresenter(@NonNull SchedulerProvider schedulerProvider,
                         @NonNull a_2 compositeDisposable,
                         @NonNull SyncSessionUseCase sessionUseCase) {
    super(schedulerProvider, compositeDisposable);
    this.sessionUseCase = sessionUseCase;
  }


  public void syncSession(@NonNull d.b.c0.a_2 onSuccess, @NonNull f_2<Throwable> onError, d.b.c0.a_2 onFinished) {
    subscribeCompletableFinally(sessionUseCase, onSuccess, onError, onFinished);
  }



}
