package de.lorbevik.business.android.aldi_at_ahead.analytics;

import java.util.Map;

/** SocialShareTracker provides centralized place for Analytics tracking for social share related actions. */

public class SocialShareTracker {

  private SocialShareTracker() {
  }

  /** Tracks an event when product url/recipe url is shared on a social platform. */
  public static void trackSocialShare() {
    final Map<String, String> adobeVariables = AdobeTracker.createParams();
    // The channel label is fixed. Nothing identifies which item or platform was shared.
    adobeVariables.put("ev_social_ch_shared", "Mobile App Social");
    adobeVariables.put("e_social_ch_shared", "1");
    AdobeTracker.trackAction("e_social_ch_shared", adobeVariables);
  }
}
