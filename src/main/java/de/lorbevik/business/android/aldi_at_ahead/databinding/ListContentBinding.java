/*
 * Holds a recycler view and the constraint layout that contains it.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout contentLayout;
  /**
   * storesList and storeListSheetView are assigned from the same parameters as listView and
   * contentLayout, so each pair refers to the same objects and either name works. Unlike the first
   * two fields, these carry no non-null annotation.
   */
  public final RecyclerView storesList;
  public final ConstraintLayout storeListSheetView;

  protected ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.contentLayout = contentLayout;
    this.storesList = listView;
    this.storeListSheetView = contentLayout;
  }
}
