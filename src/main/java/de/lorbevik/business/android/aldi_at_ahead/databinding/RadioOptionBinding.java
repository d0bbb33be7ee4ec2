/*
 * Holds a radio button with its label and a bindable ProductInfo option. A subclass supplies the
 * two views through the constructor, stores the option in mOption through setOption, and decides
 * which views change when it does.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.basket.ProductInfo;

public abstract class RadioOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final RadioButton radioButton;

  @Bindable
  protected ProductInfo mOption;

  protected RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.radioButton = radioButton;
  }

  /**
   * Accepts null, so the implementation has to tolerate an option being cleared.
   */
  public abstract void setOption(@Nullable ProductInfo option);
}
