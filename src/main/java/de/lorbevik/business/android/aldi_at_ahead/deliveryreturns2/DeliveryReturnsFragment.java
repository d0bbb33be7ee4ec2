/*
 * Screen that lists the products whose ids arrive as one string argument and passes link taps on
 * to a presenter. newInstance stores the id string under "PD_TAG", and loadArguments reads it back
 * and asks the presenter to fetch. The presenter answers through showItems, which hands the list
 * to the adapter created in setupViews. A tap flows from the adapter to onItemClick, then to the
 * presenter, and back to showToast, which opens the link in a custom tab.
 */
package de.lorbevik.business.android.aldi_at_ahead.deliveryreturns2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RecyclerListBinding2;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.summary.ProductSummary;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;

import java.util.List;

import javax.inject.Inject;

public class DeliveryReturnsFragment
        extends BaseFragment<RecyclerListBinding2>
        implements DeliveryReturnsView, DeliveryReturnsAdapter.ItemClickListener {

    private RecyclerListBinding2 binding;

    @Inject
    DeliveryReturnsPresenter presenter;

    private DeliveryReturnsAdapter adapter;

    /**
     * productIds is a ";"-separated list of ids, since the presenter splits it that way before
     * filtering.
     */
    public static DeliveryReturnsFragment newInstance(String productIds) {
        DeliveryReturnsFragment deliveryReturnsFragment = new DeliveryReturnsFragment();
        Bundle bundle = new Bundle();
        // loadArguments reads the same key, so both must change together.
        bundle.putString("PD_TAG", productIds);

        deliveryReturnsFragment.setArguments(bundle);

        return deliveryReturnsFragment;
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        ButtonViewModel.ButtonBuilder leftButton = ButtonViewModel.newBuilder();
        leftButton.setBackgroundColor(R.color.midBlue);
        leftButton.setTextColor(R.color.white);
        leftButton.setSubtitle(getString(R.string.delivery_returns_button));
        leftButton.setLeftIcon(R.drawable.icon_arrow_left_white, getString(R.string.accessibility_back_button));
        setToolbar(leftButton.build());

        // showItems calls this adapter, so setupViews must have run before the presenter delivers
        // items.
        this.adapter = new DeliveryReturnsAdapter(this);
        binding.headerText.setText(getString(R.string.deliveryandreturns_header_label));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delivery_returns_no_dropship;
    }

    @Override
    protected void setBinding(@NonNull RecyclerListBinding2 binding) {
        this.binding = binding;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showItems(List<ProductSummary> items) {
        adapter.setItems(items);
    }

    @Override
    protected void loadArguments() {
        super.loadArguments();
        // Without arguments the presenter is handed a null id string.
        String productIds = null;
        if (getArguments() != null) {
            productIds = getArguments().getString("PD_TAG");
        }
        presenter.fetchItems(productIds);
    }

    @Override
    public void onItemClick(String item) {
        presenter.handleItemClick(item);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Showing and hiding both set the status bar to midBlue.
        setStatusBarColor(R.color.midBlue, false);
    }

    @Override
    public void onHideView() {
        super.onHideView();
        setStatusBarColor(R.color.midBlue, false);
    }

    @Override
    public void showToast(String link) {
        // getContext is null once the fragment is detached, so a late callback opens nothing.
        if (getContext() != null) {
            UrlOpener.openInCustomTab(getContext(), link);
        }
    }


}
