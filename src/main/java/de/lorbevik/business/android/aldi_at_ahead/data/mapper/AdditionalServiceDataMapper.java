/*
 * Turns an AdditionalService record into a ProductEntry. Its price goes through the injected
 * PriceDataMapper, and every other field is copied with a fallback value. Code, name and
 * description are given empty text as their fallback and preselected is given false. The price
 * goes through mapOrDefault with Product.EMPTY as its default.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;
import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.mapOrDefault;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.AdditionalService;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Product;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductEntry;

import javax.inject.Inject;

public class AdditionalServiceDataMapper extends DataMapper<AdditionalService, ProductEntry> {

    /**
     * Shared converter for the nested price; it is set once by the injecting constructor.
     */
    @NonNull
    private PriceDataMapper priceDataMapper;

    @Inject
    public AdditionalServiceDataMapper(@NonNull PriceDataMapper priceDataMapper) {
        this.priceDataMapper = priceDataMapper;
    }

    @NonNull
    @Override
    public ProductEntry map(@NonNull AdditionalService additionalService) {
        // The values must follow the ProductEntry constructor order: code, name, price,
        // description, preselected. Swapping two text arguments would still compile.
        return new ProductEntry(
                firstNonNull(additionalService.getCode(), ""),
                firstNonNull(additionalService.getName(), ""),
                mapOrDefault(
                        priceDataMapper,
                        additionalService.getPrice(),
                        Product.EMPTY
                ),
                firstNonNull(
                        additionalService.getDescription(),
                        ""
                ),
                firstNonNull(
                        additionalService.getPreselected(),
                        false
                ));
    }
}
