/*
 * Gives screens access to weekly offers, product details, the profile configuration and a stored
 * flag, each through one injected use case. The three loaders hand their use case, callbacks and
 * any caller mapper to inherited BaseRxPresenter helpers, so results reach onSuccess already
 * converted to the caller's type. isUserFlagSet is the only synchronous call and waits until its
 * use case produces a value.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.delivery.DeliveryChoice;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductDetails;
import de.lorbevik.business.android.aldi_at_ahead.model.CategoryRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchWeeklyOffersUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductSearchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.IsThemeConfigActivatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;

public class DataPresenter extends BaseRxPresenter {

  @NonNull
  private FetchWeeklyOffersUseCase fetchWeeklyOffersUseCase;
  @NonNull
  private ProductSearchUseCase productSearchUseCase;
  /**
   * Backs isUserFlagSet only; its type is IsThemeConfigActivatedUseCase.
   */
  @NonNull
  private IsThemeConfigActivatedUseCase userFlagUseCase;
  @NonNull
  private final GetProfileUseCase getProfileUseCase;

  @Inject
  public DataPresenter(@NonNull SchedulerProvider schedulerProvider,
                       @NonNull CompositeDisposable compositeDisposable,
                       @NonNull FetchWeeklyOffersUseCase fetchWeeklyOffersUseCase,
                       @NonNull ProductSearchUseCase productSearchUseCase,
                       @NonNull IsThemeConfigActivatedUseCase userFlagUseCase,
                       @NonNull GetProfileUseCase getProfileUseCase) {
    super(schedulerProvider, compositeDisposable);
    this.fetchWeeklyOffersUseCase = fetchWeeklyOffersUseCase;
    this.productSearchUseCase = productSearchUseCase;
    this.userFlagUseCase = userFlagUseCase;
    this.getProfileUseCase = getProfileUseCase;

  }

  /**
   * blockingGet waits on the calling thread until the single value or error arrives, so calling
   * this on the main thread stalls the UI for as long as the use case takes.
   */
  public boolean isUserFlagSet() {
    // The cast result is unboxed to boolean, so a null from blockingGet() throws NullPointerException and
    // any non-Boolean value throws ClassCastException.
    return (Boolean) userFlagUseCase.execute().blockingGet();
  }


  /**
   * The mapper converts the DeliveryChoice produced by FetchWeeklyOffersUseCase into the list the
   * view needs, and the use case takes no request argument.
   */
  public <T> void loadWeeklyOffers(
      @NonNull Consumer<List<T>> onSuccess,
      @NonNull Consumer<Throwable> onError,
      @NonNull Function<DeliveryChoice, List<T>> mapper
  ) {
    subscribeMapped(fetchWeeklyOffersUseCase, onSuccess, onError, mapper);
  }


  /**
   * Makes the same executeMapped call with ProductSearchUseCase as SimpleRequestPresenter.fetch,
   * passing the CategoryRequest on as the use case parameter.
   */
  public <T> void loadProductDetails(@NonNull CategoryRequest args,
                                @NonNull Consumer<T> onSuccess,
                                @NonNull Consumer<Throwable> onError,
                                @NonNull Function<ProductDetails, T> mapper) {
    executeMapped(productSearchUseCase, args, onSuccess, onError, mapper);
  }

  /**
   * Passes a fixed argument instead of one from the caller, which is the same GetProfileUseCase
   * call that MainScreenPresenter.loadSettings makes.
   */
  public void fetchProfile(@NonNull Consumer<AppConfig> onSuccess, @NonNull Consumer<Throwable> onError) {
    subscribeSingleParam(getProfileUseCase, "", onSuccess, onError);
  }

}
