/*
 * Binds ProductDetailsImagesViewManager to a root view. The constructor looks up each of the seven
 * views by id and writes them straight into the target's package-visible fields, and unbind sets
 * the same fields back to null.
 */
package com.melretro.app.productdetails;

import android.view.View;
import android.widget.ImageView;

import androidx.m.a.b_2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretro.app.utils.view.CirclePageIndicator;

import de.lorbevik.business.android.aldi_at.R;

public class ProductDetailsImagesViewManager_ViewBinding implements Unbinder {
  private ProductDetailsImagesViewManager target;

  /**
   * The ButterKnife required-view helpers fail with the quoted field name when an id is missing
   * from the layout, and the AsType variants also check the view's class.
   */
  public ProductDetailsImagesViewManager_ViewBinding(ProductDetailsImagesViewManager target,
      View source) {
    this.target = target;

    target.productImageContainer = Utils.findRequiredView(source, R.id.A3_product_image_container, "field 'productImageContainer'");
    target.productImageNext = Utils.findRequiredViewAsType(source, R.id.A3_product_next_image, "field 'productImageNext'", ImageView.class);
    target.productImagePrev = Utils.findRequiredViewAsType(source, R.id.A3_product_prev_image, "field 'productImagePrev'", ImageView.class);
    target.productImageViewPager = Utils.findRequiredViewAsType(source, R.id.A3_product_image, "field 'productImageViewPager'", b_2.class);
    target.productNext = Utils.findRequiredView(source, R.id.A3_product_next, "field 'productNext'");
    target.productPageIndicator = Utils.findRequiredViewAsType(source, R.id.A3_product_page_indicator, "field 'productPageIndicator'", CirclePageIndicator.class);
    target.productPrev = Utils.findRequiredView(source, R.id.A3_product_prev, "field 'productPrev'");
  }

  @Override
  public void unbind() {
    ProductDetailsImagesViewManager target = this.target;
    // Clearing target on the first call is what lets this check reject a second unbind, rather
    // than let it run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImageContainer = null;
    target.productImageNext = null;
    target.productImagePrev = null;
    target.productImageViewPager = null;
    target.productNext = null;
    target.productPageIndicator = null;
    target.productPrev = null;
  }
}
