/*
 * A concrete subclass supplies the ten views in constructor order and implements setValue, which
 * receives the only bindable value, mValue. The views include two dividers, two constraint rows, a
 * subtext container, an info text and icon, the switch and a ripple view.
 */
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
 * Row with a label, value text and toggle switch. Only the value string is bindable, so the label and
 * switch are reached through their view fields.
 */
public abstract class SwitchRowBinding extends ViewDataBinding {
  @Bindable protected String mValue;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout titleRow;

  @NonNull
  public final ConstraintLayout subtextRow;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final View ripple;

  @NonNull
  public final ConstraintLayout subtextContainer;

  @NonNull
  public final View infoIcon;

  /**
   * Several arguments share a type, such as the four View and three ConstraintLayout parameters,
   * so the compiler cannot catch two of them being swapped.
   */
  protected SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView label, ConstraintLayout titleRow, ConstraintLayout subtextRow,
      View dividerBottom, TextView infoText, SwitchCompat toggleSwitch, View ripple,
      ConstraintLayout subtextContainer, View infoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.label = label;
    this.titleRow = titleRow;
    this.subtextRow = subtextRow;
    this.dividerBottom = dividerBottom;
    this.infoText = infoText;
    this.toggleSwitch = toggleSwitch;
    this.ripple = ripple;
    this.subtextContainer = subtextContainer;
    this.infoIcon = infoIcon;
  }

  /**
   * mValue stays null until a subclass's setValue stores a value.
   */
  public abstract void setValue(@Nullable String value);
}
