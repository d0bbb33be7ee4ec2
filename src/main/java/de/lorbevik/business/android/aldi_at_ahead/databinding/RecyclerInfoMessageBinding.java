/*
 * Holds a nested PrimaryButtonBinding, a RecyclerView and an InfoMessageContainer. The nested
 * binding is registered with this one, so its rebind requests pass up.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;

public abstract class RecyclerInfoMessageBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so its views are reached through its own fields.
   */
  @NonNull
  public final PrimaryButtonBinding toolbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final InfoMessageContainer infoMessage;

  protected RecyclerInfoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryButtonBinding toolbar, RecyclerView list, InfoMessageContainer infoMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Must follow the assignment, since the call passes the field just set.
    setContainedBinding(this.toolbar);
    this.list = list;
    this.infoMessage = infoMessage;
  }
}
