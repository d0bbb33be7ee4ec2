/*
 * Binds the header text view and the related-products LinearLayout of a RelatedProductsViewManager
 * to views found by id, failing if either is absent. unbind clears both fields and throws if
 * called a second time.
 */
package com.melretro.app.productdetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class RelatedProductsViewManager_ViewBinding implements Unbinder {

    private RelatedProductsViewManager target;

    public RelatedProductsViewManager_ViewBinding(RelatedProductsViewManager target, View view) {
        this.target = target;
        target.headerView = Utils.findRequiredViewAsType(view, R.id.txt_related_products_header, "field 'headerView'", TextView.class);
        target.listRelatedProducts = Utils.findRequiredViewAsType(view, R.id.list_related_products, "field 'listRelatedProducts'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RelatedProductsViewManager target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the target first makes any later unbind call throw the already-cleared
        // exception.
        this.target = null;
        target.headerView = null;
        target.listRelatedProducts = null;
    }
}
