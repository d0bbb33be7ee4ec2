package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.data.model.NamedFlag;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.ShelfProduct;
import de.lorbevik.business.android.aldi_at_ahead.model.toggle.ToggleOption;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartAggregateUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductWriteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagDUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagFUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.impl.SaveProductsUseCaseImpl;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;
import com.annimon.stream.Stream;

/**
 * Cart Presenter
 */
public class CartPresenter extends ListPresenter {

  /**
   * These use cases belong to this presenter only. The timestamp, expiry, flag and location use
   * cases are held in inherited fields, which the constructor also sets.
   */
  @NonNull private CartAggregateUseCase cart;
  @NonNull private SaveProductsUseCaseImpl cartUseCase;
  @NonNull private LoadFlagDUseCase loadFlagDUseCase;
  @NonNull private ProductStatusUseCase flagUseCase;
  @NonNull private final ProfileUseCase itemUseCase;
  @NonNull private final ProductWriteUseCase removeUseCase;
  @NonNull private final GetProfileUseCase dataUseCase;

  /**
   * The parameter names do not all match the fields. cartTimestampUseCase
   * (GetCartTimestampUseCase) goes to the inherited countUseCase.
   * Check both when renaming or reordering. The constructor is package-private, so
   * CartPresenterFactory2 must stay in this package.
   */
  @Inject
  CartPresenter(
      @NonNull SchedulerProvider schedulerProvider,
      @NonNull CompositeDisposable compositeDisposable,
      @NonNull UpdateQuantityUseCase updateQuantityUseCase,
      @NonNull ProductCodeMapperUseCase productCodeMapperUseCase,
      @NonNull final CartAggregateUseCase cartAggregateUseCase,
      @NonNull final SaveProductsUseCaseImpl cartUseCase,
      @NonNull LoadFlagDUseCase loadFlagDUseCase,
      @NonNull ProductStatusUseCase flagUseCase,
      @NonNull ProfileUseCase itemUseCase,
      @NonNull ProductWriteUseCase removeUseCase,
      @NonNull GetProfileUseCase dataUseCase,
      @NonNull GetCartTimestampUseCase cartTimestampUseCase,
      @NonNull SaveLastUpdatedUseCase saveLastUpdatedUseCase,
      @NonNull GetExpiryTimestampUseCase totalUseCase,
      @NonNull LoadFlagFUseCase loadFlagFUseCase, @NonNull FetchLocationUseCase locationUseCase) {
    // The superclass receives only the four shared dependencies; everything else is assigned
    // below.
    super(schedulerProvider, compositeDisposable, updateQuantityUseCase, productCodeMapperUseCase);
    this.cart = cartAggregateUseCase;
    this.cartUseCase = cartUseCase;
    this.loadFlagDUseCase = loadFlagDUseCase;
    this.flagUseCase = flagUseCase;
    this.itemUseCase = itemUseCase;
    this.removeUseCase = removeUseCase;
    this.dataUseCase = dataUseCase;
    // These five fields are not declared in this class; they are inherited and are set here
    // instead of through super().
    this.countUseCase = cartTimestampUseCase;
    this.executeUseCase = saveLastUpdatedUseCase;
    this.totalUseCase = totalUseCase;
    this.statusUseCase = loadFlagFUseCase;
    this.titleUseCase = locationUseCase;
  }

  /**
   * Converts the given item names to unset toggle options and passes them to the product use case.
   *
   * @param provider the item names
   * @param onSuccess a callback which is called upon successful completion
   * @param onError an error consumer which is called upon failure
   */
  public void addItems(
      @NonNull List<String> provider,
      @NonNull Action onSuccess,
      @NonNull Consumer<Throwable> onError) {
    // Create an unset toggle option for each item name
    List<ToggleOption> requests = Stream.of(provider)
        .map(s -> new ToggleOption(s, false))
        .toList();
    // Subscribe to the use case and handle the accompanying callbacks
    subscribeAndHandle(cartUseCase, requests, onSuccess, onError);
  }

  /**
   * Loads the flag.
   *
   * @param callback  a listener which consumes the loaded boolean
   * @param onError   an error consumer which is called upon failure
   */
  public void observeFlag(@NonNull Consumer<Boolean> callback, @NonNull Consumer<Throwable> onError) {
    // This uses the LoadFlagDUseCase, not the inherited timestamp use case called countUseCase.
    subscribeSingle(loadFlagDUseCase, callback, onError);
  }

  /**
   * Loads the data for the given key and maps it with the given function.
   *
   * @param key     the key to load the data for
   * @param success a listener which consumes the mapped result
   * @param error   an error consumer which is called upon failure
   * @param conversionFunction the function which maps the loaded data
   */
  public <T> void executeWith(
      @NonNull NamedFlag key,
      @NonNull Consumer<T> success,
      @NonNull Consumer<Throwable> error,
      @NonNull Function<ShelfProduct, T> conversionFunction) {
    // The key reaches the cart aggregate use case unchanged. success receives a T, so
    // conversionFunction has to turn the loaded ShelfProduct into T first.
    subscribeMappedParam(cart, key, success, error, conversionFunction);
  }

  /**
   * Loads the checkout state.
   *
   * @param onSuccess the callback which is called upon success
   * @param onError   an error consumer which is called upon failure
   */
  public void loadData(@NonNull Consumer<AppConfig> onSuccess, @NonNull Consumer<Throwable> onError) {
    // The use case parameter is always the same fixed string, so every call requests the same
    // checkout state and the caller cannot choose another.
    subscribeSingleParam(dataUseCase, "", onSuccess, onError);
  }

  /**
   * Passes the given item to the product write use case.
   *
   * @param item      the item to pass on
   * @param onSuccess a callback which is called upon successful completion
   * @param onError   an error consumer which is called upon failure
   */
  public void removeItem(
      @NonNull ProductSelection item, @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError) {
    // Execute the use case and subscribe to the accompanying callbacks
    subscribeAndHandle(removeUseCase, item, onSuccess, onError);
  }

  /**
   * Loads the product list items.
   *
   * @param callback a  listener which consumes the items once the load is completed
   * @param onError  an error consumer which is called upon failure
   */
  public void loadSettings(
      @NonNull Consumer<List<ProductListItem>> callback, @NonNull Consumer<Throwable> onError) {
    // The use case parameter is always false, so callers cannot pass any other value.
    subscribeSingleParam(flagUseCase, false, callback, onError);
  }


  /**
   * Loads the checkout state and maps it with the given function.
   *
   * @param success a listener which consumes the mapped result
   * @param error   an error consumer which is called upon failure
   * @param conversionFunction the function which maps the loaded state
   */
  public <T> void execute(
          @NonNull Consumer<T> success,
          @NonNull Consumer<Throwable> error,
          @NonNull Function<AppConfig, T> conversionFunction) {
    // Unlike loadData, this reads AppConfig from the ProfileUseCase, takes no parameter, and
    // maps the state before success gets it.
    subscribeMapped(itemUseCase, success, error, conversionFunction);
  }

}
