/*
 * Holds one recent-search row and fills its title from a TitledText each time the adapter binds
 * it.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab.recent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.databinding.RecentSearchItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewClickBinder;
import de.lorbevik.business.android.aldi_at_ahead.location.TitledText;

public class RecentSearchViewHolder extends RecyclerView.ViewHolder {

    private RecentSearchItemBinding binding;
    private RecentSearchAdapter.RecentSearchListener listener;

    public RecentSearchViewHolder(RecentSearchItemBinding binding, RecentSearchAdapter.RecentSearchListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Runs on every bind because holders are reused. The click action is replaced each time, so a
     * tap reports the item last bound to this row and not an earlier one.
     */
    public void bind(@NonNull TitledText recentSearch) {
        binding.setTitle(recentSearch.getTitle());
        ViewClickBinder.setOnClickAction(binding.getRoot(), () -> listener.onRecentSearchSelected(recentSearch));
    }
}
