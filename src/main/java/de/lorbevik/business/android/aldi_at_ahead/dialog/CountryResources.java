/*
 * Maps a country code and region to drawable and string resource ids for store logos, map pins,
 * favourite icons and display names. Each direct lookup checks the region first, so a region of
 * "N" in any letter case wins over the country. Otherwise the lowercased country code picks the
 * set: "it" and "hu" share one set, and "at" and any unknown code use the default set. The last
 * three methods only forward to the logo, favourite and display-name lookups.
 */
package de.lorbevik.business.android.aldi_at_ahead.dialog;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import de.lorbevik.business.android.aldi_at.R;

/**
 * Java Code that will return the resources of the given country
 */
public class CountryResources {

    /**
     * Worked example: ("AT", "n") returns aldinord_logo because the region is tested before the
     * country, while ("CH", "S") lowercases to "ch" and returns suisse_logo.
     */
    @DrawableRes
    public static int getLogoDrawableRes(@NonNull String countryCode, @NonNull String region) {
        // The null test lets a null region fall through to the country switch instead of throwing,
        // and the case-insensitive compare makes "n" and "N" equal.
        if (region != null && region.equalsIgnoreCase("N")) {
            return R.drawable.aldinord_logo;
        }
        // Lowercasing makes "DE" and "de" hit the same case; a null countryCode throws
        // NullPointerException here once the region has not matched.
        switch (countryCode.toLowerCase()) {
            case "de":
                return R.drawable.germany_logo;
            case "ch":
                return R.drawable.suisse_logo;
            case "it":
            case "hu":
                return R.drawable.hungary_italy_logo;
            case "at":
            // "at" and every code not listed above, such as "fr", share this default branch.
            default:
                return R.drawable.hofer_logo;
        }
    }

    /**
     * Same region-then-country order as the logo lookup, here for the plain map pin.
     */
    @DrawableRes
    public static int getPinDrawableRes(@NonNull String countryCode, @NonNull String region) {
        if (region != null && region.equalsIgnoreCase("N")) {
            return R.drawable.aldinord_pin;
        }
        switch (countryCode.toLowerCase()) {
            case "de":
                return R.drawable.germany_pin;
            case "ch":
                return R.drawable.suisse_pin;
            case "it":
            case "hu":
                return R.drawable.hungary_italy_pin;
            case "at":
            default:
                return R.drawable.hofer_pin;
        }
    }

    /**
     * Pin for a favourite store; ("IT", "S") gives hungary_italy_fav_pin.
     */
    @DrawableRes
    public static int getFavPinDrawableRes(@NonNull String countryCode, @NonNull String region) {
        if (region != null && region.equalsIgnoreCase("N")) {
            return R.drawable.aldinord_fav_pin;
        }
        switch (countryCode.toLowerCase()) {
            case "de":
                return R.drawable.germany_fav_pin;
            case "ch":
                return R.drawable.suisse_fav_pin;
            case "it":
            case "hu":
                return R.drawable.hungary_italy_fav_pin;
            case "at":
            default:
                return R.drawable.hofer_fav_pin;
        }
    }

    /**
     * Favourite icon; getSelectedIconRes returns this same id.
     */
    @DrawableRes
    public static int getFavDrawableRes(@NonNull String countryCode, @NonNull String region) {
        if (region != null && region.equalsIgnoreCase("N")) {
            return R.drawable.aldinord_fav;
        }
        switch (countryCode.toLowerCase()) {
            case "de":
                return R.drawable.germany_fav;
            case "ch":
                return R.drawable.suisse_fav;
            case "it":
            case "hu":
                return R.drawable.italy_hungary_fav;
            case "at":
            default:
                return R.drawable.hofer_fav;
        }
    }

    /**
     * Detail-screen variant of the favourite pin, keeping the same branch order.
     */
    @DrawableRes
    public static int getFavPinDetailDrawableRes(@NonNull String countryCode, @NonNull String region) {
        if (region != null && region.equalsIgnoreCase("N")) {
            return R.drawable.aldinord_fav_pin_detail;
        }
        switch (countryCode.toLowerCase()) {
            case "de":
                return R.drawable.germany_fav_pin_detail;
            case "ch":
                return R.drawable.suisse_fav_pin_detail;
            case "it":
            case "hu":
                return R.drawable.hungary_italy_fav_pin_detail;
            case "at":
            default:
                return R.drawable.hofer_fav_pin_detail;
        }
    }

    /**
     * Detail-screen variant of the plain pin.
     */
    @DrawableRes
    public static int getPinDetailDrawableRes(@NonNull String countryCode, @NonNull String region) {
        if (region != null && region.equalsIgnoreCase("N")) {
            return R.drawable.aldinord_pin_detail;
        }
        switch (countryCode.toLowerCase()) {
            case "de":
                return R.drawable.germany_pin_detail;
            case "ch":
                return R.drawable.suisse_pin_details;
            case "it":
            case "hu":
                return R.drawable.hungary_italy_pin_detail;
            case "at":
            default:
                return R.drawable.hofer_pin_detail;
        }
    }

    @StringRes
    public static int getStoreDisplayNameRes(@NonNull String countryCode, @NonNull String region) {
        if (region != null && region.equalsIgnoreCase("N")) {
            return R.string.store_display_name_ND;
        }
        switch (countryCode.toLowerCase()) {
            case "de":
                return R.string.store_display_name_DE;
            case "ch":
                return R.string.store_display_name_CH;
            case "it":
            case "hu":
                // Hungary shares Italy's display name string, so ("hu", "S") returns
                // store_display_name_IT.
                return R.string.store_display_name_IT;
            case "at":
            default:
                return R.string.store_display_name_AT;
        }
    }

    // The names the store list reads the row's icon and store name by.
    @DrawableRes
    public static int getIconRes(@NonNull String countryCode, @NonNull String region) {
        // Returns exactly the logo id for the same inputs, so the region rule and default fallback
        // apply unchanged.
        return getLogoDrawableRes(countryCode, region);
    }

    @DrawableRes
    public static int getSelectedIconRes(@NonNull String countryCode, @NonNull String region) {
        // The selected row icon is the favourite drawable, not a separate resource.
        return getFavDrawableRes(countryCode, region);
    }

    @StringRes
    public static int getNameRes(@NonNull String countryCode, @NonNull String region) {
        // The row name is the store display name string id from the same lookup.
        return getStoreDisplayNameRes(countryCode, region);
    }
}
