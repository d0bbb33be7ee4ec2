/*
 * Dagger factory for AccountSettingsPresenter. It holds one Provider per constructor dependency,
 * and on get it resolves all six and passes them to newInstance, which calls the presenter's
 * constructor directly. The static newInstance can also be used on its own when the dependencies
 * are already at hand, which skips the providers.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadCompositeUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.ToggleTextMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.MobileSessionListCreator;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;

public final class AccountSettingsPresenterFactoryImpl implements Factory<AccountSettingsPresenter> {
  /**
   * Parameter order mirrors the AccountSettingsPresenter constructor. Adding or reordering a
   * constructor parameter means changing this method, the fields, the constructor and get
   * together.
   */
  public static AccountSettingsPresenter newInstance(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, LoadCompositeUseCase loadCompositeUseCase,
      MapByKeyUseCase mapByKeyUseCase, MobileSessionListCreator mobileSessionListCreator,
      ToggleTextMapper toggleTextMapper) {
    return new AccountSettingsPresenter(schedulerProvider, compositeDisposable, loadCompositeUseCase, mapByKeyUseCase, mobileSessionListCreator, toggleTextMapper);
  }

  /**
   * One Provider per constructor argument, kept in constructor order.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<LoadCompositeUseCase> loadCompositeUseCaseProvider;
  private final Provider<MapByKeyUseCase> mapByKeyUseCaseProvider;
  private final Provider<MobileSessionListCreator> mobileSessionListCreatorProvider;
  private final Provider<ToggleTextMapper> toggleTextMapperProvider;

  public AccountSettingsPresenterFactoryImpl(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<LoadCompositeUseCase> loadCompositeUseCaseProvider, Provider<MapByKeyUseCase> mapByKeyUseCaseProvider, Provider<MobileSessionListCreator> mobileSessionListCreatorProvider, Provider<ToggleTextMapper> toggleTextMapperProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.loadCompositeUseCaseProvider = loadCompositeUseCaseProvider;
    this.mapByKeyUseCaseProvider = mapByKeyUseCaseProvider;
    this.mobileSessionListCreatorProvider = mobileSessionListCreatorProvider;
    this.toggleTextMapperProvider = toggleTextMapperProvider;
  }

  /**
   * Resolves each provider again on every call, so every get returns a new presenter. The six get
   * calls run in parameter order before the constructor.
   */
  @Override
  public AccountSettingsPresenter get() {
    return newInstance(schedulerProviderProvider.get(), compositeDisposableProvider.get(), loadCompositeUseCaseProvider.get(), mapByKeyUseCaseProvider.get(), mobileSessionListCreatorProvider.get(), toggleTextMapperProvider.get());
  }
}
