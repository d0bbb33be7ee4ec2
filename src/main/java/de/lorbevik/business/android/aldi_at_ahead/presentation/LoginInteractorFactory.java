/*
 * Dagger factory for LoginInteractor. It keeps one Provider for each of the four constructor
 * dependencies, and get() resolves them all and passes them through the static create to the
 * package-private constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.payment.session.HandshakeUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class LoginInteractorFactory implements Factory<LoginInteractor> {
  /**
   * Builds a LoginInteractor directly from ready values; each call creates a new instance.
   */
  public static LoginInteractor create(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, HandshakeUseCase tokenStore,
      GetProfileUseCase userStore) {
    return new LoginInteractor(schedulerProvider,
        compositeDisposable,
        tokenStore,
        userStore);
  }

  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<HandshakeUseCase> tokenStoreProvider;
  private final Provider<GetProfileUseCase> userStoreProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public LoginInteractorFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<HandshakeUseCase> tokenStoreProvider, Provider<GetProfileUseCase> userStoreProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.userStoreProvider = userStoreProvider;
  }

  /**
   * Each call resolves all four providers again and builds a new LoginInteractor, in the order the
   * constructor expects.
   */
  @Override
  public LoginInteractor get() {
    return create(schedulerProviderProvider.get(), compositeDisposableProvider.get(), tokenStoreProvider.get(), userStoreProvider.get());
  }
}
