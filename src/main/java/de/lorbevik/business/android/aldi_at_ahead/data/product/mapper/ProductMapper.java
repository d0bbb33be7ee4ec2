/*
 * Assembles the detailed product model from a product-detail DTO. map() first builds the
 * related-item list and the energy-label header, then fills ExtendedProductDetails in a single
 * positional constructor call. Nested parts such as price, stock, images, badges, warranties,
 * services, nutrition, categories, variants and the social channel go to injected mappers, and
 * most null scalars are replaced with fixed defaults. All mappers are set once in the constructor
 * and only read afterwards, so one instance can map many products. Because the arguments are
 * positional, their order must match the ExtendedProductDetails constructor exactly.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;
import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.mapListOrDefault;
import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.mapOrDefault;
import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.mapOrNull;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.ProductCarousels;
import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.ProductDetail;
import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.ResourceLink;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.AdditionalServiceDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.LabelDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.PriceDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.RecipeDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.SocialChannelDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.StockDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.VariantDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.product.ProductDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductStatus;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.ExtendedProductDetails;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import com.annimon.stream.Stream;

/**
 * {@link DataMapper} to map {@link ProductDetail} to {@link ExtendedProductDetails} model.
 */

public class ProductMapper extends DataMapper<ProductDetail, ExtendedProductDetails> {

    /**
     * Applied to every entry of the image list, with an empty list as the fallback.
     */
    @NonNull private ImageDataMapper imageDataDataMapper;
    /**
     * Applied to each category entry to build banners, with an empty-list fallback.
     */
    @NonNull private CatalogCategoryMapper catalogItemCategoryDataMapper;
    @NonNull private PriceDataMapper priceDataMapper;
    @NonNull private StockDataMapper stockDataMapper;
    /**
     * Applied to the 360-degree image set as a whole rather than to each entry, with an empty list
     * as the fallback.
     */
    @NonNull private TagListMapper threeSixtyImageDataMapper;
    /**
     * Turns the badge set into FilterOptions through mapOrNull, as price, stock and the social
     * channel are also handled.
     */
    @NonNull private BadgesMapper badgesDataMapper;
    @NonNull
    private AdditionalServiceDataMapper additionalServiceDataMapper;
    /**
     * Applied to each entry of getWarranties(), with an empty-list fallback.
     */
    @NonNull private LabelDataMapper warrantyDataMapper;
    /**
     * Maps the whole nutritional-information object into a list of measures, with an empty list as
     * the fallback.
     */
    @NonNull
    private NutritionalInformationMapper nutritionalInformationDataMapper;
    /**
     * Fully qualified because the imported simple name ProductDataMapper already refers to the
     * class in data.mapper.product; this one maps the variant options.
     */
    @NonNull private de.lorbevik.business.android.aldi_at_ahead.data.mapper.ProductDataMapper variantDataMapper;

    /**
     * Maps related items whose content type is product.
     */
    @NonNull private ProductDataMapper productDataMapper;
    /**
     * Maps related items whose content type is recipe.
     */
    @NonNull private RecipeDataMapper recipeDataMapper;
    /**
     * Receives an empty ResourceLink instead of null when the DTO has no social media channel.
     */
    @NonNull
    private SocialChannelDataMapper socialChannelDataMapper;

    @Inject
    public ProductMapper(@NonNull ImageDataMapper imageDataDataMapper,
            @NonNull CatalogCategoryMapper catalogItemCategoryDataMapper,
            @NonNull PriceDataMapper priceDataMapper, @NonNull StockDataMapper stockDataMapper,
            @NonNull TagListMapper threeSixtyImageDataMapper,
            @NonNull BadgesMapper badgesDataMapper,
            @NonNull AdditionalServiceDataMapper additionalServiceDataMapper,
            @NonNull LabelDataMapper warrantyDataMapper,
            @NonNull NutritionalInformationMapper nutritionalInformationDataMapper,
            @NonNull de.lorbevik.business.android.aldi_at_ahead.data.mapper.ProductDataMapper variantDataMapper,
            @NonNull ProductDataMapper productDataMapper, @NonNull RecipeDataMapper recipeDataMapper,
            @NonNull SocialChannelDataMapper socialChannelDataMapper) {
        // These are plain assignments, and no field is reassigned later, so the set of mappers is
        // fixed for the life of the object.
        this.imageDataDataMapper = imageDataDataMapper;
        this.catalogItemCategoryDataMapper = catalogItemCategoryDataMapper;
        this.priceDataMapper = priceDataMapper;
        this.stockDataMapper = stockDataMapper;
        this.threeSixtyImageDataMapper = threeSixtyImageDataMapper;
        this.badgesDataMapper = badgesDataMapper;
        this.additionalServiceDataMapper = additionalServiceDataMapper;
        this.warrantyDataMapper = warrantyDataMapper;
        this.nutritionalInformationDataMapper = nutritionalInformationDataMapper;
        this.variantDataMapper = variantDataMapper;
        this.productDataMapper = productDataMapper;
        this.recipeDataMapper = recipeDataMapper;
        this.socialChannelDataMapper = socialChannelDataMapper;
    }

