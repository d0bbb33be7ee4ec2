/*
 * Builds MyAccountPresenter from five providers. get asks every provider for a value on each call
 * and passes the values to create in constructor order, so each get returns a new presenter.
 * create can also be called directly with ready instances. The factory has to stay in the
 * presenter's package because the presenter's constructor is package-private.
 */
package de.lorbevik.business.android.aldi_at_ahead.myaccount;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.LocaleViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.BadgeMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.ProductMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.RecipeMapper;

import javax.inject.Provider;

public final class MyAccountPresenterFactory implements Factory<MyAccountPresenter> {
  /**
   * Supplies the MyAccountView that the presenter calls back into.
   */
  private final Provider<MyAccountView> viewProvider;

  private final Provider<LocaleViewModel> repositoryProvider;

  private final Provider<BadgeMapper> badgeMapperProvider;

  private final Provider<ProductMapper> productMapperProvider;

  private final Provider<RecipeMapper> recipeMapperProvider;

  public MyAccountPresenterFactory(Provider<MyAccountView> viewProvider,
      Provider<LocaleViewModel> repositoryProvider, Provider<BadgeMapper> badgeMapperProvider,
      Provider<ProductMapper> productMapperProvider, Provider<RecipeMapper> recipeMapperProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.badgeMapperProvider = badgeMapperProvider;
    this.productMapperProvider = productMapperProvider;
    this.recipeMapperProvider = recipeMapperProvider;
  }

  @Override
  public MyAccountPresenter get() {
    // The provider order here has to match create's parameter order, which follows the presenter
    // constructor.
    return create(viewProvider.get(), repositoryProvider.get(), badgeMapperProvider.get(), productMapperProvider.get(), recipeMapperProvider.get());
  }

  public static MyAccountPresenter create(MyAccountView view, LocaleViewModel repository,
      BadgeMapper badgeMapper, ProductMapper productMapper, RecipeMapper recipeMapper) {
    // Passes every argument unchanged to the package-private constructor.
    return new MyAccountPresenter(view, repository, badgeMapper, productMapper, recipeMapper);
  }
}
