/*
 * Builds CheckoutWebViewPresenter for Dagger. get pulls the view, interactor and RecipeMapper from
 * their providers on every call and passes them to the static create, so each call returns a new
 * presenter. create can also be used directly with ready-made arguments.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.checkout;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.ProfileInteractor;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.RecipeMapper;

public final class CheckoutWebViewPresenterFactory implements Factory<CheckoutWebViewPresenter> {
  public static CheckoutWebViewPresenter create(
      CheckoutWebViewView view, ProfileInteractor repository,RecipeMapper config) {
    return new CheckoutWebViewPresenter(view, repository,config);
  }

  private final Provider<CheckoutWebViewView> viewProvider;
  private final Provider<ProfileInteractor> repositoryProvider;
  private final Provider<RecipeMapper> configProvider;

  public CheckoutWebViewPresenterFactory(Provider<CheckoutWebViewView> viewProvider, Provider<ProfileInteractor> repositoryProvider, Provider<RecipeMapper> configProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CheckoutWebViewPresenter get() {
    return create(viewProvider.get(), repositoryProvider.get(), configProvider.get());
  }
}
