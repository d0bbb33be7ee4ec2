package de.lorbevik.business.android.aldi_at_ahead.recipedetail;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.CartPresenter;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper2.ProductDetailMapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

/**
 * Builds the presenter by passing every dependency in constructor order to the package-private
 * constructor.
 */
public final class RecipeDetailPresenter_Factory implements d_2<RecipeDetailPresenter> {
  public static RecipeDetailPresenter newInstance(
      RecipeDetailView view,
      CartPresenter cartPresenter,
      ProductDetailMapper analyticsTracker,
      RecipeDetailNavigator navigator,
      ItemMapper errorMapper,
      RatePromptManager rateAppHelper) {
    return new RecipeDetailPresenter(view, cartPresenter, analyticsTracker, navigator, errorMapper, rateAppHelper);
  }
}
