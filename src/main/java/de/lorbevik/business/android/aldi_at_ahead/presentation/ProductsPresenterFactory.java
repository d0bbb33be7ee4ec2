/*
 * Supplies ProductsPresenter instances. Sixteen Providers are stored by the constructor; each
 * get() resolves them in field order and passes the values through createProductsPresenter. The
 * ProductsPresenter constructor is package-private, so this factory must stay in the same package.
 * Of the values passed, the first two go to BaseRxPresenter, and UpdateQuantityUseCase and
 * ProductCodeMapperUseCase go up to ListPresenter's constructor. Four more fill ListPresenter's
 * protected timestamp and session fields, and the remaining eight become ProductsPresenter's own
 * fields.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductWriteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ShortUrlUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StockAvailabilityChecker;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductSearchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.impl.SaveProductsUseCaseImpl;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class ProductsPresenterFactory implements Factory<ProductsPresenter> {
  /**
   * Parameter order mirrors the ProductsPresenter constructor, which interleaves values kept by
   * ListPresenter with its own. A new parameter must sit in the same slot here, in the fields, in
   * the constructor and in get().
   */
  public static ProductsPresenter createProductsPresenter(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, ProductListUseCase productListUseCase,
      SaveProductsUseCaseImpl saveProductsUseCase, StockAvailabilityChecker stockAvailabilityChecker,
      ShortUrlUseCase shortUrlUseCase, UpdateQuantityUseCase updateQuantityUseCase,
      ProductCodeMapperUseCase productCodeMapperUseCase, ProductWriteUseCase productWriteUseCase,
      GetCartTimestampUseCase getCartTimestampUseCase, SaveLastUpdatedUseCase saveLastUpdatedUseCase,
      GetExpiryTimestampUseCase getExpiryTimestampUseCase, GetProfileUseCase getProfileUseCase,
      FetchLocationUseCase fetchLocationUseCase, ProductSearchUseCase productSearchUseCase,
      FetchCartUseCase fetchCartUseCase) {
    return new ProductsPresenter(schedulerProvider, compositeDisposable, productListUseCase,
        saveProductsUseCase, stockAvailabilityChecker, shortUrlUseCase, updateQuantityUseCase,
        productCodeMapperUseCase, productWriteUseCase, getCartTimestampUseCase, saveLastUpdatedUseCase,
        getExpiryTimestampUseCase, getProfileUseCase, fetchLocationUseCase, productSearchUseCase,
        fetchCartUseCase);
  }

  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  /**
   * ProductListUseCase feeds loadWishlist, whose mapper turns the emitted ProductPage list into
   * the caller's item type.
   */
  private final Provider<ProductListUseCase> productListUseCaseProvider;
  /**
   * addProducts sends this use case a one-element ToggleOption list and reports the outcome only
   * to Timber.
   */
  private final Provider<SaveProductsUseCaseImpl> saveProductsUseCaseProvider;
  /**
   * checkFlag passes a product code to this checker and delivers a Boolean.
   */
  private final Provider<StockAvailabilityChecker> stockAvailabilityCheckerProvider;
  /**
   * loadPromotions wraps filter words in a ProductListRequest for this use case and maps the
   * HeaderInfo results to NamePair.
   */
  private final Provider<ShortUrlUseCase> shortUrlUseCaseProvider;
  private final Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider;
  private final Provider<ProductCodeMapperUseCase> productCodeMapperUseCaseProvider;
  /**
   * ProductWriteUseCase is the one dependency ProductsPresenter stores in a final field of its
   * own. It backs submitRequest for a ProductSelection.
   */
  private final Provider<ProductWriteUseCase> productWriteUseCaseProvider;
  /**
   * The cart timestamp, last-updated, expiry timestamp and location Providers fill ListPresenter's
   * protected fields. The blocking getters and clearCache read those fields.
   */
  private final Provider<GetCartTimestampUseCase> getCartTimestampUseCaseProvider;
  private final Provider<SaveLastUpdatedUseCase> saveLastUpdatedUseCaseProvider;
  private final Provider<GetExpiryTimestampUseCase> getExpiryTimestampUseCaseProvider;
  /**
   * GetProfileUseCase serves loadSettings, which passes a code and receives an AppConfig.
   */
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;
  private final Provider<FetchLocationUseCase> fetchLocationUseCaseProvider;
  /**
   * ProductSearchUseCase serves loadProductsByCodes, returning ProductListItem values for a code.
   * FetchCartUseCase on the next line serves loadOfflineEntries with an EntryList.
   */
  private final Provider<ProductSearchUseCase> productSearchUseCaseProvider;
  private final Provider<FetchCartUseCase> fetchCartUseCaseProvider;

  /**
   * Stores Providers only; creating the dependencies waits for get().
   */
  public ProductsPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ProductListUseCase> productListUseCaseProvider, Provider<SaveProductsUseCaseImpl> saveProductsUseCaseProvider, Provider<StockAvailabilityChecker> stockAvailabilityCheckerProvider, Provider<ShortUrlUseCase> shortUrlUseCaseProvider, Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider, Provider<ProductCodeMapperUseCase> productCodeMapperUseCaseProvider, Provider<ProductWriteUseCase> productWriteUseCaseProvider, Provider<GetCartTimestampUseCase> getCartTimestampUseCaseProvider, Provider<SaveLastUpdatedUseCase> saveLastUpdatedUseCaseProvider, Provider<GetExpiryTimestampUseCase> getExpiryTimestampUseCaseProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<FetchLocationUseCase> fetchLocationUseCaseProvider, Provider<ProductSearchUseCase> productSearchUseCaseProvider, Provider<FetchCartUseCase> fetchCartUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.saveProductsUseCaseProvider = saveProductsUseCaseProvider;
    this.stockAvailabilityCheckerProvider = stockAvailabilityCheckerProvider;
    this.shortUrlUseCaseProvider = shortUrlUseCaseProvider;
    this.updateQuantityUseCaseProvider = updateQuantityUseCaseProvider;
    this.productCodeMapperUseCaseProvider = productCodeMapperUseCaseProvider;
    this.productWriteUseCaseProvider = productWriteUseCaseProvider;
    this.getCartTimestampUseCaseProvider = getCartTimestampUseCaseProvider;
    this.saveLastUpdatedUseCaseProvider = saveLastUpdatedUseCaseProvider;
    this.getExpiryTimestampUseCaseProvider = getExpiryTimestampUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.fetchLocationUseCaseProvider = fetchLocationUseCaseProvider;
    this.productSearchUseCaseProvider = productSearchUseCaseProvider;
    this.fetchCartUseCaseProvider = fetchCartUseCaseProvider;
  }

  @Override
  public ProductsPresenter get() {
    // Resolves every Provider on each call. A Provider that throws stops the call before the
    // presenter is constructed.
    return createProductsPresenter(schedulerProviderProvider.get(), compositeDisposableProvider.get(), productListUseCaseProvider.get(), saveProductsUseCaseProvider.get(), stockAvailabilityCheckerProvider.get(), shortUrlUseCaseProvider.get(), updateQuantityUseCaseProvider.get(), productCodeMapperUseCaseProvider.get(), productWriteUseCaseProvider.get(), getCartTimestampUseCaseProvider.get(), saveLastUpdatedUseCaseProvider.get(), getExpiryTimestampUseCaseProvider.get(), getProfileUseCaseProvider.get(), fetchLocationUseCaseProvider.get(), productSearchUseCaseProvider.get(), fetchCartUseCaseProvider.get());
  }
}
