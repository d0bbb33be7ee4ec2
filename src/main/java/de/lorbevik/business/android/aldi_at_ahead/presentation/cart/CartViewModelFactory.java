/*
 * Dagger Factory for CartViewModel that holds one Provider per constructor dependency. On each get
 * call it pulls a value from every Provider and builds a new view model. The static create method
 * does the same construction from values already resolved, so both paths share one argument order.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.cart;

import javax.inject.Provider;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchSettingsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.RegisterCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.LoadCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.SessionFetchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.GetSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class CartViewModelFactory implements Factory<CartViewModel> {

  /**
   * Every parameter has a distinct type, so a wrong argument order fails to compile rather than
   * wiring the wrong use case.
   */
  public static CartViewModel create(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      StoreInfoUseCase cartUseCase, SyncSessionUseCase timestampUseCase, SessionFetchUseCase settingsUseCase,
      RegisterCheckUseCase promptUseCase, FetchSettingsUseCase totalsUseCase, GetSessionUseCase itemsUseCase,
      LoadCartUseCase navigationUseCase) {
    return new CartViewModel(schedulerProvider, compositeDisposable, cartUseCase, timestampUseCase,
        settingsUseCase, promptUseCase, totalsUseCase, itemsUseCase, navigationUseCase);
  }

  /**
   * One Provider per dependency, kept unresolved so that each get call asks for values again;
   * whether those are new instances depends on the bindings behind each Provider.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<StoreInfoUseCase> cartUseCaseProvider;
  private final Provider<SyncSessionUseCase> timestampUseCaseProvider;
  private final Provider<SessionFetchUseCase> settingsUseCaseProvider;
  private final Provider<RegisterCheckUseCase> promptUseCaseProvider;
  private final Provider<FetchSettingsUseCase> totalsUseCaseProvider;
  private final Provider<GetSessionUseCase> itemsUseCaseProvider;
  private final Provider<LoadCartUseCase> navigationUseCaseProvider;

  /**
   * Stores the Providers without calling them; nothing is resolved until get.
   */
  public CartViewModelFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<StoreInfoUseCase> cartUseCaseProvider, Provider<SyncSessionUseCase> timestampUseCaseProvider, Provider<SessionFetchUseCase> settingsUseCaseProvider, Provider<RegisterCheckUseCase> promptUseCaseProvider, Provider<FetchSettingsUseCase> totalsUseCaseProvider, Provider<GetSessionUseCase> itemsUseCaseProvider, Provider<LoadCartUseCase> navigationUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.cartUseCaseProvider = cartUseCaseProvider;
    this.timestampUseCaseProvider = timestampUseCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.promptUseCaseProvider = promptUseCaseProvider;
    this.totalsUseCaseProvider = totalsUseCaseProvider;
    this.itemsUseCaseProvider = itemsUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
  }

  @Override
  public CartViewModel get() {
    return create(schedulerProviderProvider.get(), compositeDisposableProvider.get(), cartUseCaseProvider.get(), timestampUseCaseProvider.get(), settingsUseCaseProvider.get(), promptUseCaseProvider.get(), totalsUseCaseProvider.get(), itemsUseCaseProvider.get(), navigationUseCaseProvider.get());
  }
}
