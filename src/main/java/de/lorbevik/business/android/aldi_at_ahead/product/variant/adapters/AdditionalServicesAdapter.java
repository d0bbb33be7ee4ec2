/*
 * Shows a list of Market entries as checkbox rows in a RecyclerView and reports user actions
 * through AdditionalServiceListener. setServices swaps in the list and redraws every row; until it
 * is first called the list is null, getItemCount answers 0 and nothing is bound. Each view holder
 * remembers the Market it was last bound to and turns check changes and icon taps into listener
 * calls carrying its adapter position, but only after a Market has been bound.
 */
package de.lorbevik.business.android.aldi_at_ahead.product.variant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CheckBoxItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Market;

import java.util.List;

/**
 * An adapter for displaying additional services.
 */
public class AdditionalServicesAdapter extends RecyclerView.Adapter<AdditionalServicesAdapter.AdditionalServiceViewHolder> {

    @Nullable
    private List<Market> services;
    /**
     * Called from the holders' check and click handlers without a null check, so a null listener
     * passed to the constructor fails on the first user action.
     */
    private AdditionalServiceListener listener;

    public AdditionalServicesAdapter(AdditionalServiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull AdditionalServiceViewHolder holder, int position) {
        if (services != null) {
            holder.bindService(services.get(position));
        }
    }

    @Override
    @NonNull
    public AdditionalServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through a clone themed with AppTheme gives each row AppTheme's attributes
        // whatever theme the hosting screen uses.
        Context theme = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext()).cloneInContext(theme);
        CheckBoxItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_additional_service, parent, false);
        return new AdditionalServiceViewHolder(binding);
    }

    /**
     * Keeps the caller's list object itself; notifyDataSetChanged then rebinds all visible rows at
     * once.
     */
    public void setServices(@NonNull List<Market> services) {
        this.services = services;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return services != null ? services.size() : 0;
    }

    public class AdditionalServiceViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        private Market service;
        private CheckBoxItemBinding binding;

        AdditionalServiceViewHolder(@NonNull CheckBoxItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Events arriving before bindService has run are dropped, since there is no row
                // data they could refer to.
                if (service != null) {
                    // getAdapterPosition answers RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or a data change is not laid out yet, so the listener can
                    // receive -1.
                    listener.onServiceChecked(isChecked, getAdapterPosition());
                }
            });

            binding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    b.g.a.b.a_2.g(view);
                    try {
                        AdditionalServiceViewHolder.this.onRemoveClicked(view);
                    } finally {
                        b.g.a.b.a_2.h();
                    }
                }
            });
        }

        private void onRemoveClicked(View view) {
            if (service != null) {
                listener.onServiceRemoved(getAdapterPosition());
            }
        }

        public void bindService(@NonNull Market service) {
            this.service = service;
            binding.setOption(service);
        }
    }


    public interface AdditionalServiceListener {
        void onServiceChecked(boolean isChecked, int position);

        void onServiceRemoved(int position);
    }
}
