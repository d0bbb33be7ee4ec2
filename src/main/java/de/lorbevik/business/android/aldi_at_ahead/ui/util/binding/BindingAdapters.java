package de.lorbevik.business.android.aldi_at_ahead.ui.util.binding;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

/**
 * This is the class which contains the binding adapters.
 */

public class BindingAdapters {

    /**
     * Private so the class only serves as a holder for static binding adapters.
     */
    private BindingAdapters() {
        // hide the implicit default constructor.
    }

    @BindingAdapter("backgroundColorRes")
    public static void setBackgroundColorRes(View view, @ColorRes int colorId) {
        // A resource id of 0 would clear the background, so it is skipped and the current
        // background stays.
        if (colorId == 0) {
            return;
        }
        view.setBackgroundResource(colorId);
    }

    /**
     * Null and false both give GONE, never INVISIBLE, so a hidden view takes no layout space.
     */
    @BindingAdapter("android:visibility")
    public static void setVisible(@NonNull View view, Boolean isVisible) {
        // if isVisible is null the view is hidden, else the value of it is used.
        view.setVisibility((isVisible != null && isVisible) ? View.VISIBLE : View.GONE);
    }
}
