/*
 * Binding base that ties seven views to one NavigationTabItem. A concrete subclass passes the
 * views to the constructor in its fixed order and implements setItem. The item field is kept for
 * that subclass to read.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.ui.model.item.NavigationTabItem;

/**
 * Holds a row for a NavigationTabItem: title and subtitle, leading and trailing icons, and two
 * dividers.
 */
public abstract class ItemWithIconsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View bottomDivider;

  @Bindable
  protected NavigationTabItem item;

  /**
   * Views are matched by position: titleText and subtitleText are both TextViews, and divider and
   * bottomDivider are both Views, so a swap still compiles.
   */
  protected ItemWithIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView leadingIcon, View divider, ImageView trailingIcon,
      ConstraintLayout rootLayout, TextView subtitleText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.leadingIcon = leadingIcon;
    this.divider = divider;
    this.trailingIcon = trailingIcon;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setItem(@Nullable NavigationTabItem item);
}
