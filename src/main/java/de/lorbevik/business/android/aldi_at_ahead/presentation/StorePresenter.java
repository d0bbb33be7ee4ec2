package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.catalog.CatalogPage;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductDetails;
import de.lorbevik.business.android.aldi_at_ahead.model.CategoryRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductSearchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.RegisterCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ReverseFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.IsThemeConfigActivatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.Locale;

import javax.inject.Inject;

/**
 * This presenter combines blocking flag and locale reads with asynchronous catalog, search and
 * checkout loads. Its constructor is package-private, so only code in this package, such as
 * StorePresenterFactory2, can create it.
 */
public class StorePresenter extends BaseRxPresenter {

  @NonNull private ReverseFlagUseCase cartSource;
  @NonNull private RegisterCheckUseCase closedSource;
  @NonNull
  private final GetProfileUseCase loadSource;
  @NonNull
  private IsThemeConfigActivatedUseCase enabledUseCase;
  @NonNull
  private ProductSearchUseCase submitUseCase;
  @NonNull
  private FetchLocationUseCase mapper;

  @Inject
  StorePresenter(
      @NonNull SchedulerProvider schedulerProvider,
      @NonNull CompositeDisposable compositeDisposable,
      @NonNull ReverseFlagUseCase cartSource,
      @NonNull RegisterCheckUseCase closedSource,
      @NonNull MapByKeyUseCase titleDetectionUseCase,
      @NonNull IsThemeConfigActivatedUseCase enabledUseCase,
      @NonNull ProductSearchUseCase submitUseCase,
      @NonNull GetProfileUseCase loadSource, @NonNull FetchLocationUseCase locationUseCase) {
    super(schedulerProvider, compositeDisposable);
    this.cartSource = cartSource;
    this.closedSource = closedSource;
    this.loadSource = loadSource;
    this.enabledUseCase = enabledUseCase;
    this.submitUseCase = submitUseCase;
    this.mapper = locationUseCase;
  }

  /**
   * Reads the user flag.
   *
   * @return the current value of the user flag
   */
  public boolean isEnabled() {
    // blockingGet holds the calling thread until the use case emits and rethrows its error, so a
    // caller on the UI thread waits for this read.
    return enabledUseCase.execute().blockingGet();
  }

  /**
   * Creates a locale from the loaded language tag.
   *
   * @return the locale for the loaded language tag
   */
  public Locale getLocale() {
    // Locale.forLanguageTag does not reject an ill-formed tag. It keeps the well-formed leading
    // part, so a bad value gives a partial locale instead of an error.
    return Locale.forLanguageTag(mapper.execute().blockingGet());
  }

  /**
   * Loads the catalog page and maps it with the given function.
   *
   * @param pageMapper the function which maps the loaded page
   * @param onSuccess a callback which is called upon successful completion
   * @param onError   an error consumer which is called upon failure
   */
  public <T> void loadMapped(
          @NonNull Function<CatalogPage, T> pageMapper, @NonNull Consumer<T> onSuccess,
          @NonNull Consumer<Throwable> onError) {
    // The mapper is the first parameter of this method but the last argument to subscribeMapped;
    // keep this in mind when editing.
    subscribeMapped(cartSource, onSuccess, onError, pageMapper);
  }

  /**
   * Takes a category request and maps the loaded product details.
   *
   * @param request   the category request
   * @param onSuccess a callback which is called upon successful completion
   * @param onError   an error consumer which is called upon failure
   * @param categoryMapper the function which maps the loaded product details
   */
  public <T> void submit(
      @NonNull CategoryRequest request,
      @NonNull Consumer<T> onSuccess,
      @NonNull Consumer<Throwable> onError,
      @NonNull Function<ProductDetails, T> categoryMapper) {
    subscribeMappedParam(submitUseCase, request, onSuccess, onError, categoryMapper);
  }

  /**
   * Reads the register check flag.
   *
   * @return the negated value of the register check flag
   */
  public boolean isDisabled() {
    // The result is the inverse of the register check: true from the use case becomes false here,
    // and false becomes true.
    return !closedSource.execute().blockingGet();
  }

  /**
   * Loads the checkout state.
   *
   * @param onSuccess the callback which is called upon success
   * @param onError   an error consumer which is called upon failure
   */
  public void load(@NonNull Consumer<AppConfig> onSuccess, @NonNull Consumer<Throwable> onError) {
    // The use case parameter is always the same fixed string, as in CartPresenter.loadData.
    subscribeSingleParam(loadSource, "", onSuccess, onError);
  }

}
