/*
 * Wraps a ProgressItemBinding for a loading row; each bind calls startLoading on its progress view
 * again, so rebinding a reused holder restarts it.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.databinding.ProgressItemBinding;

public class ProgressViewHolder extends RecyclerView.ViewHolder {

    private final ProgressItemBinding binding;

    public ProgressViewHolder(@NonNull ProgressItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind() {
        binding.progress.startLoading();
    }
}
