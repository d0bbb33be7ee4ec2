package de.lorbevik.business.android.aldi_at_ahead.analytics;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * PageViewTracker provides centralized place for Analytics tracking for page view related actions.
 */

public class PageViewTracker {

    /**
     * This state is static, so it is shared by every caller. The first view reports "" as the
     * previous page.
     */
    private static String lastPageName = "";

    private PageViewTracker() {
    }

    private static String buildPageKey(String productCode, String sectionName) {
        if (sectionName != null) {
            return String.format("%s_%s_%s", "at", sectionName, productCode);
        }
        return String.format("%s_%s", "at", productCode);
    }

    /**
     * Tracks page changes.
     *
     * @param pageName           the page name, or the product id on a PDP
     * @param pageType           the page type (e.g. PDP)
     * @param productAvailbility an optional product availability indicator (string)
     */
    public static void trackPageView(@NonNull String pageName, @NonNull String pageType, String productAvailbility, String sectionName) {
        final Map<String, String> adobeVariables = AdobeTracker.createParams();

        adobeVariables.put("ev_pagename", pageName);
        adobeVariables.put("ev_previouspage", lastPageName);
        adobeVariables.put("ev_pagetype", pageType);

        // The section name is sent as the language. "de" is sent when there is none.
        if (sectionName != null)
        {
            adobeVariables.put("ev_language", sectionName);
        }
        else {
            adobeVariables.put("ev_language", "de");
        }

        adobeVariables.put("ev_customerid", "");

        adobeVariables.put("ev_country", "at");

        adobeVariables.put("e_pageview", "1");
        // The PDP check ignores case. On a PDP, pageName holds the product id that is used for the
        // SKU and product keys.
        if (pageType.equalsIgnoreCase("PDP")) {
            adobeVariables.put("ev_sku", buildPageKey(pageName, sectionName));
            adobeVariables.put("m_prodView", "1");
            adobeVariables.put("&&products", String.format(";%s;;;%s", pageName, buildPageKey(pageName, sectionName)));
            adobeVariables.put("ev_dropship", buildPageKey(pageName, sectionName));
        }

        if (productAvailbility != null) {
            adobeVariables.put("ev_product_availability", productAvailbility);
        }

        AdobeTracker.trackState("e_pageview", adobeVariables);
        // This is updated only after sending, so ev_previouspage holds the page before this one.
        lastPageName = pageName;
    }
}
