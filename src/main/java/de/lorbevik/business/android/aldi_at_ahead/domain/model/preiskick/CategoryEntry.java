/*
 * A BaseEntry naming a category and holding its list of ProductDetail offers. The name is fixed,
 * while the offers list can be replaced later.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail;

import java.util.List;

public class CategoryEntry extends BaseEntry {

    @NonNull
    private String name;
    @NonNull
    private List<ProductDetail> offers;

    public CategoryEntry(@NonNull String name, @NonNull List<ProductDetail> offers) {
        this.name = name;
        this.offers = offers;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public List<ProductDetail> getOffers() {
        return offers;
    }

    /**
     * Replaces the list reference. The previous list is left untouched, and the new one is not
     * copied.
     */
    public void setOffers(@NonNull List<ProductDetail> offers) {
        this.offers = offers;
    }

}
