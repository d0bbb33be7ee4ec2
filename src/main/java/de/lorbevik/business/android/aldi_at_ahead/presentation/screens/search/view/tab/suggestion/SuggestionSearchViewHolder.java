/*
 * Holds one suggestion row and shows the second text of its TextPair. A tap is reported to the
 * adapter's listener unless an earlier tap still holds the shared lock.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab.suggestion;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.databinding.SuggestionSearchItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewClickBinder;
import de.lorbevik.business.android.aldi_at_ahead.location.TextPair;

public class SuggestionSearchViewHolder extends RecyclerView.ViewHolder {
    // Shared by all holders: blocks further suggestion taps for a short time after one is selected.
    private static boolean clickLocked;
    private SuggestionSearchItemBinding binding;
    private SuggestionSearchAdapter.SuggestionSearchListener listener;

    public SuggestionSearchViewHolder(SuggestionSearchItemBinding binding, SuggestionSearchAdapter.SuggestionSearchListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * The click action is replaced on each bind, so it reports the item shown now. Example: a tap
     * at 0 ms locks and selects. A second tap at 800 ms, on this row or any other, is ignored. The
     * Handler, bound to the current thread's looper, clears the lock at 1500 ms.
     */
    public void bind(@NonNull TextPair suggestion) {
        binding.setText(suggestion.getSecond());
        ViewClickBinder.setOnClickAction(binding.getRoot(), () -> {
            if (!clickLocked) {
                clickLocked = true;
                listener.onSuggestionSelected(suggestion);
                new Handler().postDelayed(() -> clickLocked = false, 1500);
            }
        });
    }
}
