/*
 * Declares the badge item binding as an abstract holder of three public views: an icon, a caption
 * and a container. Subclass constructors fill them once, and they cannot change afterwards because
 * the fields are final.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBadgeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView captionView;

  @NonNull
  public final ConstraintLayout containerLayout;

  protected ItemBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView captionView,
      ConstraintLayout containerLayout) {
    // The local field count goes to the base class, which sizes its observer slots by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.captionView = captionView;
    this.containerLayout = containerLayout;
  }
}
