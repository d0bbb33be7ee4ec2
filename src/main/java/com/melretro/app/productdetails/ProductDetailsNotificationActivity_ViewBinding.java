/*
 * Binds the notification activity's loading view, product pager and swipe content container from a
 * root view into its fields, and unbind clears them. The pager and container lookups also check
 * the view class, so a view of the wrong type fails when binding.
 */
package com.melretro.app.productdetails;

import android.view.View;
import android.view.ViewGroup;

import androidx.m.a.b_2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class ProductDetailsNotificationActivity_ViewBinding implements Unbinder {
  private ProductDetailsNotificationActivity target;

  public ProductDetailsNotificationActivity_ViewBinding(ProductDetailsNotificationActivity target,
      View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.productViewPager = Utils.findRequiredViewAsType(source, R.id.product_view_pager, "field 'productViewPager'", b_2.class);
    target.swipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'swipeContent'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ProductDetailsNotificationActivity target = this.target;
    // Clearing target first lets a second unbind be detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.productViewPager = null;
    target.swipeContent = null;
  }
}
