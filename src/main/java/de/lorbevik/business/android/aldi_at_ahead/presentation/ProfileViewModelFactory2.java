/*
 * Dagger factory for ProfileViewModel: it stores six providers, and each get() resolves them and
 * forwards the values in constructor order through the static newInstance to build a new
 * ProfileViewModel.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadCompositeUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.MobileSessionBuilder;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class ProfileViewModelFactory2 implements Factory<ProfileViewModel> {
  /**
   * Builds the view model from resolved values. config is a LoadCompositeUseCase and is passed
   * third, following the constructor's parameter order like every other argument.
   */
  public static ProfileViewModel newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable eventSubscription,
      LoadCompositeUseCase config,
      MapByKeyUseCase mapByKeyUseCase,
      MobileSessionBuilder mobileSessionBuilder,
      ToggleTextMapper toggleTextMapper) {
    return new ProfileViewModel(
        schedulerProvider,
        eventSubscription,
        config,
        mapByKeyUseCase,
        mobileSessionBuilder,
        toggleTextMapper);
  }

  /**
   * Providers are consulted only in get(), so the dependencies are created or fetched lazily.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> eventSubscriptionProvider;
  private final Provider<LoadCompositeUseCase> configProvider;
  private final Provider<MapByKeyUseCase> mapByKeyUseCaseProvider;
  private final Provider<MobileSessionBuilder> mobileSessionBuilderProvider;
  private final Provider<ToggleTextMapper> toggleTextMapperProvider;

  /**
   * Stores the providers and resolves nothing yet.
   */
  public ProfileViewModelFactory2(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> eventSubscriptionProvider, Provider<LoadCompositeUseCase> configProvider, Provider<MapByKeyUseCase> mapByKeyUseCaseProvider, Provider<MobileSessionBuilder> mobileSessionBuilderProvider, Provider<ToggleTextMapper> toggleTextMapperProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.eventSubscriptionProvider = eventSubscriptionProvider;
    this.configProvider = configProvider;
    this.mapByKeyUseCaseProvider = mapByKeyUseCaseProvider;
    this.mobileSessionBuilderProvider = mobileSessionBuilderProvider;
    this.toggleTextMapperProvider = toggleTextMapperProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call asks all six providers again and returns a new ProfileViewModel. Whether the use
    // cases and the mapper are shared depends on their bindings.
    return newInstance(schedulerProviderProvider.get(), eventSubscriptionProvider.get(), configProvider.get(), mapByKeyUseCaseProvider.get(), mobileSessionBuilderProvider.get(), toggleTextMapperProvider.get());
  }
}
