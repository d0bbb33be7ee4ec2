package de.lorbevik.business.android.aldi_at_ahead.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VersionComparator {

    /*
     * Compares two dotted versions, e.g. "1.4" and "1.3.1", part by part.
     * Trailing "0" parts are ignored. The first differing part decides: it is compared
     * as a number, or as text if it is not a number. An empty part counts as "0".
     * If all common parts are equal, the version with more parts is the bigger one.
     *
     * eg leftStr = "1.4" rightStr = "1.3.1" returns 1
     * leftStr = "1.3.1" rightStr = "1.4" returns -1
     * equal versions return 0
     * */
    private static int compareVersionParts(String leftVersion, String rightVersion) {
        String[] leftStr = stripTrailingZeroParts(leftVersion.split("\\."));
        String[] rightStr = stripTrailingZeroParts(rightVersion.split("\\."));

        int i = 0;
        // Skips equal leading parts by exact text. "01" and "1" differ here, are then compared as
        // numbers and come out equal, so "1.01" against "1.1" returns 0.
        while (i < leftStr.length && i < rightStr.length && leftStr[i].equals(rightStr[i])) {
            i++;
        }

        if (i < leftStr.length && i < rightStr.length) {
            int compareTo;
            try {

                // An empty part, as in "1..2", is treated as 0.
                if (leftStr[i] == null || leftStr[i].trim().length() == 0) {
                    leftStr[i] = "0";
                }
                if (rightStr[i] == null || rightStr[i].trim().length() == 0) {
                    rightStr[i] = "0";
                }

                // If either part is not a number, the parts are compared as text. For example "2a"
                // against "10" gives 1.
                compareTo = Integer.valueOf(leftStr[i]).compareTo(Integer.valueOf(rightStr[i]));
            } catch (NumberFormatException e) {
                // A failure occurred during the Integer.valueOf(...), so the parts
                // are compared as text.
                compareTo = leftStr[i].compareTo(rightStr[i]);
            }
            return Integer.signum(compareTo);
        } else {
            // One list is a prefix of the other. "1.2.3" against "1.2" gives 1, while "1.2.0"
            // against "1.2" gives 0 because its trailing zero was stripped.
            return Integer.signum(leftStr.length - rightStr.length);
        }

    }

    /*
     * Removes trailing "0" parts, e.g. ["1", "4", "0"] becomes ["1", "4"].
     * */

    private static String[] stripTrailingZeroParts(String[] v) {
        final List<String> parts = new ArrayList<>();
        boolean partFound = false;

        // Walks from the end. Once a part other than "0" is seen, every earlier part is kept, so
        // ["1", "0", "2", "0"] becomes ["1", "0", "2"]. "0.0" becomes an empty array, and "00" is
        // kept.
        for (int i = v.length - 1; i >= 0; i--) {
            String str = v[i];
            if (!str.equals("0") || partFound) {
                parts.add(str);
                partFound = true;
            }
        }
        Collections.reverse(parts);
        return parts.toArray(new String[parts.size()]);
    }


    private static String stripBuildMetadata(String version) {
        if (version == null)
            return null;
        String[] split = version.split("\\+");

        // Keeps the text before the first "+", e.g. "rc1+build5" gives "rc1". Returns null if the
        // split yields no parts.
        return split.length > 0 ? split[0] : null;
    }

    /*
     * Compares two versions of the form "1.2.3-suffix+metadata".
     * The parts before "-" are compared first. If they are equal, the suffixes
     * (without the "+" metadata) decide: a version without a suffix is bigger
     * than one with a suffix, two suffixes are compared like versions.
     * */
    public static int compareVersions(String requiredVersion, String dbVersion) {
        String baseVersion = null;
        String databaseVersion = null;

        // Only the text between the first and second "-" is used as the suffix, so "1.0-rc-2" has
        // the suffix "rc".
        String[] requiredVersionParts = requiredVersion.split("-");
        String[] databaseVersionParts = dbVersion.split("-");
        if (requiredVersionParts.length > 1) {
            baseVersion = stripBuildMetadata(requiredVersionParts[1]);
        }

        if (databaseVersionParts.length > 1) {
            databaseVersion = stripBuildMetadata(databaseVersionParts[1]);
        }

        int ret = compareVersionParts(requiredVersionParts[0], databaseVersionParts[0]);

        if (ret == 0) {
            // A version without a suffix is bigger, e.g. "1.2" against "1.2-rc1" gives 1. Two
            // suffixes compare part by part, so "rc1" against "rc2" falls back to text and gives
            // -1.
            if (baseVersion == null && databaseVersion == null)
                ret = 0;
            else if (baseVersion == null)
                ret = 1;
            else if (databaseVersion == null)
                ret = -1;
            else
                ret = compareVersionParts(baseVersion, databaseVersion);
        }

        return ret;
    }
}
