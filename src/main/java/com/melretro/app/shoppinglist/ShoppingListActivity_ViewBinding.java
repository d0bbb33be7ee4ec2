/*
 * Binds ShoppingListActivity's five view fields from a source view and sends clicks on the
 * addCustomItem view to onClickAdd. The FAB view is also kept in fabView, so unbind can remove its
 * click listener after the target's fields are cleared. As in the other binders, a second unbind
 * throws.
 */
package com.melretro.app.shoppinglist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.lorbevik.business.android.aldi_at.R;

public class ShoppingListActivity_ViewBinding implements Unbinder {
  private ShoppingListActivity target;

  private View fabView;

  public ShoppingListActivity_ViewBinding(final ShoppingListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.addCustomItem, "field 'addCustomItemFAB' and method 'onClickAdd'");
    // castView checks that the found view is a FloatingActionButton; the same view object is kept
    // in fabView for unbind.
    target.addCustomItemFAB = Utils.castView(view, R.id.addCustomItem, "field 'addCustomItemFAB'", FloatingActionButton.class);
    fabView = view;
    // Clicks go through DebouncingOnClickListener, so rapid repeated taps are filtered before
    // onClickAdd runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    target.fabAnchor = Utils.findRequiredView(source, R.id.fab_anchor, "field 'fabAnchor'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.totalPriceContainer = Utils.findRequiredView(source, R.id.totalPriceContainer, "field 'totalPriceContainer'");
  }

  @Override
  public void unbind() {
    ShoppingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addCustomItemFAB = null;
    target.fabAnchor = null;
    target.loading = null;
    target.recyclerView = null;
    target.totalPriceContainer = null;

    // Removing the listener drops the anonymous class's reference to the target, which would
    // otherwise outlive unbind.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
