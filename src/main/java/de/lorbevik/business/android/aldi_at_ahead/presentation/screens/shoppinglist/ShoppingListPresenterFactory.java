/*
 * Creates ShoppingListPresenter instances from twelve providers, one for each constructor
 * argument. get asks every provider for a value on each call and forwards the values to create in
 * constructor order, so each call yields a new presenter built from whatever the providers supply
 * at that moment. create builds a presenter from ready instances without any providers. Because
 * the presenter's constructor is package-private, this class has to stay in the presenter's
 * package.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StockAvailabilityChecker;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.impl.GetProductsUseCaseImpl;
import de.lorbevik.business.android.aldi_at_ahead.usecase.impl.RemoveProductsUseCaseImpl;
import de.lorbevik.business.android.aldi_at_ahead.mapper.SimpleItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

import javax.inject.Provider;

public final class ShoppingListPresenterFactory implements Factory<ShoppingListPresenter> {
  private final Provider<ShoppingListView> viewProvider;

  /**
   * Provides the StoreLocatorViewModel that becomes the presenter's repository, through which the
   * presenter runs all of its subscriptions.
   */
  private final Provider<StoreLocatorViewModel> repositoryProvider;

  private final Provider<GetProductsUseCaseImpl> getProductsUseCaseProvider;

  private final Provider<StockAvailabilityChecker> stockCheckerProvider;

  /**
   * Typed as RemoveProductsUseCaseImpl. Its value becomes the presenter's removeProductsUseCase,
   * which saveItems uses to store the list.
   */
  private final Provider<RemoveProductsUseCaseImpl> saveProductsUseCaseProvider;

  /**
   * Provides the sync object that the presenter starts in init and stops in onStop.
   */
  private final Provider<ShoppingListSync> syncProvider;

  private final Provider<SimpleItemMapper> itemMapperProvider;

  /**
   * Provides the use case that init subscribes to for the rate config and timestamps.
   */
  private final Provider<GetProfileUseCase> profileUseCaseProvider;

  private final Provider<GetCartTimestampUseCase> cartTimestampUseCaseProvider;

  private final Provider<SaveLastUpdatedUseCase> saveLastUpdatedUseCaseProvider;

  private final Provider<GetExpiryTimestampUseCase> expiryTimestampUseCaseProvider;

  /**
   * Provides the manager that onShareFinished asks whether to show the rate prompt.
   */
  private final Provider<RatePromptManager> ratePromptManagerProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public ShoppingListPresenterFactory(Provider<ShoppingListView> viewProvider,
      Provider<StoreLocatorViewModel> repositoryProvider,
      Provider<GetProductsUseCaseImpl> getProductsUseCaseProvider,
      Provider<StockAvailabilityChecker> stockCheckerProvider,
      Provider<RemoveProductsUseCaseImpl> saveProductsUseCaseProvider,
      Provider<ShoppingListSync> syncProvider, Provider<SimpleItemMapper> itemMapperProvider,
      Provider<GetProfileUseCase> profileUseCaseProvider,
      Provider<GetCartTimestampUseCase> cartTimestampUseCaseProvider,
      Provider<SaveLastUpdatedUseCase> saveLastUpdatedUseCaseProvider,
      Provider<GetExpiryTimestampUseCase> expiryTimestampUseCaseProvider,
      Provider<RatePromptManager> ratePromptManagerProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.stockCheckerProvider = stockCheckerProvider;
    this.saveProductsUseCaseProvider = saveProductsUseCaseProvider;
    this.syncProvider = syncProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.cartTimestampUseCaseProvider = cartTimestampUseCaseProvider;
    this.saveLastUpdatedUseCaseProvider = saveLastUpdatedUseCaseProvider;
    this.expiryTimestampUseCaseProvider = expiryTimestampUseCaseProvider;
    this.ratePromptManagerProvider = ratePromptManagerProvider;
  }

  @Override
  public ShoppingListPresenter get() {
    // The fifth argument comes from saveProductsUseCaseProvider. The argument order has to match
    // create, whose order follows the presenter constructor.
    return create(viewProvider.get(), repositoryProvider.get(), getProductsUseCaseProvider.get(), stockCheckerProvider.get(), saveProductsUseCaseProvider.get(), syncProvider.get(), itemMapperProvider.get(), profileUseCaseProvider.get(), cartTimestampUseCaseProvider.get(), saveLastUpdatedUseCaseProvider.get(), expiryTimestampUseCaseProvider.get(), ratePromptManagerProvider.get());
  }

  /**
   * Static, so callers that hold concrete instances can build a presenter without wrapping them in
   * providers.
   */
  public static ShoppingListPresenter create(ShoppingListView view, StoreLocatorViewModel repository,
      GetProductsUseCaseImpl getProductsUseCase, StockAvailabilityChecker stockChecker,
      RemoveProductsUseCaseImpl saveProductsUseCase, ShoppingListSync sync,
      SimpleItemMapper itemMapper, GetProfileUseCase profileUseCase,
      GetCartTimestampUseCase cartTimestampUseCase, SaveLastUpdatedUseCase saveLastUpdatedUseCase,
      GetExpiryTimestampUseCase expiryTimestampUseCase, RatePromptManager ratePromptManager) {
    // Passes every argument unchanged to the package-private constructor.
    return new ShoppingListPresenter(view, repository, getProductsUseCase, stockChecker, saveProductsUseCase, sync, itemMapper, profileUseCase, cartTimestampUseCase, saveLastUpdatedUseCase, expiryTimestampUseCase, ratePromptManager);
  }
}
