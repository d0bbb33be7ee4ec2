package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row with a label, value text and toggle. Only the value string is bindable, so the label and
 * switch are reached through their view fields.
 */
public abstract class SwitchRowBinding extends ViewDataBinding {
  @Bindable protected String mValue;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout rowStart;

  @NonNull
  public final ConstraintLayout rowEnd;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final View ripple;

  /**
   * The two dividers and the two constraint containers share types, so argument order alone
   * decides which view lands in which field.
   */
  protected SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView label, ConstraintLayout rowStart, ConstraintLayout rowEnd,
      View dividerBottom, TextView valueText, SwitchCompat toggle, View ripple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.label = label;
    this.rowStart = rowStart;
    this.rowEnd = rowEnd;
    this.dividerBottom = dividerBottom;
    this.valueText = valueText;
    this.toggle = toggle;
    this.ripple = ripple;
  }

  /**
   * Accepts null and backs mValue.
   */
  public abstract void setValue(@Nullable String value);
}
