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
     * When both values match after trimming, pair2 is formatted with val1 only. For example, "5 "
     * and "5" give format(pair2, "5 "). Otherwise pair1 is formatted with both values.
     */
    public static String formatPair(String pair1, String pair2, String val1, String val2) {
        if (val1.trim().contentEquals(val2.trim())) {
            return String.format(pair2, val1);
        } else {
            return String.format(pair1, val1, val2);
        }
    }

    /**
     * A null or empty pattern never matches. The whole input must match, and the pattern is
     * compiled again on every call.
     */
    public static boolean matchesPattern(String pattern, String input) {
        if (pattern != null && pattern.length() > 0) {
            Pattern compiledPattern = Pattern.compile(pattern);
            Matcher matcher = compiledPattern.matcher(input);
            return matcher.matches();
        }
        return false;
    }

    public static String valueOrDefault(String defaultVal, String val) {
        // A null or empty val falls back to defaultVal.
        return TextUtils.isEmpty(val) ? defaultVal : val;
    }

}
