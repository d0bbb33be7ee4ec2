/*
 * Holds final references to a Barrier, a ProductListFilterCustomView, a ConstraintLayout and a
 * count text view, with no bindable variables.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListFilterCustomView;

public abstract class ProductFilterBinding extends ViewDataBinding {
  /**
   * A Barrier draws nothing and sits at the edge of the views it references, so views constrained
   * to it move when those views change size.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ProductListFilterCustomView filterView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView countText;

  /**
   * Stores the four views in parameter order without checks.
   */
  protected ProductFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ProductListFilterCustomView filterView, ConstraintLayout container,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.filterView = filterView;
    this.container = container;
    this.countText = countText;
  }
}
