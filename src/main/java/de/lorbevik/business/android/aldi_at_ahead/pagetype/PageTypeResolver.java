/*
 * Classifies page identifier strings: toPageType maps a fixed set of exact strings to PageType,
 * isKnownPage checks a related but different set, and isAccountLink compares against the
 * navigation links of three tabs.
 */
package de.lorbevik.business.android.aldi_at_ahead.pagetype;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;

public class PageTypeResolver {

    private static final String[] accountLinks = {
            NavigationTab.MYWISHLIST.getLink(),
            NavigationTab.MYACCOUNT.getLink(),
            NavigationTab.MYRECIPES.getLink()
    };

    /**
     * Matching is exact and case-sensitive, so for example "Product_Detail_Page" gives NONE; a
     * null argument throws NullPointerException because a switch on a String calls its hashCode.
     */
    public static PageType toPageType(String string) {
        switch (string) {
            case "preiskick":
                return PageType.PREISKICK;
            case "/de/specialbuy.html":
                return PageType.SPECIALBUY;
            case "product_detail_page":
                return PageType.PDP;
            case "recipe_detail_page":
                return PageType.RDP;
            case "product_listing_page":
                return PageType.PLP;
            case "recipe_listing_page":
                return PageType.RLP;
            default:
                return PageType.NONE;
        }
    }

    // True if the link matches one of the account links, ignoring case.
    public static boolean isAccountLink(String string) {
        // Stops at the first case-insensitive match, so a link listed twice changes nothing.
        return Stream.of(accountLinks)
                .filter(s -> s.equalsIgnoreCase(string))
                .findFirst()
                .isPresent();
    }

    /**
     * "unknown" counts as known here while "preiskick" does not, so this set differs from the
     * strings toPageType recognises; null throws NullPointerException.
     */
    public static boolean isKnownPage(String string) {
        switch (string) {
            case "product_detail_page":
            case "recipe_detail_page":
            case "product_listing_page":
            case "recipe_listing_page":
            case "unknown":
            case "/de/specialbuy.html": {
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
