/*
 * Dagger factory for DirectMarketingConsentSession. The constructor stores six Providers, and each
 * get() reads every Provider once, in order, and passes the values to the static create, which
 * calls the constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadCompositeUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.MobileSessionCreator;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Each create call builds a new DirectMarketingConsentSession from its six arguments, unchanged.
 */
public final class CartPresenterFactory implements Factory<DirectMarketingConsentSession> {
  /**
   * Static, so code that already holds the six dependencies can build an instance without
   * Providers. get() is its caller in this class.
   */
  public static DirectMarketingConsentSession create(SchedulerProvider schedulerProvider,
      CompositeDisposable disposables, LoadCompositeUseCase loadCompositeUseCase, MapByKeyUseCase mapByKeyUseCase,
      MobileSessionCreator mobileSessionCreator, ToggleTextMapper toggleTextMapper) {
    return new DirectMarketingConsentSession(schedulerProvider, disposables, loadCompositeUseCase, mapByKeyUseCase,
        mobileSessionCreator, toggleTextMapper);
  }

  /**
   * Providers are kept rather than values. Whether get() hands out shared or fresh dependencies
   * depends on each Provider's binding.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> disposablesProvider;
  private final Provider<LoadCompositeUseCase> loadCompositeUseCaseProvider;
  private final Provider<MapByKeyUseCase> mapByKeyUseCaseProvider;
  private final Provider<MobileSessionCreator> mobileSessionCreatorProvider;
  private final Provider<ToggleTextMapper> toggleTextMapperProvider;

  /**
   * Stores the Providers without calling them, so nothing is resolved until get().
   */
  public CartPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> disposablesProvider, Provider<LoadCompositeUseCase> loadCompositeUseCaseProvider, Provider<MapByKeyUseCase> mapByKeyUseCaseProvider, Provider<MobileSessionCreator> mobileSessionCreatorProvider, Provider<ToggleTextMapper> toggleTextMapperProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposablesProvider = disposablesProvider;
    this.loadCompositeUseCaseProvider = loadCompositeUseCaseProvider;
    this.mapByKeyUseCaseProvider = mapByKeyUseCaseProvider;
    this.mobileSessionCreatorProvider = mobileSessionCreatorProvider;
    this.toggleTextMapperProvider = toggleTextMapperProvider;
  }

  @Override
  public DirectMarketingConsentSession get() {
    // Java evaluates these get() calls left to right, in create's parameter order. If one throws,
    // the later Providers are not called and no instance is built.
    return create(schedulerProviderProvider.get(), disposablesProvider.get(), loadCompositeUseCaseProvider.get(), mapByKeyUseCaseProvider.get(), mobileSessionCreatorProvider.get(), toggleTextMapperProvider.get());
  }
}
