/*
 * Converts a navigation entry into product view data. Fields are copied as they are, while guest
 * availability and a default web view config are derived here.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.checkout;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.NavigationEntry;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.item.ProductViewData;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class ItemMapper extends Mapper<NavigationEntry, ProductViewData> {

    @Inject
    public ItemMapper() {
    }

    @NonNull
    @Override
    public ProductViewData map(@NonNull NavigationEntry product) {
        // Guest availability is not a field of the entry but comes from the tab that
        // NavigationTab.fromLink resolves for the sku. A missing detail is replaced by a new
        // default WebViewConfig. Every other value, including possibly null ones, passes through
        // unchanged.
        return new ProductViewData(
                product.getProductId(),
                product.getItemName(),
                product.getSku(),
                product.getUnit(),
                product.isSelected(),
                NavigationTab.fromLink(product.getSku()).isAvailableForGuest(),
                product.getLabel(),
                ObjectUtils.firstNonNull(product.getDetail(), new WebViewConfig())
        );
    }
}
