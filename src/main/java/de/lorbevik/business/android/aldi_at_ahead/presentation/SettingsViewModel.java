/*
 * Consent presenter driven by stored flags. updateStatus reads a Boolean from LoadFlagEUseCase,
 * setTracking writes the checked state through ToggleFlagUseCase, and fetchIdentifier looks up a
 * value by key and turns it into text with ToggleTextMapper. Each of the three methods starts its
 * work through an inherited BaseRxPresenter helper and reports back through the caller's
 * callbacks.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagEUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ToggleFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.consent.PrivacyStatusListener;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;

public class SettingsViewModel extends BaseRxPresenter implements ConsentSession {
  private @NonNull LoadFlagEUseCase loadFlagEUseCase;

  private @NonNull MapByKeyUseCase mapByKeyUseCase;

  private final @NonNull ToggleFlagUseCase toggleFlagUseCase;

  /**
   * Used only by fetchIdentifier to map lookup results to text.
   */
  private final @NonNull ToggleTextMapper toggleTextMapper;

  @Inject
  public SettingsViewModel(
      @NonNull SchedulerProvider schedulerProvider,
      @NonNull CompositeDisposable eventSubscription,
      @NonNull LoadFlagEUseCase loadFlagEUseCase,
      @NonNull MapByKeyUseCase mapByKeyUseCase,
      @NonNull ToggleFlagUseCase toggleFlagUseCase,
      @NonNull ToggleTextMapper toggleTextMapper) {
    super(schedulerProvider, eventSubscription);
    this.loadFlagEUseCase = loadFlagEUseCase;
    this.mapByKeyUseCase = mapByKeyUseCase;
    this.toggleFlagUseCase = toggleFlagUseCase;
    this.toggleTextMapper = toggleTextMapper;
  }

  @Override
  public void updateStatus(
      @NonNull PrivacyStatusListener provider,
      @NonNull Consumer<Boolean> onSuccess,
      @NonNull Consumer<Throwable> onError) {
    // The Boolean from LoadFlagEUseCase reaches onSuccess without mapping.
    this.subscribeSingle(loadFlagEUseCase, onSuccess, onError);
  }

  @Override
  public void setTracking(
      boolean isChecked,
      @NonNull Action onComplete,
      @NonNull Consumer<Throwable> onError) {
    // isChecked is the toggle use case's parameter, and onComplete runs when the use case
    // completes.
    this.subscribeAndHandle(this.toggleFlagUseCase, isChecked, onComplete, onError);
  }

  @Override
  public void fetchIdentifier(
      @NonNull String key, @NonNull Consumer<String> onSuccess,
      @NonNull Consumer<Throwable> onError) {
    // Same lookup as ProfileViewModel.fetchIdentifier: key is the parameter, and
    // toggleTextMapper::map converts the result to the String given to onSuccess.
    this.subscribeMappedParam(this.mapByKeyUseCase, key, onSuccess, onError, toggleTextMapper::map);
  }
}
