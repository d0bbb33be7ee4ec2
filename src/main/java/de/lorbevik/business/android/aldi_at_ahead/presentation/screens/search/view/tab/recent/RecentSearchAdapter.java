/*
 * Shows recent searches in a RecyclerView, one row per TitledText. The screen passes a listener in
 * at construction and later hands over the whole list through setRecentSearches. Every holder gets
 * that same listener, so a tap on any row reports its item back to the screen.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab.recent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RecentSearchItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.location.TitledText;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchViewHolder> {

    /**
     * Starts empty, so the list shows zero rows until the first setRecentSearches call.
     */
    @NonNull
    private List<TitledText> recentSearches = new ArrayList<>();
    private RecentSearchListener listener;

    public RecentSearchAdapter(RecentSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecentSearchViewHolder holder, int position) {
        holder.bind(recentSearches.get(position));
    }

    @Override
    @NonNull
    public RecentSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Wrapping the parent context in AppTheme and cloning the inflater into it makes each row
        // inflate with the app theme, whatever theme the parent has. attachToRoot is false because
        // RecyclerView adds the row itself.
        Context context = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
        LayoutInflater inflaterWithFont = LayoutInflater.from(parent.getContext()).cloneInContext(context);
        RecentSearchItemBinding binding = DataBindingUtil.inflate(inflaterWithFont, R.layout.view_recent_search_item, parent, false);
        return new RecentSearchViewHolder(binding, listener);
    }

    public void setRecentSearches(@NonNull List<TitledText> recentSearches) {
        // Keeps the caller's list object rather than a copy, and redraws every row because no
        // narrower change is reported.
        this.recentSearches = recentSearches;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return recentSearches.size();
    }

    public interface RecentSearchListener {
        void onRecentSearchSelected(@NonNull TitledText recentSearch);
    }
}
