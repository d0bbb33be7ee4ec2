/*
 * Holds final references to a card, three text views and a ConstraintLayout from one layout. There
 * are no bindable variables, so any content must be set on the views themselves.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The arguments map one to one, in order, onto the five fields, and none is checked for null.
   */
  protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView firstText, TextView secondText, TextView thirdText,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.container = container;
  }
}
