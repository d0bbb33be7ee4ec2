/*
 * Butter Knife binding for TrackingTogglePresenter. It finds the switch_tracking SwitchCompat in
 * source and stores it on the presenter. unbind nulls that field, and it throws on a second call
 * because target is cleared on the first.
 */
package com.melretro.app.tracking;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class TrackingTogglePresenter_ViewBinding implements Unbinder {
  private TrackingTogglePresenter target;

  public TrackingTogglePresenter_ViewBinding(TrackingTogglePresenter target, View source) {
    this.target = target;

    target.trackingSwitch = Utils.findRequiredViewAsType(source, R.id.switch_tracking, "field 'trackingSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    TrackingTogglePresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackingSwitch = null;
  }
}
