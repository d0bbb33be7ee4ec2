/*
 * Sets up the Bazaarvoice SDK through one lazily created shared instance, at most once, choosing
 * the production or staging environment from a build flag. Callers get the instance, call
 * initialize with an activity, and can then query isInitialized.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils.bazaarvoice;

import android.app.Activity;

import com.bazaarvoice.bvandroidsdk.BVLogLevel;
import com.bazaarvoice.bvandroidsdk.BVSDK;
import com.bazaarvoice.bvandroidsdk.BazaarEnvironment;

import de.lorbevik.business.android.aldi_at_ahead.BooleanConstants;

public class AnalyticsManager {


  static AnalyticsManager instance;
  boolean initialized = false;

  private AnalyticsManager() {
  }

  public static AnalyticsManager getInstance() {
    if (instance == null) {
      instance = new AnalyticsManager();
    }
    return instance;
  }

  public void initialize(Activity activity) {
    if (!initialized) {
      //Call BVSDK.Builder method to initialize the SDK
      if (BooleanConstants.production) {
        BVSDK.builder(activity.getApplication(), BazaarEnvironment.PRODUCTION)
                .dryRunAnalytics(BooleanConstants.production)
                .build();
      } else {
        // Staging builds log verbosely and always dry-run analytics.
        BVSDK.builder(activity.getApplication(), BazaarEnvironment.STAGING)
                .logLevel(BVLogLevel.VERBOSE)
                .dryRunAnalytics(true)
                .build();
      }

    }
    // Setting the flag after the guard means every later call skips the builder entirely.
    initialized = true;
  }

  public boolean isInitialized() {
    return initialized;
  }
}
