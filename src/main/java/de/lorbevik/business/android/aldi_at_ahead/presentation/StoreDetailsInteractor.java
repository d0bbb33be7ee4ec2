/*
 * Presenter for store, stock and product screens. It holds twelve use cases, and each public
 * loader starts one of them through an inherited BaseRxPresenter helper, sometimes after building
 * a request object, and reports through callbacks from the caller. clearCart, getCartCount and
 * getCartTotal instead run a use case synchronously, blocking the caller until its value is
 * available.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.model.config.MapRadiusConfig;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.OptionGroup;
import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductLocationRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductStore;
import de.lorbevik.business.android.aldi_at_ahead.model.StoreInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.StoreLocationRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartHeaderUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FilterProductsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductStockUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ReminderUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StockListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreDetailsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreStockDetailsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;

public class StoreDetailsInteractor extends BaseRxPresenter {
  /**
   * Field names differ from the constructor parameters: this field receives
   * searchByLocationUseCase and serves loadNearbyStores.
   */
  private @NonNull ProductStockUseCase storeSearchUseCase;

  /**
   * Holds getStoreByIdUseCase, which searchProducts runs with the query string.
   */
  private @NonNull StoreDetailsUseCase storeByIdUseCase;

  /**
   * Holds the ReminderUseCase passed in as stockDetailsUseCase; addToCart runs it with a
   * StoreInfo.
   */
  private @NonNull ReminderUseCase cartUseCase;

  /**
   * Holds getProductListUseCase, which loadStoresByIds runs with the list of ids.
   */
  private @NonNull FilterProductsUseCase productListUseCase;

  private @NonNull StoreUseCase userProfileUseCase;

  /**
   * Holds offersConfigUseCase, from which loadMapRadius reads a MapRadiusConfig.
   */
  private @NonNull CartHeaderUseCase offersUseCase;

  /**
   * Holds the StockListUseCase passed in as storeSearchUseCase, not the ProductStockUseCase;
   * loadNearbyStoresAll uses it.
   */
  private @NonNull StockListUseCase productDetailUseCase;

  /**
   * Holds regionDetailsUseCase, which loadRegionStores runs with a ProductStore.
   */
  private @NonNull StoreStockDetailsUseCase regionUseCase;

  private @NonNull GetProfileUseCase productSearchUseCase;

  private @NonNull GetCartTimestampUseCase cartCountUseCase;

  private @NonNull SaveLastUpdatedUseCase clearCartUseCase;

  private @NonNull GetExpiryTimestampUseCase cartTotalUseCase;

  /**
   * Parameter order must match StoreDetailsInteractorFactory.newInstance, which passes its arguments
   * positionally in this same sequence.
   */
  @Inject
  StoreDetailsInteractor(
      @NonNull SchedulerProvider schedulerProvider,
      @NonNull CompositeDisposable eventSubscription,
      @NonNull ProductStockUseCase searchByLocationUseCase,
      @NonNull StoreDetailsUseCase getStoreByIdUseCase,
      @NonNull ReminderUseCase stockDetailsUseCase,
      @NonNull FilterProductsUseCase getProductListUseCase,
      @NonNull StoreUseCase userProfileUseCase,
      @NonNull CartHeaderUseCase offersConfigUseCase,
      @NonNull StockListUseCase storeSearchUseCase,
      @NonNull StoreStockDetailsUseCase regionDetailsUseCase,
      @NonNull GetProfileUseCase productSearchUseCase,
      @NonNull GetCartTimestampUseCase cartCountUseCase,
      @NonNull SaveLastUpdatedUseCase clearCartUseCase,
      @NonNull GetExpiryTimestampUseCase cartTotalUseCase) {
    super(schedulerProvider, eventSubscription);
    this.storeSearchUseCase = searchByLocationUseCase;
    this.storeByIdUseCase = getStoreByIdUseCase;
    this.cartUseCase = stockDetailsUseCase;
    this.productListUseCase = getProductListUseCase;
    this.userProfileUseCase = userProfileUseCase;
    this.offersUseCase = offersConfigUseCase;
    this.productDetailUseCase = storeSearchUseCase;
    this.regionUseCase = regionDetailsUseCase;
    this.productSearchUseCase = productSearchUseCase;
    this.cartCountUseCase = cartCountUseCase;
    this.clearCartUseCase = clearCartUseCase;
    this.cartTotalUseCase = cartTotalUseCase;
  }

  public <T> void loadStoresByIds(
      List<String> storeIds,
      @NonNull Function<List<StoreDetails>, T> mapper,
      @NonNull Consumer<T> onSuccess,
      @NonNull Consumer<Throwable> onError) {
    // storeIds is handed to the use case as given, including an empty list, and the mapper
    // converts the List<StoreDetails> result before onSuccess.
    subscribeMappedParam(this.productListUseCase, storeIds, onSuccess, onError, mapper);
  }

  public void loadProductDetail(
      String productCode,
      @NonNull Consumer<AppConfig> onSuccess,
      @NonNull Consumer<Throwable> onError) {
    // productCode is passed to GetProfileUseCase, and the AppConfig result goes to onSuccess
    // without mapping.
    subscribeSingleParam(this.productSearchUseCase, productCode, onSuccess, onError);
  }

  public void loadMapRadius(
      @NonNull Consumer<MapRadiusConfig> onSuccess, @NonNull Consumer<Throwable> onError) {
    // Takes no parameter, and the MapRadiusConfig reaches onSuccess unchanged.
    subscribeSingle(this.offersUseCase, onSuccess, onError);
  }

  public void loadUserProfile(
      @NonNull Consumer<OptionGroup> onSuccess, @NonNull Consumer<Throwable> onError) {
    subscribeSingle(this.userProfileUseCase, onSuccess, onError);
  }

  public <T> void searchProducts(
      @NonNull String query,
      @NonNull Function<StoreDetails, T> mapper,
      @NonNull Consumer<T> onSuccess,
      @NonNull Consumer<Throwable> onError) {
    // query goes to StoreDetailsUseCase, and its single StoreDetails result is mapped before
    // onSuccess.
    subscribeMappedParam(this.storeByIdUseCase, query, onSuccess, onError, mapper);
  }

  public <T> void loadRegionStores(
      @NonNull ProductStore data,
      @NonNull Function<StoreDetails, T> mapper,
      @NonNull Consumer<T> onSuccess,
      @NonNull Consumer<Throwable> onError) {
    subscribeMappedParam(this.regionUseCase, data, onSuccess, onError, mapper);
  }

  /**
   * Packs the coordinates, productCode and search value into a StoreLocationRequest for
   * ProductStockUseCase. geoSearch must not be null, because equals is called on it and a null
   * would throw a NullPointerException. A non-empty value such as "5000" passes through unchanged.
   */
  public <T> void loadNearbyStores(
      double latitude,
      double longitude,
      String productCode,
      String geoSearch,
      @NonNull Function<List<StoreDetails>, T> mapper,
      @NonNull Consumer<T> onSuccess,
      @NonNull Consumer<Throwable> onError) {
    // An empty value falls back to "10000".
    subscribeMappedParam(this.storeSearchUseCase, new StoreLocationRequest(latitude, longitude,
        productCode, geoSearch.equals("") ? "10000" : geoSearch), onSuccess, onError, mapper);
  }

  /**
   * Works like loadNearbyStores but builds a ProductLocationRequest and runs StockListUseCase.
   * geoSearch has the same non-null requirement and the same fallback.
   */
  public <T> void loadNearbyStoresAll(
      double latitude,
      double longitude,
      String productCode,
      String geoSearch,
      @NonNull Function<List<StoreDetails>, T> mapper,
      @NonNull Consumer<T> onSuccess,
      @NonNull Consumer<Throwable> onError) {
    // An empty value falls back to "10000".
    subscribeMappedParam(this.productDetailUseCase, new ProductLocationRequest(latitude, longitude,
        productCode, geoSearch.equals("") ? "10000" : geoSearch), onSuccess, onError, mapper);
  }

  /**
   * When isGrocery is true, StoreInfo receives strackingImels, availabilityMessage, country and
   * city in that order. onComplete runs once the ReminderUseCase finishes.
   */
  public void addToCart(
      @NonNull String strackingImels,
      @NonNull String availabilityMessage,
      @NonNull String country,
      @NonNull String city,
      @NonNull Action onComplete,
      @NonNull Consumer<Throwable> onError,
      boolean isGrocery) {
    // Without the flag all four values are sent empty.
    subscribeAndHandle(this.cartUseCase, new StoreInfo(isGrocery ? strackingImels : "",
        isGrocery ? availabilityMessage : "", isGrocery ? country : "", isGrocery ? city : ""),
        onComplete, onError);
  }

  /**
   * Blocks until SaveLastUpdatedUseCase yields its result, which is discarded. An error is thrown
   * from here instead of being reported through a callback.
   */
  public void clearCart() {
    this.clearCartUseCase.execute().blockingGet();
  }

  /**
   * Synchronous, blocking read from GetCartTimestampUseCase.
   */
  public Long getCartCount() {
    return this.cartCountUseCase.execute().blockingGet();
  }

  /**
   * Synchronous, blocking read from GetExpiryTimestampUseCase.
   */
  public Long getCartTotal() {
    return this.cartTotalUseCase.execute().blockingGet();
  }
}
