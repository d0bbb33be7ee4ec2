/*
 * Builds VoucherPresenter instances for dependency injection. The constructor stores one Provider
 * per dependency. Each get() call pulls a value from every Provider and hands them, in constructor
 * order, to the static createBasketPresenter, which calls the VoucherPresenter constructor. The
 * static method can also be called directly with ready-made values, with no Provider involved.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.payment.session.PasswordResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class BasketPresenterFactory implements Factory<VoucherPresenter> {
  public static VoucherPresenter createBasketPresenter(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, PasswordResetUseCase passwordResetUseCase, ResetUseCase resetUseCase) {
    return new VoucherPresenter(schedulerProvider, compositeDisposable, passwordResetUseCase, resetUseCase);
  }

  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<PasswordResetUseCase> passwordResetUseCaseProvider;
  private final Provider<ResetUseCase> resetUseCaseProvider;

  public BasketPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<PasswordResetUseCase> passwordResetUseCaseProvider, Provider<ResetUseCase> resetUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.passwordResetUseCaseProvider = passwordResetUseCaseProvider;
    this.resetUseCaseProvider = resetUseCaseProvider;
  }

  @Override
  public VoucherPresenter get() {
    // Each call asks every Provider anew and builds a new VoucherPresenter. Whether the
    // dependencies are shared between presenters depends on what each Provider returns.
    return createBasketPresenter(schedulerProviderProvider.get(), compositeDisposableProvider.get(), passwordResetUseCaseProvider.get(), resetUseCaseProvider.get());
  }
}
