/*
 * Shows the delivery-and-returns screen. newInstance packs the two sale dates and the delivery
 * period into the arguments bundle, and loadArguments reads them back and hands them to the
 * injected presenter. The presenter later calls showHtml, which renders the HTML into the bound
 * text view. The presenter field must be injected before loadArguments runs, because it is used
 * there without a null check.
 */
package de.lorbevik.business.android.aldi_at_ahead.deliveryreturns;

import android.os.Bundle;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ScrollTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

import javax.inject.Inject;

public class DeliveryReturnsFragment extends BaseFragment<ScrollTextBinding> implements DeliveryReturnsView {

    @Inject
    DeliveryReturnsPresenter presenter;
    /**
     * newInstance writes under these keys and loadArguments reads under them, so both sides must
     * keep using the same strings.
     */
    public static String ARG_SALE_DATE_FROM = "SALE_DATE_FROM_ARG";
    public static String ARG_SALE_DATE_TO = "SALE_DATE_TO_ARG";
    public static String ARG_DELIVERY_TIME_PERIOD = "DELIVERY_TIME_PERIOD_ARG";
    private ScrollTextBinding binding;
    String saleDateTo;
    String saleDateFrom;
    String deliveryTimePeriod;

    /**
     * Any of the three values may be null; the Bundle stores a null string and loadArguments reads
     * it back as null.
     */
    public static DeliveryReturnsFragment newInstance(String onSaleDateFrom, String onSaleDateTo, String deliveryTimePeriod) {
        DeliveryReturnsFragment deliveryReturnsFragment = new DeliveryReturnsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SALE_DATE_FROM, onSaleDateFrom);
        bundle.putString(ARG_SALE_DATE_TO, onSaleDateTo);
        bundle.putString(ARG_DELIVERY_TIME_PERIOD, deliveryTimePeriod);
        deliveryReturnsFragment.setArguments(bundle);
        return deliveryReturnsFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delivery_returns;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns the field filled by the injector, so it is null if injection has not happened
        // yet.
        return presenter;
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        ButtonViewModel.ButtonBuilder buttonBuilder = ButtonViewModel.newBuilder();
        buttonBuilder.setBackgroundColor(R.color.midBlue);
        buttonBuilder.setTextColor(R.color.white);
        buttonBuilder.setSubtitle(getString(R.string.delivery_returns_button));
        buttonBuilder.setLeftIcon(R.drawable.icon_arrow_left_white, getString(R.string.accessibility_back_button));
        showToolbar(buttonBuilder.build());
    }

    @Override
    protected void setBinding(@NonNull ScrollTextBinding binding) {
        this.binding = binding;
    }

    @Override
    public void showHtml(@NonNull String html) {
        // Relies on setBinding having stored the binding; TextFormatter turns the HTML string into
        // text on the fourthText view.
        TextFormatter.setHtmlText(binding.fourthText, html);
    }

    @Override
    protected void loadArguments() {
        // Without an arguments bundle the three fields stay null, yet the presenter is still
        // called below with those nulls.
        if (getArguments() != null) {
            saleDateFrom = getArguments().getString(ARG_SALE_DATE_FROM);
            saleDateTo = getArguments().getString(ARG_SALE_DATE_TO);
            deliveryTimePeriod = getArguments().getString(ARG_DELIVERY_TIME_PERIOD);
        }
        presenter.loadDeliveryReturns(saleDateFrom, saleDateTo, deliveryTimePeriod);
    }
}
