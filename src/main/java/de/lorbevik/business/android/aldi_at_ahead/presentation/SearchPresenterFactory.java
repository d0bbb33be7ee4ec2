/*
 * Supplies SearchPresenter instances. get() resolves a SchedulerProvider, a CompositeDisposable
 * and a RecipeSingleUseCase and passes them through createSearchPresenter. The SearchPresenter
 * constructor is package-private, so the factory must stay in this package.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.auth.RecipeSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  public static SearchPresenter createSearchPresenter(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, RecipeSingleUseCase recipeSingleUseCase) {
    return new SearchPresenter(schedulerProvider, compositeDisposable, recipeSingleUseCase);
  }

  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  /**
   * SearchPresenter.fetchRecords subscribes to this use case without a parameter and maps the
   * OfferGroup it emits into ProductSummary items.
   */
  private final Provider<RecipeSingleUseCase> recipeSingleUseCaseProvider;

  public SearchPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<RecipeSingleUseCase> recipeSingleUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.recipeSingleUseCaseProvider = recipeSingleUseCaseProvider;
  }

  @Override
  public SearchPresenter get() {
    // Each call builds a new presenter.
    return createSearchPresenter(schedulerProviderProvider.get(), compositeDisposableProvider.get(), recipeSingleUseCaseProvider.get());
  }
}
