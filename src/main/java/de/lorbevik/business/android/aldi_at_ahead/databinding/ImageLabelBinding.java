/*
 * Binds an image and a container view plus a label string. The label has no view field of its own:
 * it is held only in the @Bindable mLabel, which a subclass fills through the abstract setLabel,
 * and null is allowed.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final View container;

  @Bindable
  protected String mLabel;

  protected ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, View container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
  }

  public abstract void setLabel(@Nullable String label);
}
