/*
 * Shows on-sale and coming-soon special buys in one vertical list and forwards every interaction
 * to its parent fragment. onAttach takes the parent as the SalesDatesListener, onCreateView
 * inflates the layout and builds a SpecialBuysAdapter, and updateDates then replaces the adapter's
 * rows. Row taps, guest card taps and the confirm action of the note row all reach the parent only
 * through this fragment. Each of them is dropped while no listener is set.
 */
package de.lorbevik.business.android.aldi_at_ahead.landing.salesdates.specialbuys;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ConstraintRecyclerBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.callbacks.ActionCallbacks;
import de.lorbevik.business.android.aldi_at_ahead.catalog.CatalogItem;
import de.lorbevik.business.android.aldi_at_ahead.landing.salesdates.specialbuys.adapter.SpecialBuysAdapter;

import java.util.List;

/**
 * Fragment used to display a list of sales dates.
 */

public class SalesDatesSpecialBuysFragment extends Fragment implements SpecialBuysAdapter.SpecialBuysAdapterListener {

    private ConstraintRecyclerBinding binding;
    private SpecialBuysAdapter adapter;
    private SalesDatesListener listener;

    public static SalesDatesSpecialBuysFragment newInstance() {
        return new SalesDatesSpecialBuysFragment();
    }

    /**
     * Before onCreateView the adapter is null and the data is discarded, not kept for later, so
     * callers must pass it again once the view exists. The final true makes the adapter replace
     * its rows instead of appending.
     */
    public void updateDates(final List<CatalogItem> onSaleItems, final List<CatalogItem> comingSoonItems,
                            final boolean guestItemVisible) {
        if (adapter != null) {
            adapter.updateItems(onSaleItems, comingSoonItems, guestItemVisible, true);
        }
    }

    protected void setupRecyclerView() {
        // These callbacks reach the adapter's note row; confirming there is reported to the parent
        // as a sign-in, and cancelling has no effect.
        adapter = new SpecialBuysAdapter(this, new ActionCallbacks() {
            @Override
            public void onConfirm() {
                if (listener != null) {
                    listener.onSignInClicked();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        // Vertical and not reversed, so the title row at adapter position 0 is drawn at the top.
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(llm);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onOnSaleClicked(int position) {
        if (listener != null) {
            listener.onOnSaleClicked(position);
        }
    }

    @Override
    public void onComingSoonClicked(int position) {
        if (listener != null) {
            listener.onComingSoonClicked(position);
        }
    }

    @Override
    public void onGuestCardClicked() {
        if (listener != null) {
            listener.onGuestCardClicked();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the parent fragment to implement SalesDatesListener; any other parent makes
        // attaching throw an IllegalStateException.
        if (!(getParentFragment() instanceof SalesDatesListener)) {
            throw new IllegalStateException(getParentFragment().getClass().getSimpleName()
                    + " must implement LandingScreenAdapterListener");
        }
        listener = (SalesDatesListener) getParentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Cloning into an AppTheme wrapper styles the layout and its rows with that theme
        // regardless of the host's theme.
        LayoutInflater buysInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme));

        binding = DataBindingUtil.inflate(buysInflater, R.layout.fragment_sales_dates_special_buys, container, false);
        setupRecyclerView();
        return binding.getRoot();
    }

    /**
     * The positions passed here are the offsets the adapter's click handler computes within each
     * block, not raw adapter positions.
     */
    public interface SalesDatesListener {
        void onComingSoonClicked(final int position);

        void onOnSaleClicked(final int position);

        void onGuestCardClicked();

        void onSignInClicked();
    }
}
