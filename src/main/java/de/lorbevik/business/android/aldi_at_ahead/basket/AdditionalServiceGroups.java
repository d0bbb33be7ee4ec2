package de.lorbevik.business.android.aldi_at_ahead.basket;

import androidx.annotation.NonNull;

import java.util.List;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;

/**
 * This is the additional service groups in the basket.
 */
public class AdditionalServiceGroups {

    @NonNull
    private final List<ProductListItem> serviceGroups;

    /**
     * The list is stored by reference, so later changes made by the caller show through
     * getItems.
     */
    public AdditionalServiceGroups(@NonNull List<ProductListItem> serviceGroups) {
        this.serviceGroups = serviceGroups;
    }

    @NonNull
    public List<ProductListItem> getItems() {
        return serviceGroups;
    }
}
