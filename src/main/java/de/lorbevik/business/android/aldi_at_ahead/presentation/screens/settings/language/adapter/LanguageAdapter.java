/*
 * RecyclerView adapter that draws one radio row per language and reports taps by position to a
 * listener. Two values decide which radio is checked. One is the language code given with
 * setLanguages, matched ignoring case against each identifier; the other is selectedPosition, set
 * by a tap. The first tap clears the code and rebinds all rows, so the tapped position then
 * decides.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.basket.ProductInfo;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RadioOptionBinding;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    @Nullable
    private List<ProductInfo> languages;
    private LanguageSelectionListener listener;
    /**
     * -1 means no row has been tapped yet, so it matches no position.
     */
    int selectedPosition = -1;
    /**
     * Null until setLanguages; onBindViewHolder reads it only once the list is non-empty, and
     * setLanguages sets both together.
     */
    private String languageCode;

    public LanguageAdapter(LanguageSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RadioOptionBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_language_selection, parent, false);
        return new LanguageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        // With the list null or empty nothing is bound, and getItemCount already returns zero for
        // null.
        if(CollectionUtils.isNotEmpty(languages)) {
            holder.bind(languages.get(position));
            // A row matching the code is checked whatever selectedPosition is; other rows are
            // checked only at the tapped position. setChecked runs in both branches because
            // holders are reused and would otherwise keep an old state.
            if (languageCode.equalsIgnoreCase(languages.get(position).getIdentifier())) {
                holder.binding.radioButton.setChecked(true);
            } else {
                holder.binding.radioButton.setChecked(selectedPosition == position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return languages != null ? languages.size() : 0;
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        private RadioOptionBinding binding;

        LanguageViewHolder(@NonNull RadioOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The radio and the whole row both end in selectItem, so tapping either selects the
            // language.
            binding.radioButton.setOnClickListener(view -> traceItemClick(this, view));
            binding.getRoot().setOnClickListener(view -> traceSelectorClick(this, view));
        }

        private void onItemClick(View view) {
            selectItem();
        }

        private void onSelectorClick(View view) {
            selectItem();
        }

        private void selectItem() {
            if(CollectionUtils.isNotEmpty(languages)) {
                selectedPosition = getAdapterPosition();
                // Clearing the code stops the initially matched row from being forced on after
                // another row is tapped.
                languageCode = "";
                listener.onLanguageSelected(selectedPosition);
                // Rebinds every row so the previously checked radio gets unchecked.
                notifyDataSetChanged();
            }
        }

        public void bind(@NonNull ProductInfo language) {
            binding.setOption(language);
        }
    }

    // Run the holder's click handlers between the tracing library's enter and exit callbacks.
    private static void traceItemClick(LanguageViewHolder holder, View view) {
        b.g.a.b.a_2.g(view);
        try {
            holder.onItemClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private static void traceSelectorClick(LanguageViewHolder holder, View view) {
        b.g.a.b.a_2.g(view);
        try {
            holder.onSelectorClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    public interface LanguageSelectionListener {
        void onLanguageSelected(int position);
    }

    /**
     * Replaces list and code together and redraws; the fragment calls it once on each new adapter.
     */
    public void setLanguages(@NonNull List<ProductInfo> languages, @NonNull String languageCode) {
        this.languages = languages;
        this.languageCode = languageCode;
        notifyDataSetChanged();
    }
}
