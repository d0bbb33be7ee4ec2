/*
 * Binds and releases StoreMapViewManager.containerMap. The constructor finds the required
 * container_map view in source and sets the field, and unbind clears both the field and the
 * target.
 */
package com.melretro.app.storefinder.clean.presentation.map;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class StoreMapViewManager_ViewBinding implements Unbinder {
  private StoreMapViewManager target;

  public StoreMapViewManager_ViewBinding(StoreMapViewManager target, View source) {
    this.target = target;

    target.containerMap = Utils.findRequiredViewAsType(source, R.id.container_map, "field 'containerMap'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    StoreMapViewManager target = this.target;
    // A second unbind throws because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerMap = null;
  }
}
