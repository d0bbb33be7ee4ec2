/*
 * Builds a BasketContent from a CatalogPage. Sections become badges through PriceMapper, and both
 * items and extras become catalog items through DeliveryDateMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.catalog.CatalogPage;
import de.lorbevik.business.android.aldi_at_ahead.basket.BasketContent;

import javax.inject.Inject;

public class ProductPriceMapper extends Mapper<CatalogPage, BasketContent> {

    @NonNull
    private final PriceMapper priceMapper;
    @NonNull
    private final DeliveryDateMapper deliveryDateMapper;

    @Inject
    public ProductPriceMapper(@NonNull PriceMapper priceMapper,
                              @NonNull DeliveryDateMapper deliveryDateMapper) {
        this.priceMapper = priceMapper;
        this.deliveryDateMapper = deliveryDateMapper;
    }

    @NonNull
    @Override
    public BasketContent map(@NonNull CatalogPage catalogPage) {
        // Null lists become empty through mapList. Each item or extra costs one blocking locale
        // lookup inside DeliveryDateMapper, so a page with ten entries blocks ten times.
        return new BasketContent(
                priceMapper.mapList(catalogPage.getSections()),
                deliveryDateMapper.mapList(catalogPage.getItems()),
                deliveryDateMapper.mapList(catalogPage.getExtras())
        );
    }
}
