/*
 * Abstract binding base for a row with an icon and a caption that exposes two bindable Boolean
 * flags, enabled and visible, through abstract setters. ReviewListBinding sets both on its footer
 * from the model.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView caption;

  /**
   * Boxed Boolean, so null is a possible value alongside true and false.
   */
  @Bindable
  protected Boolean enabled;

  @Bindable
  protected Boolean visible;

  protected ToggleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.caption = caption;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setVisible(@Nullable Boolean visible);
}
