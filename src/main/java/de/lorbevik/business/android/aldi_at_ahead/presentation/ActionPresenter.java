/*
 * Runs a session sync for the UI. The constructor hands the SchedulerProvider and
 * CompositeDisposable up to BaseRxPresenter, and syncSession passes the injected
 * SyncSessionUseCase and the caller's three callbacks to the inherited helper that subscribes to
 * it.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;
import io.reactivex.functions.Action;

public class ActionPresenter extends BaseRxPresenter {

  /**
   * Final and set once in the constructor; syncSession is the only method that reads it.
   */
  @NonNull
  private final SyncSessionUseCase sessionUseCase;

  @Inject
  public ActionPresenter(@NonNull SchedulerProvider schedulerProvider,
                         @NonNull CompositeDisposable compositeDisposable,
                         @NonNull SyncSessionUseCase sessionUseCase) {
    super(schedulerProvider, compositeDisposable);
    this.sessionUseCase = sessionUseCase;
  }


  /**
   * onSuccess or onError reports the outcome, and onFinished is passed on as a separate callback
   * to the Finally variant of the helper.
   */
  public void syncSession(@NonNull Action onSuccess, @NonNull Consumer<Throwable> onError, Action onFinished) {
    subscribeCompletableFinally(sessionUseCase, onSuccess, onError, onFinished);
  }



}
