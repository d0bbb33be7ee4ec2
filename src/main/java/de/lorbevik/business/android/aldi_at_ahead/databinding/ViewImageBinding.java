/*
 * Binding base for the single ImageView of the view_image layout, with static inflate helpers. The
 * three-argument inflate uses the default binding component and delegates to the four-argument
 * one. That one asks ViewDataBinding to inflate R.layout.view_image.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

public abstract class ViewImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. When root is null, nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the three-argument form supplies the default component itself.
   */
  @Deprecated
  @NonNull
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is a ViewImageBinding only while view_image inflates to a ViewImageBinding subclass.
    return ViewDataBinding.<ViewImageBinding>inflateInternal(inflater, R.layout.view_image, root, attachToRoot, bindingComponent);
  }
}
