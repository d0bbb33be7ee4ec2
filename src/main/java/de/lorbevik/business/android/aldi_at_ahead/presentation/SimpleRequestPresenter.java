/*
 * Runs ProductSearchUseCase with a CategoryRequest and converts the ProductDetails result with a
 * caller-supplied mapper before onSuccess sees it. DataPresenter.loadProductDetails makes the same
 * executeMapped call.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductDetails;
import de.lorbevik.business.android.aldi_at_ahead.model.CategoryRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductSearchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;

/**
 * The presenter used in case we want to fetch a simple request
 */
public class SimpleRequestPresenter extends BaseRxPresenter {

  /**
   * Final and set only in the constructor; fetch is its only reader.
   */
  @NonNull
  private final ProductSearchUseCase requestStore;

  @Inject
  public SimpleRequestPresenter(@NonNull SchedulerProvider schedulerProvider,
                                @NonNull CompositeDisposable compositeDisposable,
                                @NonNull ProductSearchUseCase requestStore) {
    super(schedulerProvider, compositeDisposable);
    this.requestStore = requestStore;
  }


  /**
   * @param onSuccess   callback - on success
   * @param onError     callback - on error
   * @param mapper      mapper
   * @param requestArgs request parameters
   */
  public <T> void fetch(@NonNull CategoryRequest requestArgs,
                       @NonNull Consumer<T> onSuccess,
                       @NonNull Consumer<Throwable> onError,
                       @NonNull Function<ProductDetails, T> mapper) {
    // The helper takes the callbacks before the mapper, so the order differs from fetch's
    // parameter list.
    executeMapped(requestStore, requestArgs, onSuccess, onError, mapper);
  }


}
