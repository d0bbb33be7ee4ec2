/*
 * Maps the confirmation screen's button events to view actions and keeps no state of its own.
 * Guest continue goes to navigateToMain, a login request to openLogin, and a successful login
 * result to finishWithResult, each through the base class's runOnView.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.confirmationemail;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter class {@link ConfirmationEmailPresenter} for Email confirmation screen
 */

public class ConfirmationEmailPresenter extends BasePresenter<ConfirmationEmailView, StoreLocatorViewModel> {

  @Inject
  protected ConfirmationEmailPresenter(@NonNull ConfirmationEmailView view, @NonNull StoreLocatorViewModel viewModel) {
    super(view, viewModel);
  }


  public void onGuestContinue() {
    runOnView(ConfirmationEmailView::navigateToMain);
  }

  public void onLoginRequested() {
    runOnView(ConfirmationEmailView::openLogin);
  }


  public void onLoginResult() {
    runOnView(ConfirmationEmailView::finishWithResult);
  }
}
