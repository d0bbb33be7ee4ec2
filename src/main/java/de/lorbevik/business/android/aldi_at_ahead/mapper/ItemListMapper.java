/*
 * Converts an offer group into product summaries, one per offer item in the same order, copying
 * id, name, size, price, unit, brand and image URL.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.offer.OfferGroup;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.offer.OfferItem;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.summary.ProductSummary;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ItemListMapper extends Mapper<OfferGroup, List<ProductSummary>> {

    @Inject
    public ItemListMapper() {
    }

    @Override
    @NonNull
    public List<ProductSummary> map(@NonNull OfferGroup in) {
        // getItems must return a non-null list, because toItems iterates it directly.
        return toItems(in.getItems());
    }


    /**
     * Returns a new list with one ProductSummary per entry in input order; an empty input gives an empty
     * list.
     */
    private List<ProductSummary> toItems(List<OfferItem> measures) {

        List<ProductSummary> items = new ArrayList<>();

        for (OfferItem measure : measures) {
            // The argument order must match the ProductSummary constructor: id, name, size, price,
            // unit, brand, then image URL.
            ProductSummary item = new ProductSummary(
                    measure.getId(),
                    measure.getName(),
                    measure.getSize(),
                    measure.getPrice(),
                    measure.getUnit(),
                    measure.getBrand(),
                    measure.getImageUrl()
            );
            items.add(item);
        }
        return items;
    }

}
