/*
 * Serves the ConsentStore contract on top of ListPresenter. The callback methods subscribe a use
 * case through the inherited subscribe helpers, while the getters and clearCache run a use case
 * and block the calling thread for its result. The constructor keeps four use cases here and sets
 * four inherited fields. Each getter reads one of those inherited fields, and the field names do
 * not match the values they return.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.ItemList;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchStoresUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.RecipeListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentStore;
import de.lorbevik.business.android.aldi_at_ahead.mapper.OrderLineMapper;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreInfo;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;

public class CategoryRecipeListInteractor extends ListPresenter implements ConsentStore {

  /**
   * Despite its name, this is the RecipeListUseCase whose results loadPreferences maps through
   * itemMapper into StoreInfo.
   */
  @NonNull
  private final RecipeListUseCase countSource;
  @NonNull
  private final OrderLineMapper itemMapper;
  /**
   * The FetchStoresUseCase that fetchTags runs without a parameter to get an ItemList.
   */
  @NonNull
  private final FetchStoresUseCase stateSource;
  @NonNull
  private final GetProfileUseCase loadUseCase;

  @Inject CategoryRecipeListInteractor(
          @NonNull SchedulerProvider schedulerProvider,
          @NonNull CompositeDisposable compositeDisposable,
          @NonNull UpdateQuantityUseCase updateQuantityUseCase,
          @NonNull ProductCodeMapperUseCase productCodeMapperUseCase, @NonNull RecipeListUseCase countSource,
          @NonNull OrderLineMapper itemMapper,
          @NonNull FetchStoresUseCase stateSource,
          @NonNull
                  GetProfileUseCase loadUseCase,
          @NonNull GetCartTimestampUseCase countUseCase,
          @NonNull SaveLastUpdatedUseCase executeUseCase,
          @NonNull GetExpiryTimestampUseCase totalUseCase,
          @NonNull FetchLocationUseCase titleUseCase) {
    super(schedulerProvider, compositeDisposable, updateQuantityUseCase, productCodeMapperUseCase);
    this.countSource = countSource;
    this.itemMapper = itemMapper;
    this.stateSource = stateSource;
    this.loadUseCase = loadUseCase;
    // The inherited fields are set after super returns. getTimestamp reads countUseCase,
    // clearCache runs executeUseCase, getLastUpdated reads totalUseCase and getSessionId reads
    // titleUseCase. This constructor does not assign the inherited statusUseCase.
    this.countUseCase = countUseCase;
    this.executeUseCase = executeUseCase;
    this.totalUseCase = totalUseCase;
    this.titleUseCase = titleUseCase;
  }

  /**
   * Loads the checkout state.
   *
   * @param callback the callback receiving the response
   * @param onError  the error callback
   */
  @Override public void loadCache(@NonNull Consumer<AppConfig> callback,
          @NonNull Consumer<Throwable> onError) {
    // Passes the same empty-string parameter that CartPresenter.loadData and StorePresenter.load
    // give GetProfileUseCase.
    subscribeSingleParam(loadUseCase, "", callback, onError);
  }

  @Override public void clearCache() {
    // blockingAwait holds the caller until the completable finishes and throws its error here,
    // where a callback method would call onError.
    executeUseCase.execute().blockingAwait();
  }

  @Override public Long getTimestamp() {
    // blockingGet waits for the single value and throws on failure; the timestamp comes from
    // GetCartTimestampUseCase.
    return countUseCase.execute().blockingGet();
  }

  @Override public String getSessionId() {
    // The session id returned is whatever string FetchLocationUseCase emits.
    return titleUseCase.execute().blockingGet();
  }

  @Override public Long getLastUpdated() {
    // Reads GetExpiryTimestampUseCase through the inherited field named totalUseCase.
    return totalUseCase.execute().blockingGet();
  }

  /**
   * Loads the data for the given request and maps it to store info.
   *
   * @param request  the request
   * @param callback the callback receiving the mapped result
   * @param onError  the error callback
   */
  @Override
  public void loadPreferences(@NonNull ProductSearchRequest request,
      @NonNull Consumer<StoreInfo> callback, @NonNull Consumer<Throwable> onError) {
    // itemMapper::map turns the loaded value into StoreInfo before callback receives it.
    subscribeMappedParam(countSource, request, callback, onError, itemMapper::map);
  }

  /**
   * Loads the item list.
   *
   * @param onSuccess the callback receiving the item list
   * @param onError   the error callback
   */
  @Override
  public void fetchTags(@NonNull final Consumer<ItemList> onSuccess,
      @NonNull final Consumer<Throwable> onError) {
    subscribeSingle(stateSource, onSuccess, onError);
  }

}
