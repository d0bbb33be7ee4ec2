package de.lorbevik.business.android.aldi_at_ahead.analytics;

import java.util.Map;

/** StoreTracker provides centralized place for Analytics tracking for store related actions. */

public class StoreTracker {

  private StoreTracker() {
  }

  /**
   * Tracks an event when an element is clicked in the store finder feature.
   *
   * @param pageLinkName The clicked element name
   */
  public static void trackStoreButtonClick(String pageLinkName) {
    final Map<String, String> adobeVariables = AdobeTracker.createParams();
    adobeVariables.put("e_button_link_click", "1");
    adobeVariables.put("ev_buttonlinkname", pageLinkName);
    AdobeTracker.trackAction("e_button_link_click", adobeVariables);
  }

  /**
   * Tracks an event when the default store is changed.
   *
   * @param storeInfo The selected store info.
   * @param isAdded Flag indicating if the store has been set as default or it was removed
   */
  public static void trackDefaultStoreChange(String storeInfo, boolean isAdded) {
    final Map<String, String> adobeVariables = AdobeTracker.createParams();
    // Setting and removing use different key names. Each key serves both as the "1" flag and as
    // the action name.
    adobeVariables.put(
        isAdded
            ? "ev_set_default_store"
            : "e_remove_default_store",
        "1");
    adobeVariables.put("ev_store_info", storeInfo);
    // The customer id is always sent empty, as in page views.
    adobeVariables.put("ev_customerid", "");
    AdobeTracker.trackAction(
        isAdded
            ? "ev_set_default_store"
            : "e_remove_default_store",
        adobeVariables);
  }

  /**
   * Tracks the store finder availability state.
   *
   * @param filterPressValue The selected filter value
   */
  public static void trackStoreAvailability(String filterPressValue) {
    final Map<String, String> adobeVariables = AdobeTracker.createParams();
    adobeVariables.put("ev_store_finder_avaialbility", filterPressValue);
    // This is sent as a state, not an action. The same key names the state and carries the filter
    // value.
    AdobeTracker.trackState("ev_store_finder_avaialbility", adobeVariables);
  }
}
