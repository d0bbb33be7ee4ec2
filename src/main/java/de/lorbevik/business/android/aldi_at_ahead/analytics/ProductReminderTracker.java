package de.lorbevik.business.android.aldi_at_ahead.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * ProductReminderTracker provides centralized place for Analytics tracking for product reminder related actions.
 */

public class ProductReminderTracker {

    private ProductReminderTracker() {
    }

    /**
     * Shared by the online and offline reminders. Only the reminder type string differs.
     */
    private static void trackReminder(@Nullable String productId,
                                      boolean isAdded,
                                      @NonNull String reminderType,
                                      String sectionName) {
        final Map<String, String> adobeVariables = AdobeTracker.createParams();

        final String eventName = isAdded ? "e_add_p_reminder" :
                "e_cancel_p_reminder";
        adobeVariables.put(eventName, "1");
        // Only the SKU value swaps "*" for a null id. This key formats the id unchanged.
        String productsString = String.format("%s_%s", "at", productId);
        // A missing product id is reported as "*" in the SKU value
        String productSku = String.format("%s=%s_%s", "ev_sku", "at", productId != null ? productId : "*");
        // With a section, both values gain it. Id "42" and section "food" give
        // ";at_food_42;;;;ev_sku=at_food_42". That has four semicolons before the SKU, unlike the
        // three used elsewhere.
        if (sectionName != null){
            productsString = String.format("%s_%s_%s", "at",  sectionName, productId);
            productSku = String.format("%s=%s_%s_%s", "ev_sku", "at", sectionName, productId != null ? productId : "*");
        }
        adobeVariables.put("&&products", ";" + productsString + ";;;;" + productSku);

        adobeVariables.put("ev_p_reminder_type", reminderType);

        AdobeTracker.trackAction(isAdded ? "e_add_p_reminder" :
                "e_cancel_p_reminder", adobeVariables);
    }

    /**
     * Tracks an event when an offline product reminder changes.
     *
     * @param productId The product id
     * @param isAdded   Flag indicating if the reminder was added
     */
    public static void trackOfflineReminder(@Nullable String productId, boolean isAdded, String sectionName) {
        trackReminder(productId, isAdded, "REGISTER_OFFLINE", sectionName);
    }

    /**
     * Tracks an event when an online product reminder changes.
     *
     * @param productId The product id
     * @param isAdded   Flag indicating if the reminder was added
     */
    public static void trackOnlineReminder(@Nullable String productId, boolean isAdded, String sectionName) {
        trackReminder(productId, isAdded, "REGISTER_ONLINE", sectionName);
    }
}
