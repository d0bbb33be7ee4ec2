package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.checkout.requestemail;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

/**
 * The {@link CheckoutRequestEmailView} defines the view methods of the screen {@link CheckoutRequestEmailActivity}.
 */
public interface CheckoutRequestEmailView extends BaseView {

  /**
   * Receives the address already normalized and validated by the presenter.
   */
  void finishWithEmail(String email);

  /**
   * Ends the screen without returning an address.
   */
  void cancel();

  void showInvalidEmailError(boolean error);

  void showCapitalEmailError(boolean emailError);

  void setSubmitEnabled(boolean enabled);
}
