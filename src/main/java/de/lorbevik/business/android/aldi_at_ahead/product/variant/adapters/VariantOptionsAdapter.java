package de.lorbevik.business.android.aldi_at_ahead.product.variant.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for the option picker
 */
public class VariantOptionsAdapter extends ArrayAdapter<String> {

    private final String selectedValue;
    /**
     * One entry per option, all false at construction. updateChecked keeps at most one entry true.
     */
    List<Boolean> checkedStates;
    @NonNull
    private final Context context;
    @NonNull
    private final List<String> options;
    private String selectedOption;
    /**
     * Only set on construction, and cleared permanently by the first getDropDownView call.
     */
    private boolean firstItemPending; //Whether the replaced first option still has to be put back for the drop down
    private boolean initialSelection;
    private boolean enabled = true;

    /**
     * Constructs a new {@link VariantOptionsAdapter} object that
     * supports the provided {@code options}.
     * The first option is replaced by selectedValue.
     *
     * @param context          the context.
     * @param resourceId       the layout resource ID of a layout file containing a TextView
     *                         to use when instantiating views.
     * @param options          the options to be represented.
     * @param selectedValue    the value to be shown at the front of the list
     */
    public VariantOptionsAdapter(@NonNull Context context, int resourceId, @NonNull List<String> options, @NonNull String selectedValue) {
        // The array copy is taken before moveSelectedToFront. ArrayAdapter's own items therefore
        // keep the original first entry, and getCount follows options.size().
        super(context, resourceId, options.toArray(new String[options.size()]));
        this.context = context;
        this.options = options;
        this.firstItemPending = true;
        this.initialSelection = true;
        this.selectedValue = selectedValue;
        this.checkedStates = new ArrayList<>();

        // checkedStates is sized once here. Positions passed in later must stay below this size.
        for (int i = 0; i < options.size(); i++) {
            this.checkedStates.add(i, false);
        }

        // This mutates the caller's list in place, so it must be modifiable. With options [S, M,
        // L] and selectedValue M, options becomes [M, M, L] and S is remembered.
        moveSelectedToFront(selectedValue);
    }

    private View bindTextItem(int position, @NonNull View itemView) {
        TextView text = itemView.findViewById(R.id.variant_option_name);
        text.setText(options.get(position));
        if (CollectionUtils.isNotEmpty(options)) {
            // The entry equal to selectedValue is drawn in normal weight and grey, lighter when
            // disabled. Every other entry is bold dark grey.
            if (options.get(position).equals(selectedValue)) {
                text.setTypeface(text.getTypeface(), Typeface.NORMAL);
                text.setTextColor(ContextCompat.getColor(getContext(), enabled ? R.color.midGrey : R.color.midGrey50));
            } else {
                text.setTypeface(text.getTypeface(), Typeface.BOLD);
                text.setTextColor(ContextCompat.getColor(getContext(), R.color.darkGrey));
            }
        }
        return itemView;
    }

    private View bindRadioItem(int position, @NonNull View itemView, ViewGroup parent) {
        TextView text = (TextView) itemView.findViewById(R.id.variant_option_name);
        text.setText(options.get(position));
        RadioButton button = (RadioButton) itemView.findViewById(R.id.variantsRadioBtn);


        View divider = itemView.findViewById(R.id.variant_divider);
        divider.setVisibility(View.VISIBLE);
        // The divider is hidden only under the last row. It is made visible again first because
        // views are reused.
        if (CollectionUtils.isNotEmpty(options) && position == options.size() - 1) {
            divider.setVisibility(View.GONE);
        }

        if (checkedStates.size() > 0)
            button.setChecked(checkedStates.get(position));

        return itemView;
    }

    /**
     * Replaces the first option with the given value and remembers the replaced option
     *
     * @param value the option to be shown at the front
     */
    private void moveSelectedToFront(@NonNull String value) {
        // An empty list is left untouched, and selectedOption stays null.
        if (CollectionUtils.isNotEmpty(options)) {
            selectedOption = options.get(0);
            options.remove(0);
            options.add(0, value);
        }
    }

    /**
     * Sets the enabled state of the adapter
     *
     * @param enabled whether the adapter is enabled
     */
    public void setEnabledState(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * The first call only clears initialSelection and leaves every entry unchecked. Later calls
     * check exactly the given position.
     */
    public void updateChecked(int position) {

        if(this.initialSelection){
            this.initialSelection = false;
            return;
        }

        // Clearing before setting keeps a single radio button checked. For example, after
        // updateChecked(2) the states are [false, false, true].
        for (int i = 0; i < checkedStates.size(); i++)
            checkedStates.set(i, false);

        if (checkedStates.size() > 0)
            checkedStates.set(position, true);


    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Restores the original first option once. Continuing the example, [M, M, L] becomes [S,
        // M, L], and getView shows S at position 0 from then on.
        if (firstItemPending && CollectionUtils.isNotEmpty(options)) {
            //put the replaced first option back
            options.remove(0);
            options.add(0, selectedOption);
            firstItemPending = false;
        }

        int layoutReference = R.layout.view_product_variant_dropdown;

        Context theme = new ContextThemeWrapper(context, R.style.AppTheme);
        // Always inflates a new row and ignores convertView, so every row is bound from scratch.
        convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).cloneInContext(theme).inflate(layoutReference, parent, false);
        return bindRadioItem(position, convertView, parent);
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The layout follows enabled only when a new view is inflated. A reused convertView keeps
        // the layout it was created with.
        int layoutReference = enabled ? R.layout.view_product_variant_item_enabled : R.layout.view_product_variant_item_disabled;

        if (convertView == null) {
            Context theme = new ContextThemeWrapper(context, R.style.AppTheme);

            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).cloneInContext(theme).inflate(layoutReference, parent, false);
        }
        return bindTextItem(position, convertView);
    }

}
