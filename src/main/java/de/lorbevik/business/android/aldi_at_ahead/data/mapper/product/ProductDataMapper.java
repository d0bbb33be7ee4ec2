/*
 * Flattens a search Product DTO into the ProductPage domain model in one positional constructor
 * call. Price, badges and stock are delegated to the injected PriceDataMapper, BadgesMapper and
 * StockDataMapper through mapOrDefault and mapOrNull. Scalar fields are either copied directly or
 * paired with a default through firstNonNull. Slots the DTO does not supply are filled with
 * literal null, 0 or false.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper.product;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;
import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.mapOrDefault;
import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.mapOrNull;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.PriceDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.StockDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.BadgesMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Product;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductStatus;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;

import javax.inject.Inject;

public class ProductDataMapper extends DataMapper<Product, ProductPage> {
    public static final String PRODUCT_TYPE = "product";
    /**
     * The three mappers are set once by the injecting constructor and used only inside map.
     */
    @NonNull
    private PriceDataMapper priceDataMapper;
    @NonNull
    private BadgesMapper badgesDataMapper;
    @NonNull
    private StockDataMapper stockDataMapper;

    @Inject
    public ProductDataMapper(
            @NonNull PriceDataMapper priceDataMapper,
            @NonNull BadgesMapper badgesDataMapper,
            @NonNull StockDataMapper stockDataMapper
    ) {
        this.priceDataMapper = priceDataMapper;
        this.badgesDataMapper = badgesDataMapper;
        this.stockDataMapper = stockDataMapper;
    }

    /**
     * Defaults differ per field: the average rating falls back to 0.0 and is unboxed to a double,
     * and the rating count falls back to 0. In-store availability falls back to true, while the
     * other boolean flags fall back to false. Order quantities fall back to 1 and
     * Integer.MAX_VALUE, so a product without limits allows any quantity from 1 up to the int
     * ceiling. Stock falls back to StockInfo.EMPTY and price to null. Directly copied values such
     * as name, content type, dates and product class can reach the page as null.
     */
    @NonNull
    @Override
    public ProductPage map(@NonNull Product product) {
        // Arguments are matched by position only, so inserting or reordering a value shifts every
        // later ProductPage slot; the literal nulls, 0 and false fill slots that get fixed values
        // here.
        return new ProductPage(
                firstNonNull(product.getCode(), ""),
                product.getContentType(),
                product.getName(),
                firstNonNull(product.getMainImage(), ""),
                firstNonNull(product.getAverageStarRating(), 0.0).doubleValue(),
                firstNonNull(product.getTotalStarRating(), 0),
                null, null,
                mapOrDefault(priceDataMapper, product.getPrice(), null),
                null, null,
                product.getAdditionalDescription(),
                product.getProductType(),
                mapOrNull(badgesDataMapper, product.getBadges()),
                mapOrDefault(stockDataMapper, product.getStock(), StockInfo.EMPTY),
                firstNonNull(product.getInStore(), true),
                firstNonNull(product.getMinOrderQuantity(), 1),
                firstNonNull(product.getMaxOrderQuantity(), Integer.MAX_VALUE),
                product.getHasVariantsOrAdditionalServices(),
                0, false,
                ProductStatus.fromStatus(product.getApprovalStatus()),
                null,
                product.getDisplayDateFrom(),
                product.getOnSaleDateFrom(),
                product.getOnSaleDateTo(),
                firstNonNull(product.getOnline(), false),
                firstNonNull(product.getSpecialBuy(), false),
                firstNonNull(product.getMarketingName(), ""),
                null,
                product.getExternalPDPLink(),
                product.getAncestorProductMarketingName(),
                product.getVariantLongDescription(),
                firstNonNull(product.getEnergyRating(), ""),
                firstNonNull(product.getSpectrum(), ""),
                firstNonNull(product.getRegional(), false),
                firstNonNull(product.getTaxIncluded(), false),
                firstNonNull(product.getEnergyClassLegacy(), false),
                firstNonNull(product.getEnergyLabelImage(), ""),
                firstNonNull(product.getEnergyRatingSheetLink(), ""),
                firstNonNull(product.getFormattedOnSaleDateFrom(), ""),
                firstNonNull(product.getFormattedOnSaleDateTo(), ""),
                firstNonNull(product.getDifficultyLevel(), ""),
                firstNonNull(product.getDropShipProducts(), false),
                product.getProductClass()
        );
    }
}
