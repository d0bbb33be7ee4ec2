package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.g.sources.ValueSource;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartCountProvider;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductWriteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.LoadCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.catalog.CatalogLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.catalog.CatalogSearchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.flags.LoadFlagDUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.flags.LoadFlagFUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.registration.InstoreRegistrationChecker;
import de.lorbevik.business.android.aldi_at_ahead.k.f.registration.InstoreRegistrationCommand;
import de.lorbevik.business.android.aldi_at_ahead.k.f.registration.OnlineRegistrationChecker;
import de.lorbevik.business.android.aldi_at_ahead.k.f.registration.OnlineRegistrationCommand;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class CheckoutPresenterFactory2 implements Factory<CheckoutPresenter> {

  /**
   * Parameters follow the CheckoutPresenter constructor position by position. Several names differ
   * from the constructor's: catalogUseCase is catalogLoadUseCase and
   * instoreRegistrationRequestUseCase is instoreRegistrationCommand.
   */
  public static CheckoutPresenter newInstance(
      SchedulerProvider view,
      CompositeDisposable disposables,
      CatalogLoadUseCase catalogUseCase,
      ProductCodeMapperUseCase productCodeUseCase,
      UpdateQuantityUseCase updateQuantityUseCase,
      CatalogSearchUseCase searchUseCase,
      InstoreRegistrationCommand instoreRegistrationRequestUseCase,
      OnlineRegistrationCommand onlineRegistrationCommand,
      InstoreRegistrationChecker instoreRegistrationChecker,
      OnlineRegistrationChecker onlineRegistrationChecker,
      ValueSource valueSource,
      CartCountProvider cartCountProvider,
      LoadCartUseCase loadCartUseCase,
      LoadFlagDUseCase loadFlagDUseCase,
      GetProfileUseCase getProfileUseCase,
      ProductStatusUseCase productStatusUseCase,
      ProductWriteUseCase productWriteUseCase,
      ProfileUseCase profileUseCase,
      GetCartTimestampUseCase countUseCase, SaveLastUpdatedUseCase executeUseCase, GetExpiryTimestampUseCase totalUseCase, LoadFlagFUseCase statusUseCase, FetchLocationUseCase titleUseCase) {
    // The last five arguments land in inherited ListPresenter fields named like these parameters:
    // countUseCase, executeUseCase, totalUseCase, statusUseCase and titleUseCase. When adding a
    // parameter, keep these five aligned with the constructor's last five.
    return new CheckoutPresenter(view, disposables, catalogUseCase, productCodeUseCase,
        updateQuantityUseCase, searchUseCase, instoreRegistrationRequestUseCase, onlineRegistrationCommand,
        instoreRegistrationChecker, onlineRegistrationChecker, valueSource, cartCountProvider, loadCartUseCase,
        loadFlagDUseCase, getProfileUseCase, productStatusUseCase, productWriteUseCase, profileUseCase,
        countUseCase, executeUseCase, totalUseCase, statusUseCase, titleUseCase);
  }
}
