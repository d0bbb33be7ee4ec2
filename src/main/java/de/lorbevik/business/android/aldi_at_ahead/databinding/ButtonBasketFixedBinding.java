/*
 * Binding base for a quantity stepper: a remove image, an editable counter, an add button and a
 * guideline, with a root ConstraintLayout. QuantityCounterBindingImpl, below, finds these views in
 * the inflated layout and hands them to this constructor. No variable is declared, so callers work
 * on the views directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.PrimaryButtonSmall;

public abstract class ButtonBasketFixedBinding extends ViewDataBinding {
  @NonNull
  public final PrimaryButtonSmall addButton;

  /**
   * QuantityCounterBindingImpl fills this with slot 0 of its mapped array, which is the layout
   * root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText counter;

  @NonNull
  public final Guideline counterSizeGuide;

  @NonNull
  public final AppCompatImageView removeButton;

  protected ButtonBasketFixedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryButtonSmall addButton, ConstraintLayout rootLayout, AppCompatEditText counter,
      Guideline counterSizeGuide, AppCompatImageView removeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.rootLayout = rootLayout;
    this.counter = counter;
    this.counterSizeGuide = counterSizeGuide;
    this.removeButton = removeButton;
  }
}
