/*
 * Wires the three bound views of GalleryActivity by looking each one up by id in the source view,
 * checking its type where the field needs one. unbind clears the same three fields. A lookup that
 * fails raises an error naming the field, and a second call to unbind throws.
 */
package com.melretro.app.productdetails.gallery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretro.app.utils.view.CirclePageIndicator;
import com.melretro.app.utils.view.TouchImageViewPager;

import de.lorbevik.business.android.aldi_at.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    target.closeButton = Utils.findRequiredView(source, R.id.A6_close, "field 'closeButton'");
    target.imageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_gallery, "field 'imageIndicator'", CirclePageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_gallery, "field 'viewPager'", TouchImageViewPager.class);
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    // Each binding can be cleared only once; a repeated unbind fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.imageIndicator = null;
    target.viewPager = null;
  }
}
