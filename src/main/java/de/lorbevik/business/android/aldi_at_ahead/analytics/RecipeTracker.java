package de.lorbevik.business.android.aldi_at_ahead.analytics;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * RecipeTracker provides centralized place for Analytics tracking for recipe related actions.
 */

public class RecipeTracker {

    private RecipeTracker() {
    }

    private static String buildPageKey(String pageName) {
        return String.format("%s_%s", "at", pageName);
    }

    /**
     * This key always includes the section. A null section would be formatted as "null", so
     * buildProductParams checks for it before calling.
     */
    private static String buildProductKey(String id, String sectionName) {
        return String.format("%s_%s_%s", "at", sectionName, id);
    }

    /**
     * The key fills both the id slot and the trailing slot. With id "42" and section "food" the
     * result is ";at_food_42;;;at_food_42". Without a section it is ";at_42;;;at_42".
     */
    private static Map<String, String> buildProductParams(@NonNull String productId, @NonNull String pageName, @NonNull String event, String sectionName) {
        final Map<String, String> adobeVariables = AdobeTracker.createParams();

        if (sectionName != null){
            adobeVariables.put("&&products", String.format(";%s;;;%s", buildProductKey(productId, sectionName), buildProductKey(productId, sectionName)));
        }else {
            adobeVariables.put("&&products", String.format(";%s;;;%s", buildPageKey(productId), buildPageKey(productId)));
        }

        adobeVariables.put("ev_pagename", pageName);

        // The event name is also set as a "1" flag, besides being the action name.
        adobeVariables.put(event, "1");

        return adobeVariables;
    }

    /**
     * Tracks an event when a recipe is saved or removed.
     *
     * @param productId The recipe id
     * @param pageName  The page name where the recipe is being added
     * @param isAdded   Flag indicating if the recipe was added
     */
    public static void trackRecipeSaveChange(@NonNull String productId, @NonNull String pageName, boolean isAdded, String sectionName) {
        final String event = isAdded ? "e_add_recipe_to_myrecipe"
                : "e_remove_recipe_from_myrecipe";
        final Map<String, String> adobeVariables = buildProductParams(productId, pageName, event, sectionName);

        AdobeTracker.trackAction(event, adobeVariables);
    }
}
