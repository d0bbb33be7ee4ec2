/*
 * Binds the loading view, swipe container and pager of a ProductViewPagerViewManager to views
 * found by id, and each lookup throws if its id is absent. unbind nulls those fields and may run
 * only once.
 */
package com.melretro.app.productdetails;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class ProductViewPagerViewManager_ViewBinding implements Unbinder {

    private ProductViewPagerViewManager target;

    public ProductViewPagerViewManager_ViewBinding(ProductViewPagerViewManager target, View view) {
        this.target = target;
        target.loadingView = Utils.findRequiredView(view, R.id.loading, "field 'loadingView'");
        target.swipeContent = Utils.findRequiredViewAsType(view, R.id.swipe_content, "field 'swipeContent'", ViewGroup.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.product_view_pager, "field 'viewPager'", androidx.m.a.b_2.class);
    }

    @Override
    public void unbind() {
        ProductViewPagerViewManager target = this.target;
        // A cleared target means unbind already ran, so a second call throws instead of repeating
        // the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.loadingView = null;
        target.swipeContent = null;
        target.viewPager = null;
    }
}
