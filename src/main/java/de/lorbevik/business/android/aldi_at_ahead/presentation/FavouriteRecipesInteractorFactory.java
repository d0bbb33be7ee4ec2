/*
 * Dagger factory that builds a FavouriteRecipesInteractor from seven providers. The constructor
 * stores one provider per dependency. get() resolves all seven and passes the values to
 * newInstance, which calls the interactor's package-private constructor. That call compiles only
 * because the factory sits in the same package.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.RecipeListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Implementing Dagger's Factory lets the graph request interactors through get().
 */
public final class FavouriteRecipesInteractorFactory implements Factory<FavouriteRecipesInteractor> {

  /**
   * Arguments go straight through in FavouriteRecipesInteractor's own parameter order, not ListPresenter's.
   * titleUseCase ends up in the inherited titleUseCase field.
   */
  public static FavouriteRecipesInteractor newInstance(ProductCodeMapperUseCase productCodeMapperUseCase,
      UpdateQuantityUseCase updateQuantityUseCase,
      SchedulerProvider view, CompositeDisposable disposables, RecipeListUseCase recipeUseCase,
      FetchLocationUseCase titleUseCase, GetProfileUseCase getProfileUseCase) {
    // Every argument is passed by position, so this order must track the constructor's parameter
    // list if that list changes.
    return new FavouriteRecipesInteractor(productCodeMapperUseCase, updateQuantityUseCase, view, disposables,
        recipeUseCase, titleUseCase, getProfileUseCase);
  }

  /**
   * Providers are kept in constructor order and none is called before get().
   */
  private final Provider<ProductCodeMapperUseCase> productCodeMapperUseCaseProvider;
  private final Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider;
  /**
   * Supplies the SchedulerProvider that the interactor hands to ListPresenter ahead of the
   * disposables.
   */
  private final Provider<SchedulerProvider> viewProvider;
  private final Provider<CompositeDisposable> disposablesProvider;
  private final Provider<RecipeListUseCase> recipeUseCaseProvider;
  /**
   * Supplies the FetchLocationUseCase that ends up in the inherited titleUseCase field, which
   * getSessionId later reads with a blocking call.
   */
  private final Provider<FetchLocationUseCase> titleUseCaseProvider;
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  /**
   * Only stores the providers, so creating the factory resolves no dependency.
   */
  public FavouriteRecipesInteractorFactory(Provider<ProductCodeMapperUseCase> productCodeMapperUseCaseProvider, Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider, Provider<SchedulerProvider> viewProvider, Provider<CompositeDisposable> disposablesProvider, Provider<RecipeListUseCase> recipeUseCaseProvider, Provider<FetchLocationUseCase> titleUseCaseProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    this.productCodeMapperUseCaseProvider = productCodeMapperUseCaseProvider;
    this.updateQuantityUseCaseProvider = updateQuantityUseCaseProvider;
    this.viewProvider = viewProvider;
    this.disposablesProvider = disposablesProvider;
    this.recipeUseCaseProvider = recipeUseCaseProvider;
    this.titleUseCaseProvider = titleUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  @Override
  public FavouriteRecipesInteractor get() {
    // All seven providers are asked again on every call, so each call builds a new interactor from
    // whatever the providers return at that moment.
    return newInstance(productCodeMapperUseCaseProvider.get(), updateQuantityUseCaseProvider.get(), viewProvider.get(), disposablesProvider.get(), recipeUseCaseProvider.get(), titleUseCaseProvider.get(), getProfileUseCaseProvider.get());
  }
}
