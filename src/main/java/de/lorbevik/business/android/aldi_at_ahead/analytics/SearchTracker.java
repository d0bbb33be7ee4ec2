package de.lorbevik.business.android.aldi_at_ahead.analytics;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * SearchTracker provides centralized place for Analytics tracking for search related actions.
 */

public class SearchTracker {

    private SearchTracker() {
    }

    /**
     * This uses the same event and keys as StoreTracker.trackStoreButtonClick.
     */
    public static void trackButtonClick(String pageLinkName) {
        final Map<String, String> adobeVariables = AdobeTracker.createParams();
        adobeVariables.put("e_button_link_click", "1");
        adobeVariables.put("ev_buttonlinkname", pageLinkName);
        AdobeTracker.trackAction("e_button_link_click", adobeVariables);
    }

    /**
     * Tracks an event when an internal search occurs.
     *
     * @param searchText   The search text
     * @param resultsCount The number of the products received from the search
     */
    public static void trackInternalSearch(String searchText, int resultsCount) {
        final Map<String, String> adobeVariables = AdobeTracker.createParams();
        adobeVariables.put("e_internal_searches", "1");
        adobeVariables.put("ev_internalsearchterm", searchText);

        // Zero results is sent as "0". trackNullSearch is a separate event.
        adobeVariables.put("ev_internalsearchresultsproducts",
                String.valueOf(resultsCount));

        AdobeTracker.trackAction("e_internal_searches", adobeVariables);
    }

    /**
     * Tracks an event when all products are needed to be shown.
     *
     * @param resultsCount The number of the products received from the search
     */
    public static void trackShowAllProducts(int resultsCount) {
        // Only the result count is sent here. The search term is not repeated.
        final Map<String, String> adobeVariables = AdobeTracker.createParams();
        adobeVariables.put("e_internal_search_show_all_product", "1");
        adobeVariables.put("ev_internalsearchresultsproducts",
                String.valueOf(resultsCount));

        AdobeTracker.trackAction("e_internal_search_show_all_product", adobeVariables);
    }

    /**
     * Tracks an event when an internal search is performed in the recipes section.
     *
     * @param searchText   The search text
     * @param resultsCount The number of the recipes received from the search
     */
    public static void trackRecipeSearch(String searchText, int resultsCount) {
        final Map<String, String> adobeVariables = AdobeTracker.createParams();
        adobeVariables.put("e_internal_searches", "1");
        adobeVariables.put("ev_internalsearchterm", searchText);

        adobeVariables.put("ev_internalsearchresultsrecipes",
                String.valueOf(resultsCount));

        AdobeTracker.trackAction("e_internal_searches", adobeVariables);
    }

    /**
     * Tracks an event when all recipes are needed to be shown.
     *
     * @param resultsCount The number of the recipes received from the search
     */
    public static void trackShowAllRecipes(int resultsCount) {
        final Map<String, String> adobeVariables = AdobeTracker.createParams();
        adobeVariables.put("e_internal_search_show_all_recipes", "1");
        adobeVariables.put("ev_internalsearchresultsrecipes",
                String.valueOf(resultsCount));

        AdobeTracker.trackAction("e_internal_search_show_all_recipes", adobeVariables);
    }

    /**
     * Tracks a null search event.
     *
     * @param pageName The page name the search occurred in
     * @param term     The searched term
     */
    public static void trackNullSearch(String pageName, String term) {
        // The page name is sent along with the term, so empty results can be traced to the screen
        // where they happened.
        final Map<String, String> adobeVariables = AdobeTracker.createParams();
        adobeVariables.put("e_null_searches", "1");
        adobeVariables.put("ev_internalsearchterm", term);
        adobeVariables.put("ev_pagename", pageName);
        AdobeTracker.trackAction("e_null_searches", adobeVariables);
    }

    /**
     * Tracks an event when a user clicks in the search results.
     *
     * @param productCode The selected product
     * @param position    The position in the search results
     */
    public static void trackSearchResultClick(@NonNull String productCode, int position, String sectionName) {
        final Map<String, String> adobeVariables = AdobeTracker.createParams();

        adobeVariables.put("e_search_result_clicked", "1");

        // position is zero-based and is reported one-based, so 0 gives "1".
        adobeVariables.put("ev_internalsearchtermposition",
                String.valueOf(position + 1));

        final String productString = String.format("%s_%s", "at", productCode);
        final String value;
        // This matches the other key builders: "at_42" without a section and "at_food_42" with
        // one.
        if (sectionName != null) {
            value = String.format("%s_%s_%s", "at", sectionName, productCode);
        } else {
            value = productString;
        }
        // Only the category slot and the key are sent, for example ";at_food_42". There are no
        // further product fields.
        adobeVariables.put("&&products", ";" + value);

        AdobeTracker.trackAction("e_search_result_clicked", adobeVariables);
    }

    /**
     * Tracks an event when an internal search is performed in the store section.
     *
     * @param searchText   The search text
     * @param resultsCount The number of the stores received from the search
     */
    public static void trackStoreSearch(String searchText, int resultsCount) {
        final Map<String, String> adobeVariables = AdobeTracker.createParams();
        adobeVariables.put("e_internal_searches", "1");
        adobeVariables.put("ev_internalsearchterm", searchText);

        adobeVariables.put("ev_internalsearchresultsstores", String.valueOf(resultsCount));

        AdobeTracker.trackAction("e_internal_searches", adobeVariables);
    }

    /**
     * Tracks an event when all the stores are needed to be shown.
     */
    public static void trackShowAllStores(int resultsCount) {
        final Map<String, String> adobeVariables = AdobeTracker.createParams();
        adobeVariables.put("e_internal_search_show_all_stores", "1");
        adobeVariables.put("ev_internalsearchresultsstores", String.valueOf(resultsCount));

        AdobeTracker.trackAction("e_internal_search_show_all_stores", adobeVariables);
    }

    /**
     * Track an event when a user clicks in the search results.
     *
     * @param position    The position in the search results
     * @param storeName   The selected store name
     * @param storeStatus The selected store status
     */
    public static void trackStoreResultClick(int position, @NonNull String storeName, @NonNull String storeStatus) {
        final Map<String, String> adobeVariables = AdobeTracker.createParams();
        adobeVariables.put("e_search_result_clicked", "1");

        // This is one-based like the product result click. Both share e_search_result_clicked and
        // are told apart by the store keys.
        adobeVariables.put("ev_internalsearchtermposition",
                String.valueOf(position + 1));
        adobeVariables.put("ev_store_info", storeName);
        adobeVariables.put("ev_store_stock_indicator", storeStatus);

        AdobeTracker.trackAction("e_search_result_clicked", adobeVariables);
    }
}
