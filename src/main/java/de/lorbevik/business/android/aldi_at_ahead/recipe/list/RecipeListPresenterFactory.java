package de.lorbevik.business.android.aldi_at_ahead.recipe.list;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentStore;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

/**
 * Builds the presenter by passing all four arguments straight to its constructor.
 */
public final class RecipeListPresenterFactory implements d_2<RecipeListPresenter> {

  public static RecipeListPresenter create(RecipeListView view, ConsentStore repository,
      RecipeListTracker tracker, RatePromptManager rateAppManager) {
    return new RecipeListPresenter(view, repository, tracker, rateAppManager);
  }

}
