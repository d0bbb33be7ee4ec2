/*
 * Holds a primary and a secondary text view and a bindable OrderedOption item. A subclass supplies
 * the views once through the constructor and implements setItem, which stores the item in mItem
 * for it to read when it binds.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.OrderedOption;

public abstract class TwoLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @Bindable
  protected OrderedOption mItem;

  protected TwoLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * Accepts null, so implementations must handle an item being cleared as well as set.
   */
  public abstract void setItem(@Nullable OrderedOption item);
}
