/*
 * Binding adapters that map a StockStatus to an icon with a tint and to a colored text label. Both
 * use the same color for each status, forest green for available, red for sold out and orange for
 * low stock, so an icon and a label bound to the same status match. A null status leaves the views
 * unchanged.
 */
package de.lorbevik.business.android.aldi_at_ahead.binding;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus;

/**
 * This class contains binding adapters related to stock information.
 */
public class StockBindings {

    private StockBindings() {
        //private constructor
    }

    @BindingAdapter("stockIcon")
    public static void bindStockIcon(@NonNull ImageView view, @Nullable StockStatus stockStatus) {
        // Null is skipped, so the view keeps its previous icon and tint.
        if (stockStatus == null) {
            return;
        }

        // The drawable and color ids start at 0 and are set by the switch; each of the three
        // listed statuses sets both.
        int drawableRes = 0;
        int tintColorRes = 0;

        switch (stockStatus) {
            case AVAILABLE:
                drawableRes = R.drawable.ic_check_grey;
                tintColorRes = R.color.forest_green;
                break;

            case SOLD_OUT:
                drawableRes = R.drawable.ic_sold_out;
                tintColorRes = R.color.red;
                break;

            case LOW_STOCK:
                drawableRes = R.drawable.ic_clock;
                tintColorRes = R.color.orange;
                break;
        }

        view.setImageResource(drawableRes);
        Context c = view.getContext();
        // The color filter tints the drawable with the status color, whatever its own colors are,
        // which lets the grey check icon show as green.
        view.setColorFilter(ContextCompat.getColor(c, tintColorRes));
    }

    @BindingAdapter("stockText")
    public static void bindStockText(@NonNull TextView textView, @Nullable StockStatus stockStatus) {
        // A null status leaves the text and its color unchanged.
        if (stockStatus == null) {
            return;
        }
        Context c = textView.getContext();
        int stringRes = 0;
        int colorRes = 0;

        switch (stockStatus) {
            case AVAILABLE:
                stringRes = R.string.productdetail_instock_label;
                colorRes = R.color.forest_green;
                break;

            case SOLD_OUT:
                stringRes = R.string.productdetail_soldout_label;
                colorRes = R.color.red;
                break;

            case LOW_STOCK:
                stringRes = R.string.productdetail_lowinstock_label;
                colorRes = R.color.orange;
                break;
        }
        // The color is applied before the text, and both come from the same switch, so the label
        // and its color always belong to the same status.
        textView.setTextColor(ContextCompat.getColor(c, colorRes));
        textView.setText(textView.getContext().getString(stringRes));
    }

}
