/*
 * Binding base for a header TextView, a RecyclerView and a root ConstraintLayout. It sets no
 * adapter or layout manager, so the caller must attach both to itemsRecycler before any items can
 * show.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected ListWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, RecyclerView itemsRecycler, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.itemsRecycler = itemsRecycler;
    this.rootLayout = rootLayout;
  }
}
