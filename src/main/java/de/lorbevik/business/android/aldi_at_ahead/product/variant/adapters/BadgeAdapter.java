/*
 * Shows badge strings in a RecyclerView, one inflated label row per entry of the list given to
 * setBadges. getItemCount reads that list directly, so setBadges has to run before the
 * RecyclerView first lays out. Null entries are skipped when binding, and the row at position 0
 * gets its label but has its container hidden.
 */
package de.lorbevik.business.android.aldi_at_ahead.product.variant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ImageLabelBinding;

import java.util.ArrayList;

public class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.BadgeViewHolder> {

    private ArrayList<String> badges;

    @Override
    public void onBindViewHolder(BadgeViewHolder holder, int position) {
        if (badges.get(position) != null) {
            holder.bindBadge(badges.get(position), position);
        }
    }

    @Override
    public BadgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context theme = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext()).cloneInContext(theme);
        ImageLabelBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_badge_below_pdp_horizontal, parent, false);
        return new BadgeViewHolder(binding);
    }

    /**
     * Stores the caller's ArrayList itself, so later changes to it show up only after another
     * notify call.
     */
    public void setBadges(@NonNull ArrayList<String> dataBadges) {
        badges = dataBadges;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return badges.size();
    }

    public class BadgeViewHolder extends RecyclerView.ViewHolder {

        private ImageLabelBinding binding;

        BadgeViewHolder(ImageLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindBadge(String badge, int position) {
            // Resetting to VISIBLE first matters because holders are recycled: a holder that last
            // showed position 0 would otherwise stay hidden at its new position.
            binding.container.setVisibility(View.VISIBLE);
            if (position == 0) {
                binding.container.setVisibility(View.GONE);
            }
            binding.setLabel(badge);
        }
    }

}
