package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.checkout;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.ProfileInteractor;
import de.lorbevik.business.android.aldi_at_ahead.l.h.x.mappers.RecipeMapper;

public final class CheckoutWebViewPresenterFactory implements Factory<CheckoutWebViewPresenter> {
  public static CheckoutWebViewPresenter create(
      CheckoutWebViewView view, ProfileInteractor repository,RecipeMapper config) {
    // Passes the dependencies straight to the constructor. No other setup happens here.
    return new CheckoutWebViewPresenter(view, repository,config);
  }
}
