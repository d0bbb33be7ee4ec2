/*
 * Assigns and clears the legend container field of StoreFeatureLegendController. The constructor
 * requires a LinearLayout with the legend id inside the source view.
 */
package com.melretro.app.storefinder.clean.presentation;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class StoreFeatureLegendController_ViewBinding implements Unbinder {
  private StoreFeatureLegendController target;

  public StoreFeatureLegendController_ViewBinding(StoreFeatureLegendController target, View source) {
    this.target = target;

    target.legendContainer = Utils.findRequiredViewAsType(source, R.id.legend, "field 'legendContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreFeatureLegendController target = this.target;
    // Because target is set to null right after this check, unbinding twice throws instead of
    // quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.legendContainer = null;
  }
}
