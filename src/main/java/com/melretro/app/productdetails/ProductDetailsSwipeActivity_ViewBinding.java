/*
 * Binds the swipe activity's loading view and swipe content container by id into its fields, and
 * clears them on unbind. Both use the untyped required lookup, so any view class is accepted, but
 * a missing id fails when binding.
 */
package com.melretro.app.productdetails;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class ProductDetailsSwipeActivity_ViewBinding implements Unbinder {
  private ProductDetailsSwipeActivity target;

  public ProductDetailsSwipeActivity_ViewBinding(ProductDetailsSwipeActivity target,
      View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.swipeContent = Utils.findRequiredView(source, R.id.swipe_content, "field 'swipeContent'");
  }

  @Override
  public void unbind() {
    ProductDetailsSwipeActivity target = this.target;
    // Rejects a second unbind, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.swipeContent = null;
  }
}
