/*
 * Exposes a store-marker layout with an icon on each side of a text label inside a
 * ConstraintLayout, so map-marker code can set the label and icons through typed fields.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewStoreMarkerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * leftIcon and rightIcon share a type; their order in the call decides which side each field
   * refers to, and the base constructor runs before either is stored.
   */
  protected ViewStoreMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftIcon, TextView label, AppCompatImageView rightIcon,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.label = label;
    this.rightIcon = rightIcon;
    this.rootLayout = rootLayout;
  }
}
