package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagCUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SetFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.consent.PrivacyStatusListener;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;

/**
 * Consent session backed by a stored status flag and by a lookup whose result is converted to
 * text.
 */
public class CrashReportConsentSession extends BaseRxPresenter implements ConsentSession {

  @NonNull private LoadFlagCUseCase statusSource;
  @NonNull private MapByKeyUseCase nameSource;
  @NonNull
  private final SetFlagUseCase flagStore;
  @NonNull
  private final ToggleTextMapper mapper;

  @Inject
  public CrashReportConsentSession(
      @NonNull SchedulerProvider schedulerProvider,
      @NonNull CompositeDisposable compositeDisposable,
      @NonNull LoadFlagCUseCase statusSource,
      @NonNull MapByKeyUseCase nameSource,
      @NonNull SetFlagUseCase flagStore,
      @NonNull ToggleTextMapper mapper) {
    super(schedulerProvider, compositeDisposable);
    this.statusSource = statusSource;
    this.nameSource = nameSource;
    this.flagStore = flagStore;
    this.mapper = mapper;
  }

  /**
   * Loads the status flag.
   *
   * @param listener  not used
   * @param onSuccess a listener which consumes the loaded boolean
   * @param onError   an error consumer which is called upon failure
   */
  @Override
  public void updateStatus(
      @NonNull final PrivacyStatusListener listener,
          @NonNull Consumer<Boolean> onSuccess,
          @NonNull Consumer<Throwable> onError) {
    subscribeSingle(statusSource, onSuccess, onError);
  }

  /**
   * Stores the given status flag.
   *
   * @param status    the value to store
   * @param onSuccess a callback which is called upon successful completion
   * @param onError   an error consumer which is called upon failure
   */
  @Override
  public void setTracking(boolean status, @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError) {
    // onSuccess receives no value, so the caller learns only that the write finished.
    subscribeAndHandle(flagStore, status, onSuccess, onError);
  }

  /**
   * The name is looked up through nameSource, and the result is converted with mapper.map before
   * onSuccess receives it. mapper.map must therefore produce a String.
   */
  @Override
  public void fetchIdentifier(
      @NonNull String name,
          @NonNull Consumer<String> onSuccess,
          @NonNull Consumer<Throwable> onError) {
    subscribeMappedParam(nameSource, name, onSuccess, onError, mapper::map);
  }

}
