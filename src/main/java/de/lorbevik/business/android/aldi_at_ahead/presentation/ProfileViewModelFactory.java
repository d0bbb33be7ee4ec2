/*
 * Supplies HomePresenter instances to Dagger. The constructor keeps a Provider for each of the
 * eleven constructor arguments, and get resolves them all and forwards the values to the static
 * create, which calls the HomePresenter constructor. Each get call builds a new presenter; whether
 * dependencies are shared between presenters depends on each Provider's scope.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.error.ErrorRequestCreator;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartCountProvider;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CheckAvailabilityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.events.EventStream;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagAUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.LoadCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class ProfileViewModelFactory  implements Factory<HomePresenter> {
  /**
   * Two parameters share the type CompositeDisposable, so for that pair only position decides
   * which instance HomePresenter receives. profileDisposable goes second and editProfileDisposable
   * third, and swapping them would still compile. The other names are labels only; for example,
   * the StoreInfoUseCase arrives as verifyAgeVerificationUseCase.
   */
  public static HomePresenter create(SchedulerProvider schedulerProvider,
      CompositeDisposable profileDisposable, CompositeDisposable editProfileDisposable,
      StoreInfoUseCase verifyAgeVerificationUseCase, EventStream eventStream,
      LoadCartUseCase completeOrderUseCase, CartCountProvider cartCountProvider,
      ErrorRequestCreator errorRequestCreator, ResetUseCase fetchProfileUseCase,
      CheckAvailabilityUseCase skipAgeVerificationUseCase,
      LoadFlagAUseCase setIsAgeVerifiedUseCase) {
    return new HomePresenter(schedulerProvider, profileDisposable, editProfileDisposable, verifyAgeVerificationUseCase, eventStream, completeOrderUseCase, cartCountProvider, errorRequestCreator, fetchProfileUseCase, skipAgeVerificationUseCase, setIsAgeVerifiedUseCase);
  }

  private final Provider<SchedulerProvider> schedulerProviderProvider;
  /**
   * These two Providers feed the two same-typed CompositeDisposable slots. get must keep
   * profileDisposableProvider ahead of editProfileDisposableProvider to preserve that pairing.
   */
  private final Provider<CompositeDisposable> profileDisposableProvider;
  private final Provider<CompositeDisposable> editProfileDisposableProvider;
  private final Provider<StoreInfoUseCase> verifyAgeVerificationUseCaseProvider;
  private final Provider<EventStream> eventStreamProvider;
  private final Provider<LoadCartUseCase> completeOrderUseCaseProvider;
  private final Provider<CartCountProvider> cartCountProviderProvider;
  private final Provider<ErrorRequestCreator> errorRequestCreatorProvider;
  private final Provider<ResetUseCase> fetchProfileUseCaseProvider;
  private final Provider<CheckAvailabilityUseCase> skipAgeVerificationUseCaseProvider;
  private final Provider<LoadFlagAUseCase> setIsAgeVerifiedUseCaseProvider;

  /**
   * Stores the Providers without calling any of them.
   */
  public ProfileViewModelFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> profileDisposableProvider, Provider<CompositeDisposable> editProfileDisposableProvider, Provider<StoreInfoUseCase> verifyAgeVerificationUseCaseProvider, Provider<EventStream> eventStreamProvider, Provider<LoadCartUseCase> completeOrderUseCaseProvider, Provider<CartCountProvider> cartCountProviderProvider, Provider<ErrorRequestCreator> errorRequestCreatorProvider, Provider<ResetUseCase> fetchProfileUseCaseProvider, Provider<CheckAvailabilityUseCase> skipAgeVerificationUseCaseProvider, Provider<LoadFlagAUseCase> setIsAgeVerifiedUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.profileDisposableProvider = profileDisposableProvider;
    this.editProfileDisposableProvider = editProfileDisposableProvider;
    this.verifyAgeVerificationUseCaseProvider = verifyAgeVerificationUseCaseProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.completeOrderUseCaseProvider = completeOrderUseCaseProvider;
    this.cartCountProviderProvider = cartCountProviderProvider;
    this.errorRequestCreatorProvider = errorRequestCreatorProvider;
    this.fetchProfileUseCaseProvider = fetchProfileUseCaseProvider;
    this.skipAgeVerificationUseCaseProvider = skipAgeVerificationUseCaseProvider;
    this.setIsAgeVerifiedUseCaseProvider = setIsAgeVerifiedUseCaseProvider;
  }

  @Override
  public HomePresenter get() {
    // Resolves every Provider in parameter order on each call, so a fresh HomePresenter comes back
    // each time.
    return create(schedulerProviderProvider.get(), profileDisposableProvider.get(), editProfileDisposableProvider.get(), verifyAgeVerificationUseCaseProvider.get(), eventStreamProvider.get(), completeOrderUseCaseProvider.get(), cartCountProviderProvider.get(), errorRequestCreatorProvider.get(), fetchProfileUseCaseProvider.get(), skipAgeVerificationUseCaseProvider.get(), setIsAgeVerifiedUseCaseProvider.get());
  }
}
