/*
 * Builds StorePresenter for Dagger from nine providers. get() resolves them and calls the
 * package-private StorePresenter constructor directly, and newInstance does the same with
 * instances that are already resolved. Most provider field names differ from the presenter field
 * each value ends up in, so follow the type when tracing a dependency.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductSearchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.RegisterCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ReverseFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.IsThemeConfigActivatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Provider;

public final class StorePresenterFactory2 implements Factory<StorePresenter> {
  /**
   * The ReverseFlagUseCase that becomes cartSource, which loadMapped runs to get a CatalogPage.
   */
  private final Provider<ReverseFlagUseCase> loadFlagEUseCaseProvider;
  /**
   * Becomes closedSource; isDisabled returns the negation of its value.
   */
  private final Provider<RegisterCheckUseCase> checkClosedUseCaseProvider;
  /**
   * Becomes enabledUseCase, which isEnabled reads.
   */
  private final Provider<IsThemeConfigActivatedUseCase> loadFlagBUseCaseProvider;
  /**
   * Despite the timestamp name, this is the GetProfileUseCase that becomes loadSource for load.
   */
  private final Provider<GetProfileUseCase> timestampUseCaseProvider;
  private final Provider<ProductSearchUseCase> productSearchUseCaseProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<MapByKeyUseCase> titleDetectionUseCaseProvider;
  /**
   * Becomes the presenter field named mapper, whose string getLocale parses with
   * Locale.forLanguageTag.
   */
  private final Provider<FetchLocationUseCase> fetchLocationUseCaseProvider;

  /**
   * Parameter order mirrors the StorePresenter constructor, so get() can pass the resolved values
   * in the same sequence.
   */
  public StorePresenterFactory2(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ReverseFlagUseCase> loadFlagEUseCaseProvider,
      Provider<RegisterCheckUseCase> checkClosedUseCaseProvider,
      Provider<MapByKeyUseCase> titleDetectionUseCaseProvider,
      Provider<IsThemeConfigActivatedUseCase> loadFlagBUseCaseProvider,
      Provider<ProductSearchUseCase> productSearchUseCaseProvider,
      Provider<GetProfileUseCase> timestampUseCaseProvider,
      Provider<FetchLocationUseCase> fetchLocationUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.loadFlagEUseCaseProvider = loadFlagEUseCaseProvider;
    this.checkClosedUseCaseProvider = checkClosedUseCaseProvider;
    this.titleDetectionUseCaseProvider = titleDetectionUseCaseProvider;
    this.loadFlagBUseCaseProvider = loadFlagBUseCaseProvider;
    this.productSearchUseCaseProvider = productSearchUseCaseProvider;
    this.timestampUseCaseProvider = timestampUseCaseProvider;
    this.fetchLocationUseCaseProvider = fetchLocationUseCaseProvider;
  }

  @Override
  public StorePresenter get() {
    // Arguments follow the StorePresenter constructor order: the fifth is the MapByKeyUseCase and
    // the sixth the IsThemeConfigActivatedUseCase.
    return new StorePresenter(schedulerProvider.get(), compositeDisposableProvider.get(),
        loadFlagEUseCaseProvider.get(),
        checkClosedUseCaseProvider.get(),
        titleDetectionUseCaseProvider.get(),
        loadFlagBUseCaseProvider.get(), productSearchUseCaseProvider.get(),
        timestampUseCaseProvider.get(),
            fetchLocationUseCaseProvider.get());

  }

  /**
   * userFlagUseCase here is the IsThemeConfigActivatedUseCase that StorePresenter keeps as
   * enabledUseCase.
   */
  public static StorePresenter newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      ReverseFlagUseCase reverseFlagUseCase,
      RegisterCheckUseCase registerCheckUseCase,
      MapByKeyUseCase titleDetectionUseCase,
      IsThemeConfigActivatedUseCase userFlagUseCase,
      ProductSearchUseCase productSearchUseCase,
      GetProfileUseCase getProfileUseCase,
      FetchLocationUseCase fetchLocationUseCase) {
    return new StorePresenter(schedulerProvider, compositeDisposable,
        reverseFlagUseCase,
        registerCheckUseCase,
        titleDetectionUseCase,
        userFlagUseCase, productSearchUseCase,
        getProfileUseCase,
        fetchLocationUseCase);
  }
}
