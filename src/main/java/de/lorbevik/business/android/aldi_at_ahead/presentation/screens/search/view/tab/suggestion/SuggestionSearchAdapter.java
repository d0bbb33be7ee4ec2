/*
 * Shows search suggestions in a RecyclerView, one row per TextPair. The screen passes a listener
 * in at construction and replaces the whole list through setSuggestions. Every holder gets that
 * listener, so a selected row reports its pair back to the screen.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab.suggestion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SuggestionSearchItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.location.TextPair;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearchAdapter extends RecyclerView.Adapter<SuggestionSearchViewHolder> {

    /**
     * Starts empty, so getItemCount is zero until the first setSuggestions call.
     */
    @NonNull
    private List<TextPair> suggestions = new ArrayList<>();
    private SuggestionSearchListener listener;

    public SuggestionSearchAdapter(SuggestionSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionSearchViewHolder holder, int position) {
        holder.bind(suggestions.get(position));
    }

    @Override
    @NonNull
    public SuggestionSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cloned inflater carries AppTheme, so rows inflate with the app theme whatever the
        // parent's theme is. attachToRoot is false because RecyclerView attaches the row itself.
        Context context = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
        LayoutInflater inflaterWithFont = LayoutInflater.from(parent.getContext()).cloneInContext(context);
        SuggestionSearchItemBinding binding = DataBindingUtil.inflate(inflaterWithFont, R.layout.view_suggestion_search_item, parent, false);
        return new SuggestionSearchViewHolder(binding, listener);
    }

    public void setSuggestions(@NonNull List<TextPair> suggestions) {
        // Stores the caller's list object itself and rebinds all rows, since no finer change
        // notice is sent.
        this.suggestions = suggestions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    public interface SuggestionSearchListener {
        void onSuggestionSelected(@NonNull TextPair suggestion);
    }
}
