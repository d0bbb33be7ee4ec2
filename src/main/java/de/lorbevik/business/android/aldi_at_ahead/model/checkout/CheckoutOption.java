/*
 * Pairs a display label with the RegistrationType it stands for. A list of these can back a
 * chooser, and the picked entry yields its type through getOption.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.checkout;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.RegistrationType;

public class CheckoutOption {

  @NonNull private String label;
  @NonNull private RegistrationType option;

  public CheckoutOption(@NonNull String label, @NonNull RegistrationType option) {
    this.label = label;
    this.option = option;
  }

  @NonNull
  public RegistrationType getOption() {
    return option;
  }

  @NonNull
  public String getLabel() {
    return label;
  }
}
