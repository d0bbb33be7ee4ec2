package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.CompositeDisposable;

import dagger.b.Factory;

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
import de.lorbevik.business.android.aldi_at_ahead.k.f.flags.FlagByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.flags.LoadFlagDUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.registration.InstoreRegistrationReset;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ClearSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetCatalogUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetCategoryUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastSeenUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Static factory for SessionViewModel. It can reach the package-private constructor because it
 * sits in the same package.
 */
public final class SessionViewModelFactoryProvider  implements Factory<SessionViewModel> {
  /**
   * Names map to different field names in the view model. For example, changePasswordUseCase
   * becomes accountRepository, deleteAccountUseCase becomes resetPasswordUseCase, and
   * resetSessionUseCase becomes deleteAccountUseCase.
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
    // No null checks happen here. The @NonNull annotations on the constructor are for tooling only
    // and are not enforced at runtime, so a null argument is stored as-is.
    return new SessionViewModel(schedulerProvider, compositeDisposable, checkIdentityMechanismUseCase, isEmailVerifiedUseCase, isSessionActiveUseCase, getBiometricFlagUseCase, changePasswordUseCase, deleteAccountUseCase, isSessionPendingUseCase, refreshSessionUseCase, validateSessionUseCase, getAddressUseCase, clearSessionCacheUseCase, resetSessionUseCase, fetchVelocityTokenUseCase, fetchProfileUseCase, checkPasswordUseCase, clearSessionUseCase, getTimeoutUseCase, appPreferences, configRefreshUseCase);
  }
}
