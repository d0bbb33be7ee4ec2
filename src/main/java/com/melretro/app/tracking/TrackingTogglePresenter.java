/*
 * Binds the tracking switch of an activity to TrackingPreferences and reports each user toggle to
 * a ToggleCallback. bind does not return the instance it creates; the instance stays reachable
 * through the switch's listener, which is a method reference on it.
 */
package com.melretro.app.tracking;

import android.app.Activity;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;

import de.lorbevik.business.android.aldi_at.R;

/**
 * Presenter for the tracking tools activity
 */

public class TrackingTogglePresenter {

  /**
   * Callback interface to receive result of the toggle-attempt
   */
  interface ToggleCallback {
    void onTrackingDisabled();
    void onTrackingEnabled();
  }

  private final ToggleCallback callback;

  @BindView(R.id.switch_tracking)
  SwitchCompat trackingSwitch;

  TrackingPreferences preferences;

  private TrackingTogglePresenter(Activity activity, ToggleCallback callback) {
    this.callback = callback;

    // Binding and injection both happen before updateSwitchState, which reads trackingSwitch and
    // preferences.
    ButterKnife.bind(this, activity);
    AppInjector.getInstance().inject(this);

    updateSwitchState();
  }

  private void updateSwitchState() {
    // The switch is checked when tracking is off, so its state is the inverse of the preference.
    trackingSwitch.setChecked(!preferences.isTrackingEnabled());
    // The listener is attached after setChecked, so restoring the initial state fires no callback.
    trackingSwitch.setOnCheckedChangeListener(this::onToggleChanged);
  }

  public static void bind(Activity activity, ToggleCallback callback) {
    new TrackingTogglePresenter(activity, callback);
  }

  private void onToggleChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      preferences.setTrackingEnabled(false);
      callback.onTrackingEnabled();
    } else {
      callback.onTrackingDisabled();
      preferences.setTrackingEnabled(true);
    }
  }
}
