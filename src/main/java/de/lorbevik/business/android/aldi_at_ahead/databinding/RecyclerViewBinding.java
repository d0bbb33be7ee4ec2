/*
 * Wraps a layout that consists only of a recycler view, kept in a non-null field so callers can
 * attach an adapter and a layout manager. Nothing else is bound.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
