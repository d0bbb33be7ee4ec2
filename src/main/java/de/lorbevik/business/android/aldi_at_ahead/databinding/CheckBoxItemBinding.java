/*
 * Binds a row made of a checkbox, an icon and two text views to one Market value. The views are
 * fixed at construction. The Market is held in mOption and changed only through setOption, whose
 * body a concrete subclass supplies.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.model.store2.Market;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Protected, so the implementing subclass can read and write it; setOption allows null.
   */
  @Bindable
  protected Market mOption;

  protected CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ImageView icon, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setOption(@Nullable Market option);
}
