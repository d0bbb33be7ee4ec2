package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.mydetails;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.OrderPresenter;

public final class SsoPresenterFactory implements d_2<SsoPresenter> {

  /**
   * Builds a new presenter from the given view and repository each time it is called.
   */
  public static SsoPresenter provideSsoPresenter(SsoView view, OrderPresenter repository) {
    return new SsoPresenter(view, repository);
  }
}
