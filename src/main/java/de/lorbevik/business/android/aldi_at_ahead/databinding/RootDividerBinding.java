/*
 * Binding base with only a root ConstraintLayout and a divider View, both stored as final fields
 * by the constructor. It has no variable, so nothing is set through data binding.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootDividerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  protected RootDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
  }
}
