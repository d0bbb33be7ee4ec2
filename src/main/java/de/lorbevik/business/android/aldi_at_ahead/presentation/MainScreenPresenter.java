/*
 * Backs the main screen with cart, shopping list, product and profile operations, and answers the
 * ConsentRepository contract with blocking reads of stored values. Each asynchronous method pairs
 * one injected use case with the caller's callbacks through inherited helpers, some converting
 * results with BasketMapper or a caller mapper. The constructor also stores four use cases in
 * inherited fields, and the blocking getters read them back, so those assignments decide which use
 * case each getter runs.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.EntryList;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductWriteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ShoppingCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ShoppingListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentRepository;
import de.lorbevik.business.android.aldi_at_ahead.mapper.BasketMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductSection;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import io.reactivex.functions.Action;

public class MainScreenPresenter extends ListPresenter implements ConsentRepository {


  @NonNull
  private final ProfileUseCase profileUseCase;
  /**
   * Used only by fetchProfile, which passes the caller's ProductSection to it.
   */
  @NonNull
  private final ShoppingCartUseCase shoppingCartUseCase;
  private final GetProfileUseCase getProfileUseCase;
  @NonNull
  private ShoppingListUseCase shoppingListUseCase;
  /**
   * Converts ShoppingListUseCase results into StoreDetails for loadPreferences.
   */
  @NonNull
  private BasketMapper basketMapper;
  @NonNull
  private FetchCartUseCase fetchCartUseCase;
  /**
   * Final; receives the ProductSelection that submitRecord passes to it.
   */
  @NonNull
  private final ProductWriteUseCase productWriteUseCase;
  @NonNull
  private ProductStatusUseCase productStatusUseCase;

  @Inject
  public MainScreenPresenter(@NonNull SchedulerProvider schedulerProvider,
                             @NonNull CompositeDisposable compositeDisposable,
                             @NonNull ShoppingListUseCase shoppingListUseCase,
                             @NonNull UpdateQuantityUseCase updateQuantityUseCase,
                             @NonNull BasketMapper basketMapper,
                             @NonNull ProductCodeMapperUseCase productCodeMapperUseCase,
                             @NonNull FetchCartUseCase fetchCartUseCase,
                             @NonNull ProductWriteUseCase productWriteUseCase,
                             @NonNull ProductStatusUseCase productStatusUseCase,
                             @NonNull ProfileUseCase profileUseCase,
                             @NonNull ShoppingCartUseCase shoppingCartUseCase,
                             @NonNull GetCartTimestampUseCase getCartTimestampUseCase, @NonNull SaveLastUpdatedUseCase saveLastUpdatedUseCase,
                             @NonNull GetExpiryTimestampUseCase getExpiryTimestampUseCase, GetProfileUseCase getProfileUseCase,
                             @NonNull FetchLocationUseCase fetchLocationUseCase) {
    // updateQuantityUseCase and productCodeMapperUseCase go only to ListPresenter, and this class
    // keeps no reference of its own to either.
    super(schedulerProvider, compositeDisposable, updateQuantityUseCase, productCodeMapperUseCase);
    this.shoppingListUseCase = shoppingListUseCase;
    this.basketMapper = basketMapper;
    this.fetchCartUseCase = fetchCartUseCase;
    this.productWriteUseCase = productWriteUseCase;
    this.productStatusUseCase = productStatusUseCase;
    this.profileUseCase = profileUseCase;
    this.shoppingCartUseCase = shoppingCartUseCase;
    // countUseCase, executeUseCase, totalUseCase and titleUseCase are declared in a superclass.
    // getTimestamp reads countUseCase (cart timestamp), clearCache runs executeUseCase (save last
    // updated), getLastUpdated reads totalUseCase (expiry timestamp) and getSessionId reads
    // titleUseCase (location), so changing a target here changes what those methods return.
    this.countUseCase = getCartTimestampUseCase;
    this.executeUseCase = saveLastUpdatedUseCase;
    this.totalUseCase = getExpiryTimestampUseCase;
    this.getProfileUseCase = getProfileUseCase;
    titleUseCase = fetchLocationUseCase;
  }

  @Override
  public void clearCache() {
    // Runs the use case passed in as saveLastUpdatedUseCase and ignores what blockingGet() returns.
    executeUseCase.execute().blockingGet();
  }

  /**
   * Like the other ConsentRepository reads here, it waits on the calling thread until blockingGet
   * returns, so calling it on the main thread stalls the UI.
   */
  @Override
  public Long getTimestamp() {
    // Reads the cart timestamp use case stored in countUseCase. The cast throws ClassCastException
    // if blockingGet() yields anything but a Long, while null passes through.
    return ((Long) countUseCase.execute().blockingGet());
  }


  /**
   * Returns whatever titleUseCase, assigned from fetchLocationUseCase, emits, cast to String. A
   * non-String value throws ClassCastException, and null passes through.
   */
  @Override
  public String getSessionId() {
    return (String) titleUseCase.execute().blockingGet();
  }


  /**
   * Reads totalUseCase, assigned from getExpiryTimestampUseCase. As in getTimestamp, the Long cast
   * passes null through and throws on any other type.
   */
  @Override
  public Long getLastUpdated() {
    return ((Long) totalUseCase.execute().blockingGet());
  }

  @Override
  public void fetchProfile(@NonNull ProductSection itemsRequest,
                        @NonNull Consumer<ProductSection> onSuccess,
                        @NonNull Consumer<Throwable> onError) {
    // ShoppingCartUseCase receives the caller's ProductSection, and the ProductSection it produces
    // goes to onSuccess.
    subscribeSingleParam(shoppingCartUseCase, itemsRequest, onSuccess, onError);
  }


  /**
   * @param storesRequest request args
   * @param onSuccess     callback - on success
   * @param onError       callback - on error
   */
  @Override
  public void loadPreferences(@NonNull ProductSearchRequest storesRequest, @NonNull Consumer<StoreDetails> onSuccess,
                          @NonNull Consumer<Throwable> onError) {
    // Runs ShoppingListUseCase with storesRequest and pipes its result through basketMapper.map,
    // so onSuccess receives StoreDetails, not the raw use case result.
    executeMapped(shoppingListUseCase, storesRequest, onSuccess, onError, basketMapper::map);
  }

  @Override
  public void loadSettings(@NonNull Consumer<AppConfig> onSuccess, @NonNull Consumer<Throwable> onError) {
    // Makes the same GetProfileUseCase call with a fixed argument as DataPresenter.fetchProfile.
    subscribeSingleParam(getProfileUseCase, "", onSuccess, onError);
  }

  /**
   * @param productCode products selection
   * @param onSuccess   The callback in case of success
   * @param onError     The callback in case of an error
   */
  @Override
  public void submitRecord(
      @NonNull ProductSelection productCode,
      @NonNull Action onSuccess,
      @NonNull Consumer<Throwable> onError) {
    // ProductWriteUseCase completes without a value, so success is signalled through an Action and
    // not a Consumer.
    executeCompletable(productWriteUseCase, productCode, onSuccess, onError);
  }


  /**
   * @param onSuccess The callback in case of success
   * @param onError   The callback in case of an error
   */
  @Override
  public void loadSegments(@NonNull Consumer<EntryList> onSuccess,
                         @NonNull Consumer<Throwable> onError) {
    // FetchCartUseCase takes no parameter, and subscribeSingle delivers its EntryList to
    // onSuccess.
    subscribeSingle(fetchCartUseCase, onSuccess, onError);
  }


  /**
   * @param onSuccess   The callback in case of success
   * @param onError     The callback in case of an error
   */
  @Override
  public void loadItems(@NonNull Consumer<List<ProductListItem>> onSuccess, @NonNull Consumer<Throwable> onError) {
    // Always passes false to ProductStatusUseCase, and callers of this method cannot change that
    // argument.
    subscribeSingleParam(productStatusUseCase, false, onSuccess, onError);
  }

  @Override
  public <T> void queryWithMapper(@NonNull Consumer<T> onSuccess,
                                 @NonNull Consumer<Throwable> onError,
                                 @NonNull Function<AppConfig, T> mapper) {
    // profileUseCase yields an AppConfig, which mapper converts to the caller's type T.
    subscribeMapped(profileUseCase, onSuccess, onError, mapper);
  }

  @Override
  public void refreshState(@NonNull Consumer<AppConfig> onSuccess, @NonNull Consumer<Throwable> onError) {

  }

  @Override
  public <T> void requestWithConfig(@NonNull Consumer<T> onSuccess, @NonNull Consumer<Throwable> onError, @NonNull Function<Map<String, String>, T> mapper) {

  }
}
