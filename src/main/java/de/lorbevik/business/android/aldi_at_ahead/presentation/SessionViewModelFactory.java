/*
 * Supplies CrashReportConsentSession instances to Dagger. The constructor stores a Provider per
 * dependency, and get resolves each one on every call before passing the values to create. As a
 * result, every get call builds a new session object.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagCUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SetFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;

/**
 * Builds a CrashReportConsentSession. The parameter names are labels only; the six arguments are forwarded
 * positionally, so the types decide what each slot receives.
 */
public final class SessionViewModelFactory  implements Factory<CrashReportConsentSession> {
  /**
   * All six parameter types are distinct, so a reordered call fails to compile instead of silently
   * swapping dependencies.
   */
  public static CrashReportConsentSession create(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, LoadFlagCUseCase searchTagsUseCase,
      MapByKeyUseCase searchStateRepository, SetFlagUseCase fetchTagsUseCase,
      ToggleTextMapper tagMapper) {
    return new CrashReportConsentSession(schedulerProvider, compositeDisposable, searchTagsUseCase, searchStateRepository, fetchTagsUseCase, tagMapper);
  }

  /**
   * These Providers are read only inside get, never during construction.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<LoadFlagCUseCase> searchTagsUseCaseProvider;
  private final Provider<MapByKeyUseCase> searchStateRepositoryProvider;
  private final Provider<SetFlagUseCase> fetchTagsUseCaseProvider;
  private final Provider<ToggleTextMapper> tagMapperProvider;

  public SessionViewModelFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<LoadFlagCUseCase> searchTagsUseCaseProvider, Provider<MapByKeyUseCase> searchStateRepositoryProvider, Provider<SetFlagUseCase> fetchTagsUseCaseProvider, Provider<ToggleTextMapper> tagMapperProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.searchTagsUseCaseProvider = searchTagsUseCaseProvider;
    this.searchStateRepositoryProvider = searchStateRepositoryProvider;
    this.fetchTagsUseCaseProvider = fetchTagsUseCaseProvider;
    this.tagMapperProvider = tagMapperProvider;
  }

  @Override
  public CrashReportConsentSession get() {
    // Asks every Provider again on each call, so their scoping decides whether two sessions share
    // a dependency.
    return create(schedulerProviderProvider.get(), compositeDisposableProvider.get(), searchTagsUseCaseProvider.get(), searchStateRepositoryProvider.get(), fetchTagsUseCaseProvider.get(), tagMapperProvider.get());
  }
}
