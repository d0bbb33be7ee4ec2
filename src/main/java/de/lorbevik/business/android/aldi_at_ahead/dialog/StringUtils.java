/*
 * Holds public static key strings and a separator, along with three helpers: choosing a one- or
 * two-value format, matching a regex against a whole string, and falling back to a default for
 * empty values.
 */
package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public static String emailPrefKey = "EMAIL_PREF";
    public static String networkPrefKey = "NETWORK_PREF";

    public static String accessTokenPrefKey = "ACCESS_TOKEN_PREF";
    public static String trackRegistrationPrefKey = "TRACKREGISTERATION_PREF";
    public static String separator = "_";



    /**
     * When both values match after trimming, oneValueFormat is formatted with first only. For
     * example, "5 " and "5" give format(oneValueFormat, "5 "). Otherwise twoValueFormat is
     * formatted with both values.
     */
    public static String formatPair(String twoValueFormat, String oneValueFormat, String first, String second) {
        // A null first or second value throws NullPointerException from trim.
        if (first.trim().contentEquals(second.trim())) {
            return String.format(oneValueFormat, first);
        } else {
            return String.format(twoValueFormat, first, second);
        }
    }

    public static boolean matchesPattern(String pattern, String input) {
        // A null or empty pattern returns false without compiling. Otherwise the pattern is
        // compiled on each call and matches() must cover the whole input, so "\\d+" accepts "123"
        // but not "a123". A null input with a valid pattern throws.
        if (pattern != null && pattern.length() > 0) {
            Pattern compiledPattern = Pattern.compile(pattern);
            Matcher matcher = compiledPattern.matcher(input);
            return matcher.matches();
        }
        return false;
    }

    public static String valueOrDefault(String defaultVal, String val) {
        // The default comes first in the argument list. TextUtils.isEmpty treats both null and ""
        // as empty, so valueOrDefault("n/a", "") returns "n/a".
        return TextUtils.isEmpty(val) ? defaultVal : val;
    }

}
