/*
 * Presenter for product and home content. It extends ListPresenter, handing it the quantity and
 * product-image use cases, and runs three loaders of its own through the inherited subscribe
 * helpers, each reporting back through callbacks from the caller. It also overrides four inherited
 * methods (clearCache, getTimestamp, getSessionId, getLastUpdated), each of which runs a use case
 * synchronously and blocks until its value arrives.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.data.model.FilterState;
import de.lorbevik.business.android.aldi_at_ahead.data.model.OptionList;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.summary.OrderSummary;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.LoadHomeContentUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductsAndRecipesUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;

public class ProductViewModel extends ListPresenter {
  private @NonNull LoadHomeContentUseCase loadHomeContentUseCase;

  /**
   * Holds the GetProfileUseCase that the constructor receives under the name productSearchUseCase;
   * loadProducts runs it.
   */
  private final @NonNull GetProfileUseCase getProfileUseCase;

  private @NonNull ProductsAndRecipesUseCase productsAndRecipesUseCase;

  @Inject
  public ProductViewModel(
      @NonNull SchedulerProvider schedulerProvider,
      @NonNull CompositeDisposable eventSubscription,
      @NonNull LoadHomeContentUseCase loadHomeContentUseCase,
      @NonNull ProductCodeMapperUseCase fetchProductImagesUseCase,
      @NonNull UpdateQuantityUseCase changeQuantityUseCase,
      @NonNull GetProfileUseCase productSearchUseCase,
      @NonNull GetCartTimestampUseCase countUseCase,
      @NonNull SaveLastUpdatedUseCase executeUseCase,
      @NonNull GetExpiryTimestampUseCase totalUseCase,
      @NonNull ProductsAndRecipesUseCase productsAndRecipesUseCase,
      @NonNull FetchLocationUseCase titleUseCase) {
    // The base class receives changeQuantityUseCase and fetchProductImagesUseCase. countUseCase,
    // executeUseCase, totalUseCase and titleUseCase are assigned below to fields that are not
    // declared in this class, so they come from ListPresenter or above.
    super(schedulerProvider, eventSubscription, changeQuantityUseCase, fetchProductImagesUseCase);
    this.loadHomeContentUseCase = loadHomeContentUseCase;
    this.getProfileUseCase = productSearchUseCase;
    this.countUseCase = countUseCase;
    this.executeUseCase = executeUseCase;
    this.totalUseCase = totalUseCase;
    this.productsAndRecipesUseCase = productsAndRecipesUseCase;
    this.titleUseCase = titleUseCase;
  }

  /**
   * Callbacks come before the mapper here, unlike StoreDetailsInteractor. The mapper converts the
   * OptionList result for the given FilterState.
   */
  public <T> void loadProductVariant(
      FilterState filterState,
      @NonNull Consumer<T> onSuccess,
      @NonNull Consumer<Throwable> onError,
      @NonNull Function<OptionList, T> mapper) {
    this.subscribeMappedParam(this.productsAndRecipesUseCase, filterState, onSuccess, onError,
        mapper);
  }

  public <T> void loadHomeContent(
      @NonNull Consumer<List<T>> onSuccess,
      @NonNull Consumer<Throwable> onError,
      @NonNull Function<OrderSummary, List<T>> mapper) {
    // The mapper turns one OrderSummary into the list handed to onSuccess, and the call returns
    // before the data arrives.
    this.subscribeMapped(loadHomeContentUseCase, onSuccess, onError, mapper);
  }

  public void loadProducts(
      @NonNull Consumer<AppConfig> onSuccess, @NonNull Consumer<Throwable> onError) {
    // Runs the profile use case with an empty string as its parameter and passes the resulting
    // AppConfig straight to onSuccess, with no mapping step.
    this.subscribeSingleParam(getProfileUseCase, "", onSuccess, onError);
  }

  @Override
  public void clearCache() {
    // Blocks the calling thread until the use case's result arrives. The value is discarded, and
    // an error from the use case surfaces here as an exception instead of a callback.
    this.executeUseCase.execute().blockingGet();
  }

  @Override
  public Long getTimestamp() {
    // Returns the GetCartTimestampUseCase result synchronously, blocking until it is available.
    return this.countUseCase.execute().blockingGet();
  }

  @Override
  public String getSessionId() {
    // The session id comes from FetchLocationUseCase and is read synchronously.
    return this.titleUseCase.execute().blockingGet();
  }

  /**
   * Read synchronously from GetExpiryTimestampUseCase.
   */
  @Override
  public Long getLastUpdated() { return this.totalUseCase.execute().blockingGet(); }
}
