/*
 * Feeds a list of strings into a RecyclerView, one row per string. onCreateViewHolder inflates a
 * data-bound row layout, and onBindViewHolder takes the string at the row's position and passes it
 * to the holder, which sets it as the binding's text. The list is kept by reference, not copied,
 * and getItemCount reads its size on each call.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdescription;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SingleTextBinding;

import java.util.List;

public class ProductDescriptionAdapter extends RecyclerView.Adapter<ProductDescriptionAdapter.DescriptionViewHolder> {

    @NonNull
    private final List<String> descriptions;

    public ProductDescriptionAdapter(@NonNull final List<String> descriptions) {
        this.descriptions = descriptions;
    }

    @Override
    public void onBindViewHolder(@NonNull final DescriptionViewHolder holder, final int position) {

        final String label = descriptions.get(position);
        holder.bind(label);
    }

    @NonNull
    @Override
    public DescriptionViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        // The inflater is cloned with a context themed by AppTheme, so the row layout resolves
        // theme attributes from that style whatever theme the parent's context carries.
        final ContextThemeWrapper wrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
        final LayoutInflater localInflater = LayoutInflater.from(parent.getContext()).cloneInContext(wrapper);
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return new DescriptionViewHolder(DataBindingUtil.inflate(localInflater, R.layout.view_badge_product_description, parent, false));
    }

    @Override
    public int getItemCount() {
        return descriptions.size();
    }

    class DescriptionViewHolder extends RecyclerView.ViewHolder {

        private final SingleTextBinding binding;

        public DescriptionViewHolder(@NonNull final SingleTextBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NonNull final String label) {

            this.binding.setText(label);
        }
    }
}
