/*
 * Supplies PasswordPresenter instances. The constructor keeps eight Providers, and each get()
 * resolves them in field order and passes the values through createScanPresenter into the
 * PasswordPresenter constructor, producing a new presenter per call. The static
 * createScanPresenter can also build one directly from ready values. When adding a dependency,
 * keep the parameter, field and argument order aligned with the PasswordPresenter constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetTokenUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetUserIdUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResolveUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.submission.ItemSubmitCommand;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.submission.OrderSubmitUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Implements Dagger's Factory so the injection graph can request PasswordPresenter objects through
 * get().
 */
public final class ScanPresenterFactory implements Factory<PasswordPresenter> {
  public static PasswordPresenter createScanPresenter(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, ItemSubmitCommand itemSubmitCommand, GetTokenUseCase getTokenUseCase,
      OrderSubmitUseCase orderSubmitUseCase, ResolveUseCase resolveUseCase,
      GetUserIdUseCase getUserIdUseCase, GetProfileUseCase getProfileUseCase) {
    return new PasswordPresenter(schedulerProvider, compositeDisposable, itemSubmitCommand, getTokenUseCase,
        orderSubmitUseCase, resolveUseCase, getUserIdUseCase, getProfileUseCase);
  }

  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  /**
   * ItemSubmitCommand and OrderSubmitUseCase come from the submission package. The other four use
   * cases come from the session package.
   */
  private final Provider<ItemSubmitCommand> itemSubmitCommandProvider;
  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;
  private final Provider<OrderSubmitUseCase> orderSubmitUseCaseProvider;
  private final Provider<ResolveUseCase> resolveUseCaseProvider;
  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;
  /**
   * GetProfileUseCase is also requested by the Filter, List and Products presenter factories.
   */
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  /**
   * Holds the Providers without resolving them.
   */
  public ScanPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ItemSubmitCommand> itemSubmitCommandProvider, Provider<GetTokenUseCase> getTokenUseCaseProvider, Provider<OrderSubmitUseCase> orderSubmitUseCaseProvider, Provider<ResolveUseCase> resolveUseCaseProvider, Provider<GetUserIdUseCase> getUserIdUseCaseProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.itemSubmitCommandProvider = itemSubmitCommandProvider;
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
    this.orderSubmitUseCaseProvider = orderSubmitUseCaseProvider;
    this.resolveUseCaseProvider = resolveUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  @Override
  public PasswordPresenter get() {
    // Provider values are obtained left to right. If one throws, no PasswordPresenter is created.
    return createScanPresenter(schedulerProviderProvider.get(), compositeDisposableProvider.get(), itemSubmitCommandProvider.get(), getTokenUseCaseProvider.get(), orderSubmitUseCaseProvider.get(), resolveUseCaseProvider.get(), getUserIdUseCaseProvider.get(), getProfileUseCaseProvider.get());
  }
}
