/*
 * Supplies SessionViewModel instances to Dagger. The constructor stores one Provider for each of
 * the twenty-one SessionViewModel constructor arguments. get asks each Provider for a value at
 * call time and passes the results to the static create, which can reach the package-private
 * SessionViewModel constructor because both share a package. Every get call builds a new view
 * model, and sharing of dependencies depends on each Provider's scope. Parameter names here differ
 * from SessionViewModel's field names, so trace a dependency by its type.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppPreferences;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.IsCheckoutAllowedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ConfigFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.IsOutOfStockUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.PromotionsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.RegisterCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ToggleFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.auth.CartSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.FlagByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagDUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.registration.InstoreRegistrationReset;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ClearSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetCatalogUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetCategoryUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastSeenUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class SessionViewModelFactoryProvider  implements Factory<SessionViewModel> {
  /**
   * Each parameter type appears once, so the compiler fixes which SessionViewModel field each
   * argument fills. Traced by type: checkIdentityMechanismUseCase (ConfigFlagUseCase) becomes
   * logoutUseCase and answers isActive. isEmailVerifiedUseCase (RegisterCheckUseCase) becomes
   * loginUseCase for isVerified. isSessionActiveUseCase (ProfileCheckUseCase) becomes
   * refreshUseCase for isEnabled. getBiometricFlagUseCase (ToggleFlagUseCase) becomes
   * isSignedInUseCase for isLoggedIn and setBiometric.
   */
  public static SessionViewModel create(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, ConfigFlagUseCase checkIdentityMechanismUseCase,
      RegisterCheckUseCase isEmailVerifiedUseCase, ProfileCheckUseCase isSessionActiveUseCase,
      ToggleFlagUseCase getBiometricFlagUseCase, GetCategoryUseCase changePasswordUseCase,
      CartSingleUseCase deleteAccountUseCase, IsCheckoutAllowedUseCase isSessionPendingUseCase,
      InstoreRegistrationReset refreshSessionUseCase, LoadFlagDUseCase validateSessionUseCase,
      StoreInfoUseCase getAddressUseCase, ClearSessionUseCase clearSessionCacheUseCase,
      ResetUseCase resetSessionUseCase, GetCatalogUseCase fetchVelocityTokenUseCase,
      PromotionsUseCase fetchProfileUseCase, FlagByKeyUseCase checkPasswordUseCase,
      SaveLastSeenUseCase clearSessionUseCase, GetCartTimestampUseCase getTimeoutUseCase,
      AppPreferences appPreferences, IsOutOfStockUseCase configRefreshUseCase) {
    // Continuing the trace: changePasswordUseCase feeds changePassword, and deleteAccountUseCase
    // (CartSingleUseCase) feeds deleteAccount. resetSessionUseCase (ResetUseCase) lands in the
    // field named deleteAccountUseCase, which logout runs. clearSessionCacheUseCase serves
    // resetCache and clearSessionUseCase (SaveLastSeenUseCase) serves clearSession.
    // fetchVelocityTokenUseCase serves fetchToken and fetchProfileUseCase (PromotionsUseCase)
    // serves fetchUser. getAddressUseCase, getTimeoutUseCase and configRefreshUseCase serve
    // getAddress, getTimeout and fetchConfig.
    return new SessionViewModel(schedulerProvider, compositeDisposable, checkIdentityMechanismUseCase, isEmailVerifiedUseCase, isSessionActiveUseCase, getBiometricFlagUseCase, changePasswordUseCase, deleteAccountUseCase, isSessionPendingUseCase, refreshSessionUseCase, validateSessionUseCase, getAddressUseCase, clearSessionCacheUseCase, resetSessionUseCase, fetchVelocityTokenUseCase, fetchProfileUseCase, checkPasswordUseCase, clearSessionUseCase, getTimeoutUseCase, appPreferences, configRefreshUseCase);
  }

  /**
   * Holds one Provider per create parameter, kept in the order of create's signature; none is
   * called until get runs.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<ConfigFlagUseCase> checkIdentityMechanismUseCaseProvider;
  private final Provider<RegisterCheckUseCase> isEmailVerifiedUseCaseProvider;
  private final Provider<ProfileCheckUseCase> isSessionActiveUseCaseProvider;
  private final Provider<ToggleFlagUseCase> getBiometricFlagUseCaseProvider;
  private final Provider<GetCategoryUseCase> changePasswordUseCaseProvider;
  private final Provider<CartSingleUseCase> deleteAccountUseCaseProvider;
  /**
   * isSessionPendingUseCaseProvider feeds isPending, refreshSessionUseCaseProvider feeds
   * refreshSession, and validateSessionUseCaseProvider feeds validate.
   */
  private final Provider<IsCheckoutAllowedUseCase> isSessionPendingUseCaseProvider;
  private final Provider<InstoreRegistrationReset> refreshSessionUseCaseProvider;
  private final Provider<LoadFlagDUseCase> validateSessionUseCaseProvider;
  private final Provider<StoreInfoUseCase> getAddressUseCaseProvider;
  private final Provider<ClearSessionUseCase> clearSessionCacheUseCaseProvider;
  private final Provider<ResetUseCase> resetSessionUseCaseProvider;
  private final Provider<GetCatalogUseCase> fetchVelocityTokenUseCaseProvider;
  private final Provider<PromotionsUseCase> fetchProfileUseCaseProvider;
  /**
   * checkPasswordUseCaseProvider feeds checkPassword. appPreferencesProvider supplies the
   * AppPreferences read by isRemembered and isStored and written by setRemembered, setEnabled and
   * setVerified.
   */
  private final Provider<FlagByKeyUseCase> checkPasswordUseCaseProvider;
  private final Provider<SaveLastSeenUseCase> clearSessionUseCaseProvider;
  private final Provider<GetCartTimestampUseCase> getTimeoutUseCaseProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<IsOutOfStockUseCase> configRefreshUseCaseProvider;

  /**
   * Only stores the Providers, so building the factory resolves nothing.
   */
  public SessionViewModelFactoryProvider(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ConfigFlagUseCase> checkIdentityMechanismUseCaseProvider, Provider<RegisterCheckUseCase> isEmailVerifiedUseCaseProvider, Provider<ProfileCheckUseCase> isSessionActiveUseCaseProvider, Provider<ToggleFlagUseCase> getBiometricFlagUseCaseProvider, Provider<GetCategoryUseCase> changePasswordUseCaseProvider, Provider<CartSingleUseCase> deleteAccountUseCaseProvider, Provider<IsCheckoutAllowedUseCase> isSessionPendingUseCaseProvider, Provider<InstoreRegistrationReset> refreshSessionUseCaseProvider, Provider<LoadFlagDUseCase> validateSessionUseCaseProvider, Provider<StoreInfoUseCase> getAddressUseCaseProvider, Provider<ClearSessionUseCase> clearSessionCacheUseCaseProvider, Provider<ResetUseCase> resetSessionUseCaseProvider, Provider<GetCatalogUseCase> fetchVelocityTokenUseCaseProvider, Provider<PromotionsUseCase> fetchProfileUseCaseProvider, Provider<FlagByKeyUseCase> checkPasswordUseCaseProvider, Provider<SaveLastSeenUseCase> clearSessionUseCaseProvider, Provider<GetCartTimestampUseCase> getTimeoutUseCaseProvider, Provider<AppPreferences> appPreferencesProvider, Provider<IsOutOfStockUseCase> configRefreshUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.checkIdentityMechanismUseCaseProvider = checkIdentityMechanismUseCaseProvider;
    this.isEmailVerifiedUseCaseProvider = isEmailVerifiedUseCaseProvider;
    this.isSessionActiveUseCaseProvider = isSessionActiveUseCaseProvider;
    this.getBiometricFlagUseCaseProvider = getBiometricFlagUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.isSessionPendingUseCaseProvider = isSessionPendingUseCaseProvider;
    this.refreshSessionUseCaseProvider = refreshSessionUseCaseProvider;
    this.validateSessionUseCaseProvider = validateSessionUseCaseProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.clearSessionCacheUseCaseProvider = clearSessionCacheUseCaseProvider;
    this.resetSessionUseCaseProvider = resetSessionUseCaseProvider;
    this.fetchVelocityTokenUseCaseProvider = fetchVelocityTokenUseCaseProvider;
    this.fetchProfileUseCaseProvider = fetchProfileUseCaseProvider;
    this.checkPasswordUseCaseProvider = checkPasswordUseCaseProvider;
    this.clearSessionUseCaseProvider = clearSessionUseCaseProvider;
    this.getTimeoutUseCaseProvider = getTimeoutUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.configRefreshUseCaseProvider = configRefreshUseCaseProvider;
  }

  @Override
  public SessionViewModel get() {
    // Calls all twenty-one Providers in parameter order on each invocation and returns a fresh
    // SessionViewModel. Arguments are evaluated before create runs, so a Provider that throws
    // stops get before the constructor is reached.
    return create(schedulerProviderProvider.get(), compositeDisposableProvider.get(), checkIdentityMechanismUseCaseProvider.get(), isEmailVerifiedUseCaseProvider.get(), isSessionActiveUseCaseProvider.get(), getBiometricFlagUseCaseProvider.get(), changePasswordUseCaseProvider.get(), deleteAccountUseCaseProvider.get(), isSessionPendingUseCaseProvider.get(), refreshSessionUseCaseProvider.get(), validateSessionUseCaseProvider.get(), getAddressUseCaseProvider.get(), clearSessionCacheUseCaseProvider.get(), resetSessionUseCaseProvider.get(), fetchVelocityTokenUseCaseProvider.get(), fetchProfileUseCaseProvider.get(), checkPasswordUseCaseProvider.get(), clearSessionUseCaseProvider.get(), getTimeoutUseCaseProvider.get(), appPreferencesProvider.get(), configRefreshUseCaseProvider.get());
  }
}
