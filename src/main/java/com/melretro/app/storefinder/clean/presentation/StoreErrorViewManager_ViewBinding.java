/*
 * Fills and clears the two view fields of StoreErrorViewManager for ButterKnife. The constructor
 * looks up both ids in the given source view, and unbind drops the target and sets both fields to
 * null.
 */
package com.melretro.app.storefinder.clean.presentation;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class StoreErrorViewManager_ViewBinding implements Unbinder {
  private StoreErrorViewManager target;

  public StoreErrorViewManager_ViewBinding(StoreErrorViewManager target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view_storefinder, "field 'rootView'", ViewGroup.class);
    target.storefinderContent = Utils.findRequiredView(source, R.id.storefinder_content, "field 'storefinderContent'");
  }

  @Override
  public void unbind() {
    StoreErrorViewManager target = this.target;
    // The target reference is cleared right after this check, so a second unbind call fails here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.storefinderContent = null;
  }
}
