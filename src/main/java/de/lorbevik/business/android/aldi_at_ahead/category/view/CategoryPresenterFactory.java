/*
 * Builds CategoryPresenter instances for the dependency injection graph. get() asks each of the
 * three providers for a value on every call and passes them to provide. provide calls the
 * package-private constructor, which this class can reach because it is in the same package, and
 * it can also be called directly with ready values.
 */
package de.lorbevik.business.android.aldi_at_ahead.category.view;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.mapper.ProductListMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.SimpleRequestPresenter;

import javax.inject.Provider;

public final class CategoryPresenterFactory implements Factory<CategoryPresenter> {
  private final Provider<CategoryView> viewProvider;

  private final Provider<SimpleRequestPresenter> presenterProvider;

  private final Provider<ProductListMapper> errorReporterProvider;

  public CategoryPresenterFactory(Provider<CategoryView> viewProvider,
      Provider<SimpleRequestPresenter> presenterProvider,
      Provider<ProductListMapper> errorReporterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public CategoryPresenter get() {
    return provide(viewProvider.get(), presenterProvider.get(), errorReporterProvider.get());
  }

  public static CategoryPresenter provide(CategoryView view,
      SimpleRequestPresenter presenter, ProductListMapper errorReporter) {
    return new CategoryPresenter(view, presenter, errorReporter);
  }
}
