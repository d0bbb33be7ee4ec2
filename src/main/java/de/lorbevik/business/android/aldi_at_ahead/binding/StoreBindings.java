/*
 * Binding adapters for store views: a favourite toggle label, an opening-time line and an open or
 * closed status with a color. The adapters choose strings and colors from booleans and a time
 * string, and they keep no state. The two-attribute adapters are called with both values together,
 * so the text always reflects the open flag and the time from the same binding pass.
 */
package de.lorbevik.business.android.aldi_at_ahead.binding;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

/**
 * This class contains binding adapters related to stores.
 */
public class StoreBindings {

    private StoreBindings() {
        //private constructor
    }

    @BindingAdapter("favouriteButton")
    public static void bindFavouriteButton(SecondaryButton favouriteButton, boolean show) {
        // true means the store is already a favourite, so the button offers removal; false offers
        // adding.
        String label = show ? favouriteButton.getResources()
                .getString(R.string.storelocatordetail_removefavourite_button)
                : favouriteButton.getResources()
                        .getString(R.string.storelocatordetail_addfavourite_button);

        favouriteButton.setText(label);
    }

    /**
     * Lint's text-concatenation warning is suppressed because the closed-store text below joins a
     * resource string and the time with a space.
     */
    @SuppressLint("SetTextI18n")
    @BindingAdapter({"isStoreOpen", "storeTime"})
    public static void bindStoreOpenText(TextView storeText, boolean storeIsOpen, String storeTime) {
        String text;
        // An open store puts the time into the "until" template as a format argument; this branch
        // does not check whether the time is empty.
        if (storeIsOpen) {
            text = storeText.getResources().getString(R.string.storelocator_untiltime_label, storeTime);
        } else {
            // A closed store with no time gets an empty string, so no lone "opens" label is shown.
            if (!TextFormatter.isNotEmpty(storeTime)) {
                text = "";
            } else {
                text = storeText.getResources().getString(R.string.storelocator_opentime_label) + " " + storeTime;
            }
        }
        storeText.setText(text);
    }

    /**
     * requireAll is false, so a layout may set only openStatus, and the missing storeDetails then
     * arrives as false, which selects the list-page "opened" label.
     */
    @BindingAdapter(value = {"openStatus", "storeDetails"}, requireAll = false)
    public static void bindOpenStatus(TextView storeText, boolean storeIsOpen, boolean detailsPage) {
        String text;
        int color;
        // Open stores are green and use a separate wording on the details page, while closed
        // stores are red with one label for both pages.
        if (storeIsOpen) {
            color = R.color.green;
            if (detailsPage) {
                text = storeText.getResources().getString(R.string.storelocator_openstoredetail_label);
            } else {
                text = storeText.getResources().getString(R.string.storelocator_openedstore_label);
            }
        } else {
            color = R.color.red;
            text = storeText.getResources().getString(R.string.storelocator_closedstore_label);
        }
        // The color is resolved through the context, so a night or theme-qualified color resource
        // is picked up.
        int textColor = ContextCompat.getColor(storeText.getContext(), color);
        storeText.setTextColor(textColor);
        storeText.setText(text);
    }
}
