/*
 * Turns the current filter selection into the summary text shown in a TextView. The text depends
 * on the selection's type: a range shows its chosen minimum and maximum, a rating group shows a
 * star count, and any other item joins its selected names. An empty selection shows the "all"
 * label, and a null selection leaves the view untouched.
 */
package de.lorbevik.business.android.aldi_at_ahead.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.ExtendedSelectionGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.RangeSelection;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.List;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

/**
 * This class contains binding adapters related to filters.
 */
public class FilterBindings {

    private FilterBindings() {
        //private constructor
    }

    @BindingAdapter("filter")
    public static void bindFilter(@NonNull TextView view, @Nullable BaseItem selection) {
        // Data Binding passes null before the selection is loaded, and the view then keeps its
        // current text.
        if (selection == null) {
            return;
        }
        // Range selections are checked first, so they never reach the name-based branches below.
        if (selection instanceof RangeSelection) {
            RangeSelection dummySelection = (RangeSelection) selection;
            int from = dummySelection.getSelectedMin();
            int to = dummySelection.getSelectedMax();
            // Both ints fill the slider-selected template, for example 10 and 50 in place of its
            // two placeholders.
            String fromTo = view.getContext().getString(R.string.filters_sliderselected_label, from, to);
            view.setText(fromTo);
            return;
        }

        // An extended selection group is treated as a rating filter, and only its first selected
        // name is used.
        if (selection instanceof ExtendedSelectionGroup) {
            List<String> stars = selection.getNames();
            if (stars.isEmpty()) {
                view.setText(view.getContext().getString(R.string.filters_all_label));
                return;
            }

            // The name is parsed as an integer, and text that cannot be parsed falls back to 0.
            int star = ObjectUtils.parseIntOrDefault(stars.get(0), 0);
            // Integer division halves the value and drops any remainder, so "9" becomes 4 and "8"
            // becomes 4.
            int rounded_star = star / 2;
            // When halving gives 0, for example for "1", "0" or non-numeric text, the raw first
            // name is shown instead of the rating label.
            if (rounded_star > 0) {
                String label = view.getContext().getString(R.string.filters_ratingselected_label, rounded_star);
                view.setText(label);
            } else {
                view.setText(stars.get(0));
            }
        } else {
            // Any other selection type lists all its selected names, or shows the "all" label when
            // none are selected.
            List<String> selected = selection.getNames();
            if (selected.isEmpty()) {
                view.setText(view.getContext().getString(R.string.filters_all_label));
            } else {
                // joins the selected values with ", "
                view.setText(Stream.of(selected).collect(Collectors.joining(", ")));
            }
        }
    }
}
