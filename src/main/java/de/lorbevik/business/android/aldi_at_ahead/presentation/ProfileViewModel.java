package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import d.b.a0.CompositeDisposable;
import d.b.c0.a_2;
import d.b.c0.f_2;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadCompositeUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.MobileSessionBuilder;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentSession;
import de.lorbevik.business.android.aldi_at_ahead.consent.PrivacyStatusListener;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;

/**
 * ConsentSession backed by MobileSessionBuilder for tracking and MapByKeyUseCase for identifier
 * lookups.
 */
public class ProfileViewModel extends BaseRxPresenter implements ConsentSession {
  private @NonNull MapByKeyUseCase mapByKeyUseCase;

  private @NonNull MobileSessionBuilder mobileSessionBuilder;

  private final @NonNull ToggleTextMapper toggleTextMapper;

  /**
   * Argument order must match ProfileViewModelFactory2.newInstance.
   */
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

  /**
   * Sends isChecked as the parameter to MobileSessionBuilder. Only completion or an error is
   * reported; no value comes back.
   */
  @Override
  public void setTracking(
      boolean isChecked,
      @NonNull a_2 onComplete,
      @NonNull f_2<Throwable> onError) {
    this.subscribeAndHandle(this.mobileSessionBuilder, isChecked, onComplete, onError);
  }

  @Override
  public void updateStatus(
      @NonNull PrivacyStatusListener provider,
      @NonNull f_2<Boolean> onSuccess,
      @NonNull f_2<Throwable> onError) {
  }

  /**
   * The value stored under key passes through toggleTextMapper.map first, so onSuccess receives
   * the mapped String.
   */
  @Override
  public void fetchIdentifier(
      @NonNull String key, @NonNull f_2<String> onSuccess,
      @NonNull f_2<Throwable> onError) {
    this.subscribeMappedParam(this.mapByKeyUseCase, key, onSuccess, onError, toggleTextMapper::map);
  }
}
