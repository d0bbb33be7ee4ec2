package de.lorbevik.business.android.aldi_at_ahead.deliveryreturns2;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.deliveryreturns.DeliveryReturnsItem;

import java.util.List;

public interface DeliveryReturnsView extends BaseView {

    void showItems(List<DeliveryReturnsItem> items);

    /**
     * Receives a link to open, not toast text.
     */
    void showToast(String link);
}
