/*
 * Holds typed references to the views of a two-label row, a barrier, two labels and a divider
 * between them, together with a bindable Link value that a concrete subclass reads when it binds
 * the layout.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.model.store2.Link;

public abstract class BarrierLabelBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView secondLabel;

  @Bindable
  protected Link mSelectedOrder;

  /**
   * The super call must run first so the component, root view and count of observed fields are
   * recorded before any view field is set.
   */
  protected BarrierLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView firstLabel, View divider, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.firstLabel = firstLabel;
    this.divider = divider;
    this.secondLabel = secondLabel;
  }

}
