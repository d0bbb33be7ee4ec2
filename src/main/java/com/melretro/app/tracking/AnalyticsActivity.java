/*
 * In-app browser screen that uses the analytics_activity layout and the "more" tracking category,
 * and adds a tracking on/off switch. Each change of the switch is reported as its own tracking
 * action through the TrackingTogglePresenter callback.
 */
package com.melretro.app.tracking;

import android.os.Bundle;

import com.melretro.app.browser.InAppBrowserActivity;

import de.lorbevik.business.android.aldi_at.R;

public class AnalyticsActivity extends InAppBrowserActivity {

  private void setupToolsStub() {

    TrackingTogglePresenter.bind(this, new TrackingTogglePresenter.ToggleCallback() {
      @Override
      public void onTrackingDisabled() {
        trackAction(getString(R.string.tracking_action_analytics_toggle_off));
      }

      @Override
      public void onTrackingEnabled() {
        trackAction(getString(R.string.tracking_action_analytics_toggle_on));
      }
    });

  }

  @Override
  protected int getLayoutResId() {
    return R.layout.analytics_activity;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // This runs after super.onCreate, so the switch lookup happens once the base activity's setup
    // is done.
    setupToolsStub();
  }

  @Override
  public String getScreenCategory() {
    return getString(R.string.tracking_category_more);
  }
}
