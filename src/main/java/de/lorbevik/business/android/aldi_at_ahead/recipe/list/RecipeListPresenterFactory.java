/*
 * Dagger factory that builds a RecipeListPresenter from four providers. get() asks each provider
 * for a value on every call and passes them to the static create, which calls the package-private
 * constructor. Each get() therefore returns a new presenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipe.list;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentStore;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

public final class RecipeListPresenterFactory implements Factory<RecipeListPresenter> {

  /**
   * Builds a presenter straight from its dependencies, without providers.
   */
  public static RecipeListPresenter create(RecipeListView view, ConsentStore repository,
      RecipeListTracker tracker, RatePromptManager rateAppManager) {
    return new RecipeListPresenter(view, repository, tracker, rateAppManager);
  }

  private final Provider<RecipeListView> viewProvider;
  private final Provider<ConsentStore> repositoryProvider;
  private final Provider<RecipeListTracker> trackerProvider;
  private final Provider<RatePromptManager> rateAppManagerProvider;

  public RecipeListPresenterFactory(Provider<RecipeListView> viewProvider, Provider<ConsentStore> repositoryProvider, Provider<RecipeListTracker> trackerProvider, Provider<RatePromptManager> rateAppManagerProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.rateAppManagerProvider = rateAppManagerProvider;
  }

  @Override
  public RecipeListPresenter get() {
    return create(viewProvider.get(), repositoryProvider.get(), trackerProvider.get(), rateAppManagerProvider.get());
  }
}
