/*
 * Checks runtime permissions, treating every permission as granted below API 23, where permissions
 * are granted at install time.
 */
package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionUtils {

    private PermissionUtils() {}

    public static boolean hasPermission(Context context, String permission) {
        // The short circuit keeps checkSelfPermission, an API 23 method, from being called on
        // older releases.
        return !isRuntimePermissionSupported()
                || (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * True only when both fine and coarse location are granted.
     */
    public static boolean hasLocationPermissions(Context context) {
        return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean isRuntimePermissionSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

}
