package de.lorbevik.business.android.aldi_at_ahead.favourites.recipes;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.ListPresenter2;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StockAvailabilityChecker;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.promotion.ProductItemMapper;

/**
 * The static create passes its arguments in the injected constructor's order: view, repository,
 * tracker, favouriteStore, recipeRepository.
 */
public final class FavouriteRecipesPresenterFactory implements d_2<FavouriteRecipesPresenter> {
  public static FavouriteRecipesPresenter create(FavouriteRecipesView view,
      ListPresenter2 repository, RecipeTracker tracker,
      StockAvailabilityChecker favouriteStore, ProductItemMapper recipeRepository) {
    return new FavouriteRecipesPresenter(view, repository, tracker, favouriteStore, recipeRepository);
  }
}
