/*
 * Binds a layout built around an EditTextLayout to one BasketItemState. Besides four direct views
 * it holds five nested CheckBoxRowBinding instances. Each is registered with this binding in the
 * constructor, so their rebind requests pass up to it. The BasketItemState is set only through
 * setItem, which a concrete subclass implements.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.basket.BasketItemState;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;

public abstract class EditTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxRowBinding incrementBinding;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final CheckBoxRowBinding decrementBinding;

  @NonNull
  public final CheckBoxRowBinding priceBinding;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final CheckBoxRowBinding stepBinding;

  @NonNull
  public final CheckBoxRowBinding stockBinding;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final EditTextLayout editLayout;

  /**
   * The protected state behind setItem; it can be null because setItem accepts null.
   */
  @Bindable
  protected BasketItemState mItem;

  protected EditTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBoxRowBinding incrementBinding, AppCompatTextView valueText,
      CheckBoxRowBinding decrementBinding, CheckBoxRowBinding priceBinding,
      AppCompatTextView unitText, CheckBoxRowBinding stepBinding,
      CheckBoxRowBinding stockBinding, AppCompatTextView errorText,
      EditTextLayout editLayout) {
    // Java requires the superclass call to come first; the nested bindings are registered only
    // after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.incrementBinding = incrementBinding;
    // Each nested binding is registered right after its field is set, since the call reads that
    // field; the five registrations follow the order of the constructor's parameters.
    setContainedBinding(this.incrementBinding);
    this.valueText = valueText;
    this.decrementBinding = decrementBinding;
    setContainedBinding(this.decrementBinding);
    this.priceBinding = priceBinding;
    setContainedBinding(this.priceBinding);
    this.unitText = unitText;
    this.stepBinding = stepBinding;
    setContainedBinding(this.stepBinding);
    this.stockBinding = stockBinding;
    setContainedBinding(this.stockBinding);
    this.errorText = errorText;
    this.editLayout = editLayout;
  }

  public abstract void setItem(@Nullable BasketItemState item);
}
