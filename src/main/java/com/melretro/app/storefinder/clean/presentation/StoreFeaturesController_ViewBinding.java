/*
 * Assigns and clears the feature container of StoreFeaturesController. The constructor looks the
 * container up by id in the source view and requires it to be a ViewGroup, and unbind drops the
 * target first.
 */
package com.melretro.app.storefinder.clean.presentation;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class StoreFeaturesController_ViewBinding implements Unbinder {
  private StoreFeaturesController target;

  public StoreFeaturesController_ViewBinding(StoreFeaturesController target, View source) {
    this.target = target;

    target.featureContainer = Utils.findRequiredViewAsType(source, R.id.container_store_features, "field 'featureContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    StoreFeaturesController target = this.target;
    // Setting target to null after this check makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.featureContainer = null;
  }
}
