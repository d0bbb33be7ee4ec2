/*
 * Callbacks the presenter makes on its screen: showItems takes the filtered product list and
 * showToast opens a link.
 */
package de.lorbevik.business.android.aldi_at_ahead.deliveryreturns2;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.summary.ProductSummary;

import java.util.List;

public interface DeliveryReturnsView extends BaseView {

    void showItems(List<ProductSummary> items);

    void showToast(String link);
}
