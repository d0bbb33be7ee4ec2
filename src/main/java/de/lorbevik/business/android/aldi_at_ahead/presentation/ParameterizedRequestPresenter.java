/*
 * Implements RemoteConfigSource by running MapByKeyUseCase with a string argument and converting
 * the resulting string map into the caller's type. fetch hands the use case, argument, mapper and
 * callbacks to the inherited executeMapped helper, so onSuccess receives the mapper's output and
 * not the raw map.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.consent.RemoteConfigSource;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.Map;

import javax.inject.Inject;

/**
 * The presenter used in case we want to fetch a parameterized request
 */
public class ParameterizedRequestPresenter extends BaseRxPresenter implements RemoteConfigSource {

  @NonNull
  private MapByKeyUseCase paramRequest;

  /**
   * The constructor is package-private, so outside injection only code in this package, such as
   * ParameterizedRequestPresenterFactory, can call it.
   */
  @Inject
  ParameterizedRequestPresenter(@NonNull SchedulerProvider schedulerProvider,
                                @NonNull CompositeDisposable compositeDisposable,
                                @NonNull MapByKeyUseCase paramRequest) {
    super(schedulerProvider, compositeDisposable);
    this.paramRequest = paramRequest;
  }


  /**
   * @param onSuccess   callback - on success
   * @param onError     callback - on error
   * @param mapper      mapper
   * @param requestArgs request parameters
   */
  @Override
  public <T> void fetch(@NonNull String requestArgs,
                                  @NonNull Function<Map<String, String>, T> mapper,
                                  @NonNull Consumer<T> onSuccess,
                                  @NonNull Consumer<Throwable> onError) {
    // The helper takes the callbacks before the mapper, so the order here differs from fetch's own
    // parameter list.
    executeMapped(paramRequest, requestArgs, onSuccess, onError, mapper);
  }


}