    /**
     * Maps each related item by its content type, ignoring case: product goes to
     * productDataMapper, recipe goes to recipeDataMapper, and anything else, including a null
     * type, becomes null. Null entries are kept, so the result is the same size as the source and
     * readers must allow for nulls. Example: types Product, video and RECIPE give a mapped
     * product, null and a mapped recipe. The caller must make sure getRelatedProducts() is not
     * null; map() checks this first.
     */
    @NonNull
    private List<de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail> mapProductItems(ProductCarousels productCarousels) {
        // Stream order follows the source list, so related items keep the order of the carousel.
        return Stream.of(productCarousels.getRelatedProducts()).map(
                dto -> {
                    if ("product".equalsIgnoreCase(dto.getContentType())) {
                        return productDataMapper.map(dto);

                    } else if ("recipe".equalsIgnoreCase(dto.getContentType())) {
                        return recipeDataMapper.map(dto);
                    } else {
                        return null;
                    }
                }).toList();
    }

    @NonNull
    @Override
    public ExtendedProductDetails map(@NonNull ProductDetail productDetail) {
        ProductCarousels productCarousels = productDetail.getCarousels();

        // A mutable empty default, kept when there are no carousels or no related items.
        List<de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail> relatedProducts = new ArrayList<>();
        if (productCarousels != null && (productCarousels.getRelatedProducts() != null)) {
            relatedProducts = mapProductItems(productCarousels);
        }

        // Stays empty when the nutrient header is missing; the constructor call below still wraps
        // it in firstNonNull with an empty fallback.
        String energyLabelHeader = "";
        // The energy label header is only built when a nutrient header is present
        if (productDetail.getNutritionalInformation() != null && productDetail.getNutritionalInformation()
                .getNutrientHeaderEntity() != null) {
            // Built by plain string concatenation, so a null basis quantity or unit code shows up
            // as the text null. Example: basis 100 with unit code g gives 100, then the separator,
            // then g.
            energyLabelHeader = productDetail.getNutritionalInformation().getNutrientHeaderEntity().getNutrientBasisQuantity() +
                    TextFormatter.spaceSeparator +
                    productDetail.getNutritionalInformation().getNutrientHeaderEntity().getMeasurementUnitCode();
        }

        // Defaults used for null DTO values: false for flags, "" for text, 1 for the minimum and
        // Integer.MAX_VALUE for the maximum order quantity, 0 for both star ratings, and an empty
        // list for restrictions, legal disclaimers and every list going through mapListOrDefault
        // or mapOrDefault. Dates, manufacturer, delivery period and class, PDF assets, energy
        // rating, spectrum and the non-food flag pass through unchanged and may be null. Approval
        // status goes through ProductStatus.fromStatus. The bare 0 after relatedProducts is a
        // constant passed on every call.
        return new ExtendedProductDetails(
                firstNonNull(productDetail.getAvailability(), false),
                firstNonNull(productDetail.getAvailableForPickup(), false),
                ProductStatus.fromStatus(productDetail.getApprovalStatus()),
                firstNonNull(productDetail.getCode(), ""),
                firstNonNull(productDetail.getContentType(), ""),
                firstNonNull(productDetail.getShortUrl(), ""),
                firstNonNull(productDetail.getDeliveryModes(), ""),
                firstNonNull(productDetail.getDescription(), ""),
                firstNonNull(productDetail.getDropShipProducts(), false),
                firstNonNull(productDetail.getInStore(), false),
                firstNonNull(productDetail.getOnline(), false),
                firstNonNull(productDetail.getLongDescription(), ""),
                firstNonNull(productDetail.getMinOrderQuantity(), 1),
                firstNonNull(productDetail.getMaxOrderQuantity(), Integer.MAX_VALUE),
                firstNonNull(productDetail.getAverageStarRating(), 0D),
                firstNonNull(productDetail.getTotalStarRating(), 0),
                firstNonNull(productDetail.getName(), ""),
                mapOrNull(priceDataMapper, productDetail.getPrice()),
                firstNonNull(productDetail.getProductClass(), ""),
                firstNonNull(productDetail.getProductType(), ""),
                firstNonNull(productDetail.getPurchasable(), false),
                firstNonNull(productDetail.getSellable(), false),
                firstNonNull(productDetail.getSpecialBuy(), false),
                mapOrNull(stockDataMapper, productDetail.getStock()),
                mapListOrDefault(imageDataDataMapper, productDetail.getImages(),
                        Collections.emptyList()),
                mapOrDefault(threeSixtyImageDataMapper, productDetail.getThreeSixtyImageSet(),
                        Collections.emptyList()),
                mapOrNull(badgesDataMapper, productDetail.getBadges()),
                firstNonNull(productDetail.getVideo(), ""),
                firstNonNull(productDetail.getInstructionManual(), ""),
                firstNonNull(productDetail.getWarrantyCard(), ""),
                mapListOrDefault(warrantyDataMapper, productDetail.getWarranties(),
                        Collections.emptyList()),
                mapListOrDefault(additionalServiceDataMapper,
                        productDetail.getAdditionalServices(), Collections.emptyList()
                ),
                firstNonNull(productDetail.getAllergenStatement(), ""),
                firstNonNull(productDetail.getAllergens(), ""),
                firstNonNull(productDetail.getMarketingName(), ""),
                firstNonNull(productDetail.getHasVariant(), false),
                firstNonNull(productDetail.getIsRegional(), false),
                productDetail.getOnSaleDateTo(),
                productDetail.getOnSaleDateFrom(),
                firstNonNull(productDetail.getRestrictions(), Collections.emptyList()),
                firstNonNull(productDetail.getTransactional(), false),
                mapOrDefault(nutritionalInformationDataMapper,
                        productDetail.getNutritionalInformation(), Collections.emptyList()),
                mapListOrDefault(catalogItemCategoryDataMapper,
                        productDetail.getCategories(), Collections.emptyList()),
                mapListOrDefault(variantDataMapper, productDetail.getVariantOptions(),
                        Collections.emptyList()),
                relatedProducts,
                0,
                productDetail.getDisplayDateFrom(),
                productDetail.getDisplayDateTo(),
                productDetail.getPreOrderDate(),
                productDetail.getOnSaleDate(),
                productDetail.getManufacturerName(),
                productDetail.getDeliveryTimePeriod(),
                firstNonNull(productDetail.getHasRegionAssociated(), false),
                productDetail.getPdfAssets(),
                productDetail.getEnergyRating(),
                productDetail.getSpectrum(),
                productDetail.getNonFoodProduct(),
                firstNonNull(productDetail.getIsStoreStockInfoAvailable(), false),
                mapOrNull(socialChannelDataMapper,
                        firstNonNull(productDetail.getSocialMediaChannelEntity(),
                                new ResourceLink())),
                firstNonNull(productDetail.getIngredients(), ""),
                firstNonNull(productDetail.getIngredientStatement(), ""),
                firstNonNull(energyLabelHeader, ""),
                firstNonNull(productDetail.isEnergyClassLegacy(), false),
                firstNonNull(productDetail.getEnergyLabelImage(), ""),
                firstNonNull(productDetail.getEnergyRatingSheetLink(), ""),
                firstNonNull(productDetail.getLegalDisclaimerList(), Collections.emptyList()),
                firstNonNull(productDetail.getFormattedOnSaleDateFrom(), ""),
                firstNonNull(productDetail.getFormattedOnSaleDateTo(), ""),
                productDetail.getDeliveryClass()
        );

    }
}
