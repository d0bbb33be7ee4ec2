/*
 * Turns the data URI of an incoming Intent into a route string and a map of query parameters, then
 * maps that route to a PageInfo. The constructor does all the parsing. resolveRoute picks a first
 * route from the fragment or the path. The query string is then copied into queryParams, and
 * applyPathRoute may replace the route with "pdp" or "rdp" and add a code. buildNavigationTarget
 * only reads route and queryParams, so it depends on the constructor having run. Every PageInfo it
 * builds shares the same queryParams map and the country code "at".
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import android.content.Intent;
import android.net.Uri;

import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.pagetype.PageInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public class DeepLinkRouter {

    /**
     * Either a raw URI path such as "/de/homepage.html" or one of the tokens "redeem",
     * "homescreen", "pdp" or "rdp" set in this class.
     */
    private String route;
    /**
     * Holds every query parameter of the URI, plus "product_code" or "code" when applyPathRoute
     * recognizes a product or recipe link. A repeated parameter keeps only the value
     * getQueryParameter returns for it.
     */
    private HashMap<String, String> queryParams = new HashMap<>();
    /**
     * Set by resolveRoute for a redeem anchor. When the URI has no query parameters, it stops the
     * path from turning the "redeem" route into a product or recipe route.
     */
    boolean redeemRequested = false;

    public DeepLinkRouter(Intent intent) {

        // A null URI is tolerated: resolveRoute gives "homescreen", no parameters are read, and
        // splitPathSegments(null) returns null, so the route stays "homescreen".
        Uri uri = intent.getData();
        String pathRouter = resolveRoute(uri);
        route = uri != null ? uri.getHost() : null;
        // resolveRoute returns a non-null string on every branch, so the route kept here is its
        // result.
        if (pathRouter != null) {
            route = pathRouter;
        }

        if (uri != null) {
            Set<String> keys = uri.getQueryParameterNames();
            if (keys != null) {
                for (String key : keys) {
                    String value = uri.getQueryParameter(key);
                    queryParams.put(key, value);
                }
            }
        }

        String pathRoot = uri != null ? uri.getPath() : null;
        // With query parameters, the path is only evaluated for approved review messages
        if (queryParams != null && queryParams.size() > 0) {
            // For example, "/de/p.4711.html?x=1" without a REVIEW_APPROVED value keeps the raw
            // path as its route, which buildNavigationTarget maps to "unknown".
            String bvMessageType = queryParams.get("bvmessageType");
            if (bvMessageType != null) {
                switch (bvMessageType) {
                    case "REVIEW_APPROVED":
                        applyPathRoute(pathRoot, uri);
                        break;
                }
            }
        } else {
            if (!redeemRequested) {
                applyPathRoute(pathRoot, uri);
            }
        }
    }

    /**
     * Picks the first route: "redeem" when the fragment ends with "anchorPinForm", else the raw
     * path, else "homescreen". It also sets redeemRequested as a side effect. Calling it again for
     * the same URI gives the same value.
     */
    private String resolveRoute(Uri uri) {
        if (uri != null) {
            // Anchor redeem specific anchor on home page
            if (uri.getFragment() != null && uri.getFragment().endsWith("anchorPinForm")) {
                redeemRequested = true;
                return "redeem";
            } else if (uri.getPath() != null) {
                return uri.getPath();
            }
        }
        // Default
        return "homescreen";
    }

    /**
     * Recognizes product and recipe links by the last path segment. It needs more than two
     * dot-separated parts, the first being "p" or "r", and takes the part before the last as the
     * code. Example: "/de/p.4711.html" gives ["p","4711","html"], so route becomes "pdp" with
     * product_code "4711". "/de/r.beef.99.html" gives "rdp" with code "99".
     */
    private void applyPathRoute(String pathRoot, Uri uri) {
        String[] parts = splitPathSegments(pathRoot);
        if (parts != null && parts.length > 2) {
            switch (parts[0]) {
                case "p":
                    route = "pdp";
                    queryParams.put("product_code", parts[parts.length - 2]);
                    break;
                case "r":
                    route = "rdp";
                    queryParams.put("code", parts[parts.length - 2]);
                    break;
                default:
                    route = resolveRoute(uri);
                    break;
            }
        }
    }

    private String getCountryCode() {
        return "at".toLowerCase(Locale.ROOT);
    }

    /**
     * Splits the path on "/" and then the last piece on literal dots. It returns null for a null
     * path or when the first split yields fewer than two pieces, as for "/".
     */
    private String[] splitPathSegments(String path) {
        if (path != null) {
            String[] segments = path.split("/");
            if (segments != null && segments.length > 1) {
                return segments[segments.length - 1].split("\\.");
            }
        }
        return null;
    }

    /**
     * Matches route exactly and case-sensitively. Only the five listed language folders match
     * static paths, so "/at/homepage.html" falls through to the "unknown" page at the end.
     */
    public PageInfo buildNavigationTarget() {

        switch (route) {
            case "pdp":
                return new PageInfo("product_detail_page", false, queryParams, getCountryCode(), false);
            case "plp":
                return new PageInfo("product_listing_page", false, queryParams, getCountryCode(), false);
            case "rdp":
                return new PageInfo("recipe_detail_page", false, queryParams, getCountryCode(), false);
            case "rlp":
                return new PageInfo("recipe_listing_page", false, queryParams, getCountryCode(), false);

            // Static pages
            case "/de/my-profile.html":
            case "/it/my-profile.html":
            case "/sl/my-profile.html":
            case "/fr/my-profile.html":
            case "/hu/my-profile.html":
                return new PageInfo(NavigationTab.MYACCOUNT.getLink(), false, queryParams, getCountryCode(), false);
            case "redeem":
                return new PageInfo(NavigationTab.DROPSHIPVOUCHER.getLink(), false, queryParams, getCountryCode(), false);
            case "/de/my-profile/my-settings.html":
            case "/it/my-profile/my-settings.html":
            case "/sl/my-profile/my-settings.html":
            case "/fr/my-profile/my-settings.html":
            case "/hu/my-profile/my-settings.html":
                return new PageInfo(NavigationTab.SETTINGSPREFERENCES.getLink(), false, queryParams, getCountryCode(), false);
            case "/de/checkout/shopping-cart.html":
            case "/it/checkout/shopping-cart.html":
            case "/sl/checkout/shopping-cart.html":
            case "/fr/checkout/shopping-cart.html":
            case "/hu/checkout/shopping-cart.html":
                return new PageInfo(NavigationTab.BASKET.getLink(), false, queryParams, getCountryCode(), false);
            case "/de/homepage.html":
            case "/it/homepage.html":
            case "/sl/homepage.html":
            case "/fr/homepage.html":
            case "/hu/homepage.html":
            case "homescreen":
                return new PageInfo(NavigationTab.HOME.getLink(), false, queryParams, getCountryCode(), false);
            case "/de/search.html":
            case "/it/search.html":
            case "/sl/search.html":
            case "/fr/search.html":
            case "/hu/search.html":
            case "/de/search/search-recipes.html":
            case "/it/search/search-recipes.html":
            case "/sl/search/search-recipes.html":
            case "/fr/search/search-recipes.html":
            case "/hu/search/search-recipes.html":
            case "/de/store-finder.html":
            case "/it/store-finder.html":
            case "/sl/store-finder.html":
            case "/fr/store-finder.html":
            case "/hu/store-finder.html":
                // Search, recipe-search and store-finder paths keep the raw path as the page name
                // and are the only cases passing true as the last argument.
                return new PageInfo(route, false, queryParams, getCountryCode(), true);
            case "/de/specialbuy.html":
            case "/it/specialbuy.html":
            case "/sl/specialbuy.html":
            case "/fr/specialbuy.html":
            case "/hu/specialbuy.html":
                return new PageInfo(route, false, queryParams, getCountryCode(), false);
            case "/de/shoppingList.html":
            case "/it/shoppingList.html":
            case "/sl/shoppingList.html":
            case "/fr/shoppingList.html":
            case "/hu/shoppingList.html":
                return new PageInfo(NavigationTab.SHOPPINGLIST.getLink(), false, queryParams, getCountryCode(), false);
            case "/de/my-list.html":
            case "/it/my-list.html":
            case "/sl/my-list.html":
            case "/fr/my-list.html":
            case "/hu/my-list.html":
                return new PageInfo(NavigationTab.MYWISHLIST.getLink(), false, queryParams, getCountryCode(), false);
            case "/de/Recipes.html":
            case "/it/Recipes.html":
            case "/sl/Recipes.html":
            case "/fr/Recipes.html":
            case "/hu/Recipes.html":
                return new PageInfo(NavigationTab.RECIPES.getLink(), false, queryParams, getCountryCode(), false);
            case "/de/Myrecipes.html":
            case "/it/Myrecipes.html":
            case "/sl/Myrecipes.html":
            case "/fr/Myrecipes.html":
            case "/hu/Myrecipes.html":
                return new PageInfo(NavigationTab.MYRECIPES.getLink(), false, queryParams, getCountryCode(), false);
            case "/de/specialbuy/Preiskick.html":
            case "/it/specialbuy/Preiskick.html":
            case "/sl/specialbuy/Preiskick.html":
            case "/fr/specialbuy/Preiskick.html":
            case "/hu/specialbuy/Preiskick.html":
                // When CountryCode.COUNTRY_DE.get() returns "at", Preiskick paths give "unknown"
                // and the four special-buy paths in the next case give "preiskick". Otherwise
                // these results are swapped.
                if("at".equals(CountryCode.COUNTRY_DE.get())) {
                    return new PageInfo("unknown", false, queryParams, getCountryCode(), false);
                }
                return new PageInfo("preiskick", false, queryParams, getCountryCode(), false);
            case "/de/specialbuy/schnittblumendienstag.html":
            case "/de/specialbuy/frischekracher.html":
            case "/de/specialbuy/markenaktion.html":
            case "/de/specialbuy/frische-finale.html":
                if("at".equals(CountryCode.COUNTRY_DE.get())) {
                return new PageInfo("preiskick", false, queryParams, getCountryCode(), false);
                }
                return new PageInfo("unknown", false, queryParams, getCountryCode(), false);
            default:
                break;
        }
        return new PageInfo("unknown", false, queryParams, getCountryCode(), false);
    }
}
