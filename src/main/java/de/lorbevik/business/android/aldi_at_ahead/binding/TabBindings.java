/*
 * Binding adapters for bottom navigation tabs that mark titles as selected and pick tab icons.
 * Icons come from NavigationTab.getTabIcon for the selection state and tab key. Two icon adapters
 * split the work by key: one handles only the home key, the other every key except home, and each
 * sets its view to GONE for keys it does not handle. A selected icon or title gets a scale-in
 * animation.
 */
package de.lorbevik.business.android.aldi_at_ahead.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;

/**
 * This class contains binding adapters related to bottom navigation bar tabs.
 */
public class TabBindings {

    private TabBindings() {
        //private constructor
    }

    @BindingAdapter("animatedSelection")
    public static void bindAnimatedSelection(TextView tv, boolean isSelected) {
        // setSelected drives selector-based text colors, and only a selection, not a deselection,
        // is animated.
        tv.setSelected(isSelected);

        if (isSelected) {
            ViewAnimations.animateScaleIn(tv);
        }
    }

    @BindingAdapter({"isHomeTabSelected", "homeTabKey"})
    public static void bindHomeTabSelection(ImageView iv, boolean isSelected, String key) {
        // A null key is replaced with an empty string so that getTabIcon and the equals check
        // below always get a non-null value.
        if (key == null) {
            key = "";
        }

        int resource = NavigationTab.getTabIcon(isSelected, key, iv.getContext());
        iv.setImageResource(resource);

        // This view is shown only for the home key; for example, a non-home key such as a basket
        // tab makes it GONE.
        if (key.equals(NavigationTab.HOME.getIconUrl())) {
            // A selected home icon gets the scale-in animation, while an unselected one is set to
            // VISIBLE without animation.
            if (isSelected) {
                ViewAnimations.animateScaleIn(iv);
            } else {
                iv.setVisibility(View.VISIBLE);
            }
        } else {
            iv.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"isTabSelected", "tabKey"})
    public static void bindTabSelection(ImageView iv, boolean isSelected, String key) {
        // Same null guard as for the home icon.
        if (key == null) {
            key = "";
        }

        int resource = NavigationTab.getTabIcon(isSelected, key, iv.getContext());
        iv.setImageResource(resource);

        // This is the inverse of the home adapter: every key except home is shown here, and the
        // home key hides this view.
        if (!key.equals(NavigationTab.HOME.getIconUrl())) {
            if (isSelected) {
                ViewAnimations.animateScaleIn(iv);
            } else {
                iv.setVisibility(View.VISIBLE);
            }
        } else {
            iv.setVisibility(View.GONE);
        }
    }
}
