/*
 * Shows special-buy categories as a themed list and passes taps to its parent fragment. onAttach
 * takes the parent fragment as the CategoryListener. onCreateView then inflates the layout and
 * builds the adapter, and only after that can setItems hand it data; isBound lets callers check
 * this first.
 */
package de.lorbevik.business.android.aldi_at_ahead.landing.categories.specialbuys;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RecyclerViewBinding;
import de.lorbevik.business.android.aldi_at_ahead.carousel.CarouselEndSpacing;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Badge;
import de.lorbevik.business.android.aldi_at_ahead.presentation.subcategory.adapter.SubcategoryAdapter;

import java.util.List;

/**
 * Fragment used to display a list of special buys categories.
 */

public class SpecialBuysCategoriesFragment extends Fragment implements SubcategoryAdapter.ItemClickListener {

    /**
     * Null until onCreateView runs, which is what isBound reports.
     */
    private RecyclerViewBinding binding;
    private SubcategoryAdapter adapter;
    private CategoryListener listener;

    public static SpecialBuysCategoriesFragment newInstance() {
        return new SpecialBuysCategoriesFragment();
    }

    /**
     * This fragment is the adapter's click listener, so taps come back through onItemClicked;
     * binding must already be set, so this runs from onCreateView.
     */
    protected void setupRecyclerView() {
        adapter = new SubcategoryAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new CarouselEndSpacing(binding.recyclerView.getContext(),
                1, R.drawable.divider_gray));
    }

    public boolean isBound() {
        return binding != null;
    }

    /**
     * The adapter is created in onCreateView, so calling this earlier throws a
     * NullPointerException; check isBound first.
     */
    public void setItems(@NonNull List<Badge> items) {
        adapter.setItems(items);
    }

    @Override
    public void onItemClicked(int position) {
        if (listener != null) {
            listener.onCategorySelected(position);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment, not the hosting activity, must implement CategoryListener, or
        // attaching fails at once with an IllegalStateException.
        if (!(getParentFragment() instanceof CategoryListener)) {
            throw new IllegalStateException(getParentFragment().getClass().getSimpleName()
                    + " must implement LandingScreenAdapterListener");
        }
        listener = (CategoryListener) getParentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The inflater is cloned into an AppTheme wrapper so the layout is styled by that theme
        // whatever theme the host context carries.
        LayoutInflater buysInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme));

        binding = DataBindingUtil.inflate(buysInflater, R.layout.fragment_categories_special_buys, container, false);
        setupRecyclerView();
        return binding.getRoot();
    }

    public interface CategoryListener {
        void onCategorySelected(int position);
    }
}
