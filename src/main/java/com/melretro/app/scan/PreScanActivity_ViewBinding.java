/*
 * Points PreScanActivity's errorView and root at views found in a source view and clears them
 * again in unbind. Each lookup is required, so a missing id fails at binding time.
 */
package com.melretro.app.scan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class PreScanActivity_ViewBinding implements Unbinder {
  private PreScanActivity target;

  public PreScanActivity_ViewBinding(PreScanActivity target, View source) {
    this.target = target;

    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
  }

  @Override
  public void unbind() {
    PreScanActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorView = null;
    target.root = null;
  }
}
