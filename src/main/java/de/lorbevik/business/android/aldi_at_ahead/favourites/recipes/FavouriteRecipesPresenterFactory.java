/*
 * Dagger factory for FavouriteRecipesPresenter. get asks each of the five providers for a value
 * and passes them in constructor order to create, which builds a new presenter on every call. The
 * static create can also be called directly with values already at hand.
 */
package de.lorbevik.business.android.aldi_at_ahead.favourites.recipes;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.FavouriteRecipesInteractor;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StockAvailabilityChecker;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.promotion.ProductItemMapper;

public final class FavouriteRecipesPresenterFactory implements Factory<FavouriteRecipesPresenter> {
  public static FavouriteRecipesPresenter create(FavouriteRecipesView view,
      FavouriteRecipesInteractor repository, RecipeTracker tracker,
      StockAvailabilityChecker favouriteStore, ProductItemMapper recipeRepository) {
    return new FavouriteRecipesPresenter(view, repository, tracker, favouriteStore, recipeRepository);
  }

  /**
   * One provider per constructor parameter, in the same order as FavouriteRecipesPresenter's
   * constructor.
   */
  private final Provider<FavouriteRecipesView> viewProvider;
  private final Provider<FavouriteRecipesInteractor> repositoryProvider;
  private final Provider<RecipeTracker> trackerProvider;
  private final Provider<StockAvailabilityChecker> favouriteStoreProvider;
  private final Provider<ProductItemMapper> recipeRepositoryProvider;

  public FavouriteRecipesPresenterFactory(Provider<FavouriteRecipesView> viewProvider, Provider<FavouriteRecipesInteractor> repositoryProvider, Provider<RecipeTracker> trackerProvider, Provider<StockAvailabilityChecker> favouriteStoreProvider, Provider<ProductItemMapper> recipeRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.favouriteStoreProvider = favouriteStoreProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  @Override
  public FavouriteRecipesPresenter get() {
    // No caching here: two get calls give two presenter instances, each built from whatever the
    // providers return at that moment.
    return create(viewProvider.get(), repositoryProvider.get(), trackerProvider.get(), favouriteStoreProvider.get(), recipeRepositoryProvider.get());
  }
}
