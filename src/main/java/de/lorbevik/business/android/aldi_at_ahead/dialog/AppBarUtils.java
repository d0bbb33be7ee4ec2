/*
 * Static helpers for a Material AppBarLayout: one removes its outline, and the other pins a header
 * inside the bar and detaches the bar's coordinator behavior so that scrolling no longer moves it.
 */
package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarUtils {

    private AppBarUtils() {
    }

    public static void disableOutline(AppBarLayout appBarLayout) {
        appBarLayout.setOutlineProvider(null);
    }

    public static void removeScrollBehavior(ViewGroup headerRoot, AppBarLayout appBarLayout) {
        // Both casts require headerRoot to be a direct child of an AppBarLayout and appBarLayout
        // to be a direct child of a CoordinatorLayout, or a ClassCastException is thrown.
        final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) headerRoot.getLayoutParams();
        params.setScrollFlags(0);
        headerRoot.setLayoutParams(params);

        final CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        coordinatorLayoutParams.setBehavior(null);
        appBarLayout.setLayoutParams(coordinatorLayoutParams);
    }
}
