/*
 * Dagger factory for UserPreferencesUseCase. Nine Providers are stored at construction, and each
 * get() resolves all nine and forwards them unchanged and in order to create, which builds a new
 * instance with new. RegisterCheckUseCase also feeds ConsentInteractor in OrderPresenterFactory,
 * and SetFlagUseCase and ResetUseCase are the domain.usecase.session types other factories here
 * take as well.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.BooleanFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.PromotionsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.RegisterCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SetFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ToggleFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.registration.InstoreRegistrationReset;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Implements Dagger's Factory, so the component asks it for instances through get().
 */
public final class CheckoutPresenterFactory implements Factory<UserPreferencesUseCase> {
  /**
   * ToggleFlagUseCase here is the usecase type, not the domain.usecase.session one the profile
   * and order factories take.
   */
  public static UserPreferencesUseCase create(SchedulerProvider schedulerProvider,
      CompositeDisposable disposables, RegisterCheckUseCase registerCheckUseCase,
      InstoreRegistrationReset instoreRegistrationReset, ResetUseCase resetUseCase,
      PromotionsUseCase promotionsUseCase, ToggleFlagUseCase toggleFlagUseCase,
      BooleanFlagUseCase booleanFlagUseCase, SetFlagUseCase setFlagUseCase) {
    // Arguments keep create's parameter order. A change to the UserPreferencesUseCase constructor
    // needs matching changes to create, the fields, the constructor below and get().
    return new UserPreferencesUseCase(schedulerProvider, disposables, registerCheckUseCase,
        instoreRegistrationReset, resetUseCase, promotionsUseCase, toggleFlagUseCase, booleanFlagUseCase,
        setFlagUseCase);
  }

  /**
   * Held unresolved, and get() calls each one once per request.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> disposablesProvider;
  private final Provider<RegisterCheckUseCase> registerCheckUseCaseProvider;
  private final Provider<InstoreRegistrationReset> instoreRegistrationResetProvider;
  private final Provider<ResetUseCase> resetUseCaseProvider;
  private final Provider<PromotionsUseCase> promotionsUseCaseProvider;
  private final Provider<ToggleFlagUseCase> toggleFlagUseCaseProvider;
  private final Provider<BooleanFlagUseCase> booleanFlagUseCaseProvider;
  private final Provider<SetFlagUseCase> setFlagUseCaseProvider;

  /**
   * Only stores the nine Providers and calls none of them, so building the factory cannot fail on
   * a dependency.
   */
  public CheckoutPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> disposablesProvider, Provider<RegisterCheckUseCase> registerCheckUseCaseProvider, Provider<InstoreRegistrationReset> instoreRegistrationResetProvider, Provider<ResetUseCase> resetUseCaseProvider, Provider<PromotionsUseCase> promotionsUseCaseProvider, Provider<ToggleFlagUseCase> toggleFlagUseCaseProvider, Provider<BooleanFlagUseCase> booleanFlagUseCaseProvider, Provider<SetFlagUseCase> setFlagUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposablesProvider = disposablesProvider;
    this.registerCheckUseCaseProvider = registerCheckUseCaseProvider;
    this.instoreRegistrationResetProvider = instoreRegistrationResetProvider;
    this.resetUseCaseProvider = resetUseCaseProvider;
    this.promotionsUseCaseProvider = promotionsUseCaseProvider;
    this.toggleFlagUseCaseProvider = toggleFlagUseCaseProvider;
    this.booleanFlagUseCaseProvider = booleanFlagUseCaseProvider;
    this.setFlagUseCaseProvider = setFlagUseCaseProvider;
  }

  /**
   * Returns a new UserPreferencesUseCase on every call, because create always uses new. The
   * dependencies inside may still be shared if a Provider returns one instance.
   */
  @Override
  public UserPreferencesUseCase get() {
    // Providers are called left to right in create's parameter order. An exception from one stops
    // the rest, and no instance is returned.
    return create(schedulerProviderProvider.get(), disposablesProvider.get(), registerCheckUseCaseProvider.get(), instoreRegistrationResetProvider.get(), resetUseCaseProvider.get(), promotionsUseCaseProvider.get(), toggleFlagUseCaseProvider.get(), booleanFlagUseCaseProvider.get(), setFlagUseCaseProvider.get());
  }
}
