/*
 * Builds CartPresenter for Dagger. The constructor keeps sixteen providers. get() resolves each
 * one and passes the results by position to the package-private CartPresenter constructor, and the
 * static newInstance does the same with instances that are already resolved. In both paths the
 * argument order follows the CartPresenter constructor, which keeps its own fields and sets five
 * inherited ListPresenter fields. Many provider field names point at a different use case than the
 * type they hold, so follow the type parameter, not the name, to see which presenter field a
 * provider fills.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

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
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory also makes this a javax.inject.Provider of CartPresenter,
 * so the graph can ask it for a presenter through get() whenever one is needed.
 */
public final class CartPresenterFactory2 implements Factory<CartPresenter> {
  private final Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider;
  private final Provider<ProductCodeMapperUseCase> productCodeMapperUseCaseProvider;

  /**
   * Several provider names differ from the CartPresenter fields they fill.
   * productCountUseCaseProvider fills flagUseCase, countUseCaseProvider fills loadFlagDUseCase, and
   * countUseCaseProvider1 fills the inherited countUseCase.
   */
  private final Provider<ProductStatusUseCase> productCountUseCaseProvider;
  /**
   * Fills CartPresenter.itemUseCase, the ProfileUseCase whose AppConfig the presenter's execute
   * method maps.
   */
  private final Provider<ProfileUseCase> itemUseCaseProvider;

  private final Provider<GetProfileUseCase> dataUseCaseProvider;

  /**
   * Filled from the constructor parameter deleteUseCaseProvider and passed on as removeUseCase,
   * the use case that CartPresenter.removeItem runs.
   */
  private final Provider<ProductWriteUseCase> removeProductActionUseCaseProvider;
  private final Provider<LoadFlagDUseCase> countUseCaseProvider;
  private final Provider<CartAggregateUseCase> cartProvider;
  /**
   * Holds the concrete SaveProductsUseCaseImpl because the CartPresenter constructor asks for that
   * class; addItems runs it with the toggle options built from item names.
   */
  private final Provider<SaveProductsUseCaseImpl> cartUseCaseProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<GetCartTimestampUseCase> countUseCaseProvider1;
  /**
   * This provider and the three after it fill inherited ListPresenter fields with the same base
   * name (executeUseCase, totalUseCase, statusUseCase, titleUseCase), not fields declared in
   * CartPresenter.
   */
  private final Provider<SaveLastUpdatedUseCase> executeUseCaseProvider;
  private final Provider<GetExpiryTimestampUseCase> totalUseCaseProvider;
  private final Provider<LoadFlagFUseCase> statusUseCaseProvider;
  private final Provider<FetchLocationUseCase> titleUseCaseProvider;

  /**
   * Parameters come in the same order as the CartPresenter constructor. The parameter named
   * itemUseCase is a provider despite its name, and deleteUseCaseProvider is stored as
   * removeProductActionUseCaseProvider.
   */
  public CartPresenterFactory2(
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider,
          Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider,
          Provider<ProductCodeMapperUseCase> productCodeMapperUseCaseProvider,
          Provider<CartAggregateUseCase> cartProvider,
          Provider<SaveProductsUseCaseImpl> cartUseCaseProvider,
          Provider<LoadFlagDUseCase> countUseCaseProvider,
          Provider<ProductStatusUseCase> productCountUseCaseProvider,
          Provider<ProfileUseCase> itemUseCase,
          Provider<ProductWriteUseCase> deleteUseCaseProvider,
          Provider<GetProfileUseCase> dataUseCaseProvider, Provider<GetCartTimestampUseCase> countUseCaseProvider1, Provider<SaveLastUpdatedUseCase> executeUseCaseProvider,
          Provider<GetExpiryTimestampUseCase> totalUseCaseProvider,
          Provider<LoadFlagFUseCase> statusUseCaseProvider, Provider<FetchLocationUseCase> titleUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.updateQuantityUseCaseProvider = updateQuantityUseCaseProvider;
    this.productCodeMapperUseCaseProvider = productCodeMapperUseCaseProvider;
    this.cartProvider = cartProvider;
    this.cartUseCaseProvider = cartUseCaseProvider;
    this.countUseCaseProvider = countUseCaseProvider;
    this.productCountUseCaseProvider = productCountUseCaseProvider;
    this.itemUseCaseProvider = itemUseCase;
    this.removeProductActionUseCaseProvider = deleteUseCaseProvider;
    this.dataUseCaseProvider = dataUseCaseProvider;
    this.countUseCaseProvider1 = countUseCaseProvider1;
    this.executeUseCaseProvider = executeUseCaseProvider;
    this.totalUseCaseProvider = totalUseCaseProvider;
    this.statusUseCaseProvider = statusUseCaseProvider;
    this.titleUseCaseProvider = titleUseCaseProvider;
  }

  @Override
  public CartPresenter get() {
    // Each call resolves all sixteen providers again, left to right in argument order, so whether
    // two presenters share a use case depends on how each provider is scoped. The positions must
    // line up with the CartPresenter constructor: the seventh argument,
    // countUseCaseProvider.get(), is the LoadFlagDUseCase that becomes loadFlagDUseCase, and the
    // twelfth, countUseCaseProvider1.get(), becomes the inherited countUseCase.
    return new CartPresenter(schedulerProvider.get(), compositeDisposableProvider.get(),
        updateQuantityUseCaseProvider.get(), productCodeMapperUseCaseProvider.get(),
        cartProvider.get(), cartUseCaseProvider.get(),
        countUseCaseProvider.get(), productCountUseCaseProvider.get(),
        itemUseCaseProvider.get(), removeProductActionUseCaseProvider.get(),
        dataUseCaseProvider.get(), countUseCaseProvider1.get(), executeUseCaseProvider.get(), totalUseCaseProvider.get(),
            statusUseCaseProvider.get(), titleUseCaseProvider.get());
  }

  /**
   * These parameter names follow the CartPresenter fields: loadFlagDUseCase is the
   * LoadFlagDUseCase and countUseCase is the GetCartTimestampUseCase.
   */
  public static CartPresenter newInstance(
          SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable,
          UpdateQuantityUseCase updateQuantityUseCase,
          ProductCodeMapperUseCase productCodeMapperUseCase,
          CartAggregateUseCase cart,
          SaveProductsUseCaseImpl cartUseCase,
          LoadFlagDUseCase loadFlagDUseCase,
          ProductStatusUseCase flagUseCase,
          ProfileUseCase itemUseCase,
          ProductWriteUseCase removeUseCase,
          GetProfileUseCase dataUseCase, GetCartTimestampUseCase countUseCase, SaveLastUpdatedUseCase executeUseCase,
          GetExpiryTimestampUseCase totalUseCase,
          LoadFlagFUseCase statusUseCase, FetchLocationUseCase titleUseCase) {
    // Builds the presenter directly and skips the providers, for callers that already hold every
    // use case; the call compiles because this class is in the same package as the package-private
    // constructor.
    return new CartPresenter(
        schedulerProvider,
        compositeDisposable,
        updateQuantityUseCase,
        productCodeMapperUseCase,
        cart,
        cartUseCase,
        loadFlagDUseCase,
        flagUseCase,
        itemUseCase,
        removeUseCase,
        dataUseCase,
            countUseCase,
            executeUseCase,
            totalUseCase,
            statusUseCase, titleUseCase);
  }

}
