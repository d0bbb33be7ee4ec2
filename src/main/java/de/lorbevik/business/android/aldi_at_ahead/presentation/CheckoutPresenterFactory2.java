/*
 * Builds CheckoutPresenter instances for dependency injection. The constructor stores one Provider
 * per dependency, get() draws a value from all 23 and passes them to newInstance, and newInstance
 * calls the presenter's constructor. Because that constructor is package-private, the public
 * static newInstance is also the way for outside code to build a presenter from ready-made values.
 * Parameter and field names here often differ from the names inside CheckoutPresenter; what links
 * them is position.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.sources.ValueSource;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartCountProvider;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductWriteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.LoadCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.CatalogLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog.CatalogSearchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagDUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagFUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.registration.InstoreRegistrationChecker;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.registration.InstoreRegistrationCommand;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.registration.OnlineRegistrationChecker;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.registration.OnlineRegistrationCommand;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class CheckoutPresenterFactory2 implements Factory<CheckoutPresenter> {

  /**
   * Arguments are positional and pass straight through in the constructor's order. Adding,
   * removing or reordering a CheckoutPresenter dependency means changing this list, the fields,
   * the constructor and get() together. Renamed pairs to watch: catalogUseCase is
   * catalogLoadUseCase, productCodeUseCase is productCodeMapperUseCase, searchUseCase is
   * catalogSearchUseCase, and instoreRegistrationRequestUseCase is instoreRegistrationCommand.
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
    // The last five reach the constructor as loadCartTimestampUseCase, saveTimestampUseCase,
    // getExpiryTimestampUseCase, updateHintUseCase and fetchLocationUseCase, and end up in
    // presenter fields with the names used here: countUseCase, executeUseCase, totalUseCase,
    // statusUseCase, titleUseCase.
    return new CheckoutPresenter(view, disposables, catalogUseCase, productCodeUseCase,
        updateQuantityUseCase, searchUseCase, instoreRegistrationRequestUseCase, onlineRegistrationCommand,
        instoreRegistrationChecker, onlineRegistrationChecker, valueSource, cartCountProvider, loadCartUseCase,
        loadFlagDUseCase, getProfileUseCase, productStatusUseCase, productWriteUseCase, profileUseCase,
        countUseCase, executeUseCase, totalUseCase, statusUseCase, titleUseCase);
  }

  /**
   * One Provider per constructor argument, declared in the same order; none is read until get()
   * runs.
   */
  private final Provider<SchedulerProvider> viewProvider;
  private final Provider<CompositeDisposable> disposablesProvider;
  private final Provider<CatalogLoadUseCase> catalogUseCaseProvider;
  private final Provider<ProductCodeMapperUseCase> productCodeUseCaseProvider;
  private final Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider;
  private final Provider<CatalogSearchUseCase> searchUseCaseProvider;
  /**
   * Supplies the InstoreRegistrationCommand slot, under a use-case style name.
   */
  private final Provider<InstoreRegistrationCommand> instoreRegistrationRequestUseCaseProvider;
  private final Provider<OnlineRegistrationCommand> onlineRegistrationCommandProvider;
  private final Provider<InstoreRegistrationChecker> instoreRegistrationCheckerProvider;
  private final Provider<OnlineRegistrationChecker> onlineRegistrationCheckerProvider;
  private final Provider<ValueSource> valueSourceProvider;
  private final Provider<CartCountProvider> cartCountProviderProvider;
  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;
  private final Provider<LoadFlagDUseCase> loadFlagDUseCaseProvider;
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;
  private final Provider<ProductStatusUseCase> productStatusUseCaseProvider;
  private final Provider<ProductWriteUseCase> productWriteUseCaseProvider;
  private final Provider<ProfileUseCase> profileUseCaseProvider;
  /**
   * This and the next four feed CheckoutPresenter's last five parameters, which end up in
   * inherited fields named like these without the Provider suffix.
   */
  private final Provider<GetCartTimestampUseCase> countUseCaseProvider;
  private final Provider<SaveLastUpdatedUseCase> executeUseCaseProvider;
  private final Provider<GetExpiryTimestampUseCase> totalUseCaseProvider;
  private final Provider<LoadFlagFUseCase> statusUseCaseProvider;
  private final Provider<FetchLocationUseCase> titleUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved here, as all resolution waits for get().
   */
  public CheckoutPresenterFactory2(Provider<SchedulerProvider> viewProvider, Provider<CompositeDisposable> disposablesProvider, Provider<CatalogLoadUseCase> catalogUseCaseProvider, Provider<ProductCodeMapperUseCase> productCodeUseCaseProvider, Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider, Provider<CatalogSearchUseCase> searchUseCaseProvider, Provider<InstoreRegistrationCommand> instoreRegistrationRequestUseCaseProvider, Provider<OnlineRegistrationCommand> onlineRegistrationCommandProvider, Provider<InstoreRegistrationChecker> instoreRegistrationCheckerProvider, Provider<OnlineRegistrationChecker> onlineRegistrationCheckerProvider, Provider<ValueSource> valueSourceProvider, Provider<CartCountProvider> cartCountProviderProvider, Provider<LoadCartUseCase> loadCartUseCaseProvider, Provider<LoadFlagDUseCase> loadFlagDUseCaseProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<ProductStatusUseCase> productStatusUseCaseProvider, Provider<ProductWriteUseCase> productWriteUseCaseProvider, Provider<ProfileUseCase> profileUseCaseProvider, Provider<GetCartTimestampUseCase> countUseCaseProvider, Provider<SaveLastUpdatedUseCase> executeUseCaseProvider, Provider<GetExpiryTimestampUseCase> totalUseCaseProvider, Provider<LoadFlagFUseCase> statusUseCaseProvider, Provider<FetchLocationUseCase> titleUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.disposablesProvider = disposablesProvider;
    this.catalogUseCaseProvider = catalogUseCaseProvider;
    this.productCodeUseCaseProvider = productCodeUseCaseProvider;
    this.updateQuantityUseCaseProvider = updateQuantityUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.instoreRegistrationRequestUseCaseProvider = instoreRegistrationRequestUseCaseProvider;
    this.onlineRegistrationCommandProvider = onlineRegistrationCommandProvider;
    this.instoreRegistrationCheckerProvider = instoreRegistrationCheckerProvider;
    this.onlineRegistrationCheckerProvider = onlineRegistrationCheckerProvider;
    this.valueSourceProvider = valueSourceProvider;
    this.cartCountProviderProvider = cartCountProviderProvider;
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.loadFlagDUseCaseProvider = loadFlagDUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.productStatusUseCaseProvider = productStatusUseCaseProvider;
    this.productWriteUseCaseProvider = productWriteUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.countUseCaseProvider = countUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
    this.totalUseCaseProvider = totalUseCaseProvider;
    this.statusUseCaseProvider = statusUseCaseProvider;
    this.titleUseCaseProvider = titleUseCaseProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // Calls get() on every provider once per presenter, in constructor order. Whether two
    // presenters share a CompositeDisposable, a scheduler provider or a use case depends on what
    // each Provider returns. The members injector for networkState and session is not applied
    // here, so those fields stay null until it runs separately.
    return newInstance(viewProvider.get(), disposablesProvider.get(), catalogUseCaseProvider.get(), productCodeUseCaseProvider.get(), updateQuantityUseCaseProvider.get(), searchUseCaseProvider.get(), instoreRegistrationRequestUseCaseProvider.get(), onlineRegistrationCommandProvider.get(), instoreRegistrationCheckerProvider.get(), onlineRegistrationCheckerProvider.get(), valueSourceProvider.get(), cartCountProviderProvider.get(), loadCartUseCaseProvider.get(), loadFlagDUseCaseProvider.get(), getProfileUseCaseProvider.get(), productStatusUseCaseProvider.get(), productWriteUseCaseProvider.get(), profileUseCaseProvider.get(), countUseCaseProvider.get(), executeUseCaseProvider.get(), totalUseCaseProvider.get(), statusUseCaseProvider.get(), titleUseCaseProvider.get());
  }
}
