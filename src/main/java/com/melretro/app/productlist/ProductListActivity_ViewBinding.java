/*
 * Wires the four bound views of ProductListActivity by looking each one up by id in the source
 * view. The list, the refresh layout and the content container are checked against their declared
 * types, while the loading indicator is taken as a plain View. unbind nulls the same four fields,
 * and calling it a second time throws IllegalStateException.
 */
package com.melretro.app.productlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_products, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", androidx.j.a.c_2.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.contentView = Utils.findRequiredViewAsType(source, R.id.product_list_content, "field 'contentView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // The target is cleared before its fields, so any later unbind call fails here rather than
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingView = null;
    target.contentView = null;
  }
}
