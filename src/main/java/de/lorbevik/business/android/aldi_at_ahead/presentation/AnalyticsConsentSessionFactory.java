/*
 * A Dagger factory for AnalyticsConsentSession. It stores one Provider per constructor dependency,
 * and each get call reads every provider and passes the values to the static
 * createProfilePresenter, which calls the constructor. Because the providers are asked again on
 * every get, whether two sessions share a dependency depends on how that provider is scoped.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetOffersUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ItemExistenceCheck;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;

/**
 * Implementing Dagger's Factory makes get the method through which injection obtains a session.
 */
public final class AnalyticsConsentSessionFactory implements Factory<AnalyticsConsentSession> {
  /**
   * Being static, this builds a session straight from its dependencies with no factory instance
   * and no providers involved.
   */
  public static AnalyticsConsentSession createProfilePresenter(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, GetOffersUseCase getOffersUseCase, MapByKeyUseCase mapByKeyUseCase,
      ItemExistenceCheck itemExistenceCheck, ToggleTextMapper toggleTextMapper) {
    // The six arguments follow the AnalyticsConsentSession constructor order: the two base dependencies
    // first, then the use cases, then the mapper.
    return new AnalyticsConsentSession(schedulerProvider, compositeDisposable, getOffersUseCase, mapByKeyUseCase,
        itemExistenceCheck, toggleTextMapper);
  }

  /**
   * The six provider fields match the six constructor parameters one to one.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<GetOffersUseCase> getOffersUseCaseProvider;
  private final Provider<MapByKeyUseCase> mapByKeyUseCaseProvider;
  private final Provider<ItemExistenceCheck> itemExistenceCheckProvider;
  private final Provider<ToggleTextMapper> toggleTextMapperProvider;

  /**
   * This only stores the providers. No dependency is resolved until get runs.
   */
  public AnalyticsConsentSessionFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<GetOffersUseCase> getOffersUseCaseProvider, Provider<MapByKeyUseCase> mapByKeyUseCaseProvider, Provider<ItemExistenceCheck> itemExistenceCheckProvider, Provider<ToggleTextMapper> toggleTextMapperProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.getOffersUseCaseProvider = getOffersUseCaseProvider;
    this.mapByKeyUseCaseProvider = mapByKeyUseCaseProvider;
    this.itemExistenceCheckProvider = itemExistenceCheckProvider;
    this.toggleTextMapperProvider = toggleTextMapperProvider;
  }

  @Override
  public AnalyticsConsentSession get() {
    // Each call reads all six providers once, in constructor order, and returns a new session.
    return createProfilePresenter(schedulerProviderProvider.get(), compositeDisposableProvider.get(), getOffersUseCaseProvider.get(), mapByKeyUseCaseProvider.get(), itemExistenceCheckProvider.get(), toggleTextMapperProvider.get());
  }
}
