/*
 * Abstract binding base for a row with an icon, a caption and a SwitchCompat toggle plus one
 * bindable String, label. The constructor stores the three views, and subclasses implement
 * setLabel.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final SwitchCompat toggle;

  /**
   * Protected so subclasses can read it in their bind pass; it stays null until setLabel stores a
   * value.
   */
  @Bindable
  protected String label;

  protected SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView caption, SwitchCompat toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.caption = caption;
    this.toggle = toggle;
  }

  public abstract void setLabel(@Nullable String label);
}
