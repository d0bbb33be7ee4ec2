/*
 * Supplies RecipeDetailPresenter instances to Dagger. It holds one Provider for each constructor
 * argument. On each get, it asks every provider for a value and passes them to newInstance in
 * constructor order.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipedetail;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.CartPresenter;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper2.ProductDetailMapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

public final class RecipeDetailPresenter_Factory implements Factory<RecipeDetailPresenter> {
  /**
   * Static entry point that calls the package-private constructor directly, with arguments in the
   * same order as its parameters.
   */
  public static RecipeDetailPresenter newInstance(
      RecipeDetailView view,
      CartPresenter cartPresenter,
      ProductDetailMapper analyticsTracker,
      RecipeDetailNavigator navigator,
      ItemMapper errorMapper,
      RatePromptManager rateAppHelper) {
    return new RecipeDetailPresenter(view, cartPresenter, analyticsTracker, navigator, errorMapper, rateAppHelper);
  }

  /**
   * Providers are stored without being called, so no dependency is resolved until get runs.
   */
  private final Provider<RecipeDetailView> viewProvider;
  private final Provider<CartPresenter> cartPresenterProvider;
  private final Provider<ProductDetailMapper> analyticsTrackerProvider;
  private final Provider<RecipeDetailNavigator> navigatorProvider;
  private final Provider<ItemMapper> errorMapperProvider;
  private final Provider<RatePromptManager> rateAppHelperProvider;

  public RecipeDetailPresenter_Factory(Provider<RecipeDetailView> viewProvider, Provider<CartPresenter> cartPresenterProvider, Provider<ProductDetailMapper> analyticsTrackerProvider, Provider<RecipeDetailNavigator> navigatorProvider, Provider<ItemMapper> errorMapperProvider, Provider<RatePromptManager> rateAppHelperProvider) {
    this.viewProvider = viewProvider;
    this.cartPresenterProvider = cartPresenterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.rateAppHelperProvider = rateAppHelperProvider;
  }

  @Override
  public RecipeDetailPresenter get() {
    // Each call resolves all six providers again and builds a new presenter.
    return newInstance(viewProvider.get(), cartPresenterProvider.get(), analyticsTrackerProvider.get(), navigatorProvider.get(), errorMapperProvider.get(), rateAppHelperProvider.get());
  }

  /**
   * Static factory that only wraps the providers; it resolves none of them.
   */
  public static RecipeDetailPresenter_Factory create(Provider<RecipeDetailView> viewProvider, Provider<CartPresenter> cartPresenterProvider, Provider<ProductDetailMapper> analyticsTrackerProvider, Provider<RecipeDetailNavigator> navigatorProvider, Provider<ItemMapper> errorMapperProvider, Provider<RatePromptManager> rateAppHelperProvider) {
    return new RecipeDetailPresenter_Factory(viewProvider, cartPresenterProvider, analyticsTrackerProvider, navigatorProvider, errorMapperProvider, rateAppHelperProvider);
  }
}
