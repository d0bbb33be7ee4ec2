package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.confirmationemail;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

/**
 * Presenter View interface {@link ConfirmationEmailView} for Email confirmation screen
 */

public interface ConfirmationEmailView  extends BaseView {

  void navigateToMain();

  /**
   * Returns RESULT_OK to the caller after a completed login.
   */
  void finishWithResult();

  void openLogin();


}
