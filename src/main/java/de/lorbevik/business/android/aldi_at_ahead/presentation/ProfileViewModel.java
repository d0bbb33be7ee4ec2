/*
 * Consent presenter backed by a MobileSessionBuilder and a key lookup. setTracking sends the
 * checked state through the inherited subscribeAndHandle helper and reports completion or failure.
 * fetchIdentifier looks up a value by key, converts it to text with ToggleTextMapper, and then
 * calls onSuccess.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadCompositeUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.MobileSessionBuilder;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.consent.PrivacyStatusListener;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;

public class ProfileViewModel extends BaseRxPresenter implements ConsentSession {
  private @NonNull MapByKeyUseCase mapByKeyUseCase;

  private @NonNull MobileSessionBuilder mobileSessionBuilder;

  /**
   * Used by fetchIdentifier to turn looked-up values into text.
   */
  private final @NonNull ToggleTextMapper toggleTextMapper;

  @Inject
  public ProfileViewModel(
      @NonNull SchedulerProvider schedulerProvider,
      @NonNull CompositeDisposable eventSubscription,
      @NonNull LoadCompositeUseCase config,
      @NonNull MapByKeyUseCase mapByKeyUseCase,
      @NonNull MobileSessionBuilder mobileSessionBuilder,
      @NonNull ToggleTextMapper toggleTextMapper) {
    super(schedulerProvider, eventSubscription);
    this.mapByKeyUseCase = mapByKeyUseCase;
    this.mobileSessionBuilder = mobileSessionBuilder;
    this.toggleTextMapper = toggleTextMapper;
  }

  @Override
  public void setTracking(
      boolean isChecked,
      @NonNull Action onComplete,
      @NonNull Consumer<Throwable> onError) {
    // isChecked is the parameter given to the builder, and onComplete runs when it finishes
    // without error.
    this.subscribeAndHandle(this.mobileSessionBuilder, isChecked, onComplete, onError);
  }

  @Override
  public void updateStatus(
      @NonNull PrivacyStatusListener provider,
      @NonNull Consumer<Boolean> onSuccess,
      @NonNull Consumer<Throwable> onError) {
  }

  @Override
  public void fetchIdentifier(
      @NonNull String key, @NonNull Consumer<String> onSuccess,
      @NonNull Consumer<Throwable> onError) {
    // key is the use case's parameter, and toggleTextMapper::map converts its result into the
    // String passed to onSuccess.
    this.subscribeMappedParam(this.mapByKeyUseCase, key, onSuccess, onError, toggleTextMapper::map);
  }
}
