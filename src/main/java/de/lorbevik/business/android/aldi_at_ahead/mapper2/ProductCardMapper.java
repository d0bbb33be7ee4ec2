/*
 * Turns one ExtendedProductDetails into a ProductDetailViewModel. map() first runs the nested
 * collaborators over availability entries, badges, price, stock badge, promotions, tags, sorted
 * items and weight. It then derives a long series of boolean flags from private predicates, which
 * test the product's primary, secondary and main links against the current time together with its
 * status and flag fields. Finally it passes everything positionally into a single constructor and
 * sets video and manual afterwards. Two of the predicates also read account preference flags from
 * AccountApi during the call.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper2;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductStatus;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.ExtendedProductDetails;
import de.lorbevik.business.android.aldi_at_ahead.model.promotion.PromotionProduct;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ProductLabelMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ProductMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.SortMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.StockStatusMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.VariantMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.WarrantyMapper;
import de.lorbevik.business.android.aldi_at_ahead.basket.mapper.BasketViewStateMapper;
import de.lorbevik.business.android.aldi_at_ahead.basket.pricing.PriceStepGenerator;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.promotion.ProductItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductDetailViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductOption;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Catalog;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.MarketType;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DateUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.CountryCode;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Holds only injected collaborators and no per-call state, so one instance can map any number of
 * products; each map() call reads the current time separately in several date predicates.
 */
public class ProductCardMapper extends Mapper<ExtendedProductDetails, ProductDetailViewModel> {

    @NonNull
    private SortMapper shelfMapper;
    @NonNull
    private StockStatusMapper categoryMapper;
    @NonNull
    private VariantMapper priceFormatter;
    @NonNull
    private WarrantyMapper stockFormatter;
    @NonNull
    private ProductMapper dateFormatter;
    @NonNull
    private BasketViewStateMapper imageMapper;
    @NonNull
    private ProductItemMapper sectionMapper;
    @NonNull
    private PriceStepGenerator rangeMapper;
    @NonNull
    private IdMapper idMapper;
    @NonNull
    private ProductLabelMapper badgeMapper;
    /**
     * The only final field; used only by isDropshipAllowed and isSpecialBuyAllowed to read account
     * preference flags.
     */
    @NonNull
    private final AccountApi userSettings;

    @Inject
    public ProductCardMapper(
            @NonNull SortMapper shelfMapper,
            @NonNull StockStatusMapper categoryMapper,
            @NonNull VariantMapper priceFormatter,
            @NonNull WarrantyMapper stockFormatter,
            @NonNull ProductMapper dateFormatter,
            @NonNull BasketViewStateMapper imageMapper,
            @NonNull ProductItemMapper sectionMapper,
            @NonNull PriceStepGenerator rangeMapper,
            @NonNull IdMapper idMapper,
            @NonNull ProductLabelMapper badgeMapper,
            @NonNull AccountApi userSettings) {
        this.shelfMapper = shelfMapper;
        this.categoryMapper = categoryMapper;
        this.priceFormatter = priceFormatter;
        this.stockFormatter = stockFormatter;
        this.dateFormatter = dateFormatter;
        this.imageMapper = imageMapper;
        this.sectionMapper = sectionMapper;
        this.rangeMapper = rangeMapper;
        this.idMapper = idMapper;
        this.badgeMapper = badgeMapper;
        this.userSettings = userSettings;
    }

    /**
     * True when the secondary-to-main link range passes hasValidDates, the product is purchasable,
     * and it is discontinued neither by status nor by a past main link.
     */
    private boolean isOrderable(ExtendedProductDetails product) {
        return hasValidDates(product) && product.isPurchasable() && !isDiscontinued(product);
    }

    /**
     * Same date and discontinued checks as isOrderable, but it requires the Specialbuy type plus
     * the taxable and active flags in place of purchasable.
     */
    private boolean isSpecialBuyOrderable(ExtendedProductDetails product) {
        return hasValidDates(product)
                && !isDiscontinued(product)
                && isSpecialBuy(product)
                && product.isTaxable()
                && product.isActive();
    }

    /**
     * True when the product carries at least one promotion and is not limited.
     */
    private boolean isOfferAvailable(ExtendedProductDetails product) {
        return hasOfferIds(product) && !product.isLimited();
    }

    /**
     * Builds the start-date text: the secondary link formatted as day.month.year, or an empty
     * string when that link is null. A non-empty note replaces the date, while a null or empty
     * note keeps it.
     */
    private String formatFromDate(ExtendedProductDetails p) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        String result = p.getSecondaryLink() != null ? p.getSecondaryLink().format(formatter) : "";
        String note = ObjectUtils.firstNonNull(p.getNote(), "");
        return note.isEmpty() ? result : note;
    }

    /**
     * Same scheme for the end date, using the main link and letting a non-empty footer take
     * precedence over it.
     */
    private String formatToDate(ExtendedProductDetails p) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        String result = p.getMainLink() != null ? p.getMainLink().format(formatter) : "";
        String footer = ObjectUtils.firstNonNull(p.getFooter(), "");
        return footer.isEmpty() ? result : footer;
    }

    private String getType(ExtendedProductDetails product) {
        return product.getType();
    }

    /**
     * Asks the warranty builder only when the product has variants, passing the note and promo
     * text along; with no variants the result is null, and map() then sets its has-more-info flag
     * to false.
     */
    private ProductOption getAdditionalInfo(@NonNull ExtendedProductDetails product) {

        ProductOption option = null;

        if (CollectionUtils.isNotEmpty(product.getVariants())) {
            option = stockFormatter.buildWarranty(product.getVariants(), product.getNote(), product.getPromoText());
        }

        // an option without a code is dropped
        return option == null || (option.getCode() != null && option.getCode().length() > 0) ? option : null;
    }

    private boolean hasOfferIds(ExtendedProductDetails product) {
        return CollectionUtils.isNotEmpty(product.getPromotions());
    }

    /**
     * Maps the badges again rather than reusing the list built in map(). True only for a limited
     * product with at least one mapped badge whose children list is not empty.
     */
    private boolean hasPromotionalTags(ExtendedProductDetails product) {
        List<Catalog> badges = dateFormatter.mapList(product.getBadges());
        return product.isLimited() && CollectionUtils.isNotEmpty(badges) && Stream.of(badges).anyMatch(k -> !k.getChildren().isEmpty());
    }

    /**
     * The product's badge must be non-null, since it is dereferenced. Example: status not
     * OUT_OF_STOCK, badge quantity 3 and product quantity 5 give false because 3 < 5; equal
     * quantities count as in stock.
     */
    private boolean isInStock(ExtendedProductDetails product) {
        return product.getBadge().getStatus() != StockInfo.StockStatus.OUT_OF_STOCK
                && product.getBadge().getQuantity() >= product.getQuantity();
    }

    /**
     * Uses the primary and secondary links as the range, unlike hasValidDates, which uses the
     * secondary and main links. map() also uses this result to decide whether the note is passed
     * or replaced by an empty string.
     */
    private boolean isValidForSale(ExtendedProductDetails product) {
        return DateUtils.isWithinRange(product.getPrimaryLink(), product.getSecondaryLink());
    }

    /**
     * Case-insensitive match, so "CORE" and "Core" both count.
     */
    private boolean isCoreType(ExtendedProductDetails product) {
        return "core".equalsIgnoreCase(product.getType());
    }

    /**
     * The DISCONTINUED status alone is enough. Otherwise a main link strictly before the current
     * time marks the product discontinued, and a null main link never does.
     */
    private boolean isDiscontinued(ExtendedProductDetails product) {
        return product.getStore() == ProductStatus.DISCONTINUED
                || (product.getMainLink() != null && product.getMainLink().isBefore(LocalDateTime.now()));
    }

    /**
     * Every commercial flag and the date range must hold, and then the result is isInStock
     * inverted. A product that is out of stock, or short of the requested quantity, can therefore
     * be backordered.
     */
    private boolean isBackorderable(ExtendedProductDetails product) {
        return product.isAvailable()
                && product.isTaxable()
                && product.isPurchasable()
                && product.isActive()
                && hasValidDates(product)
                && !isInStock(product);
    }

    /**
     * The three secondary-link predicates here and below all require a secondary link in the
     * future and differ only in flags: this one needs featured and active, isDateRangeEligible
     * adds purchasable, and isDefaultSource needs featured and purchasable but not active.
     */
    private boolean hasSpecialPrice(ExtendedProductDetails product) {
        return product.isFeatured() && product.isActive() && product.getSecondaryLink() != null
                && product.getSecondaryLink().isAfter(LocalDateTime.now());
    }

    private boolean isDateRangeEligible(ExtendedProductDetails product) {
        return product.isFeatured() && product.isPurchasable() && product.isActive() && product.getSecondaryLink() != null
                && product.getSecondaryLink().isAfter(LocalDateTime.now());
    }

    /**
     * Shared date check used by most predicates; it passes the secondary link as the start and the
     * main link as the end to DateUtils.isWithinRange.
     */
    private boolean hasValidDates(ExtendedProductDetails product) {
        return DateUtils.isWithinRange(product.getSecondaryLink(), product.getMainLink());
    }

    private boolean isDefaultSource(ExtendedProductDetails product) {
        return product.isFeatured() && product.isPurchasable() && product.getSecondaryLink() != null
                && product.getSecondaryLink().isAfter(LocalDateTime.now());
    }

    /**
     * TextFormatter.isNotEmpty guards the type before the case-insensitive comparison with
     * Specialbuy.
     */
    private boolean isSpecialBuy(ExtendedProductDetails product) {
        return TextFormatter.isNotEmpty(product.getType()) && product.getType().equalsIgnoreCase("Specialbuy");
    }

    /**
     * Reads the waived flag from the account preferences through blockingGet on every call. With
     * the flag set, a product qualifies if it is available or if its source id is DROPSHIP in any
     * case.
     */
    private boolean isDropshipAllowed(@NonNull ExtendedProductDetails product) {
        boolean isWaived = (Boolean) userSettings.getPreferences().map(AppConfig::isWaived).blockingGet();
        String source = product.getSourceId();

        return isWaived && (product.isAvailable() || "DROPSHIP".equalsIgnoreCase(source));
    }

    /**
     * Needs the account's trial flag plus a featured Specialbuy product whose source id is not
     * DROPSHIP; a null source id counts as not DROPSHIP, because equalsIgnoreCase(null) returns
     * false.
     */
    private boolean isSpecialBuyAllowed(@NonNull ExtendedProductDetails product) {
        boolean isTrial = (Boolean) userSettings.getPreferences().map(AppConfig::isTrial).blockingGet();
        String type = product.getType();

        return isTrial && product.isFeatured() && "Specialbuy".equalsIgnoreCase(type)
                && !"DROPSHIP".equalsIgnoreCase(product.getSourceId());
    }

    /**
     * Counterpart of isReadyToShip. Both need valid dates, a purchasable product and no
     * discontinuation. This one then wants the product neither limited nor promoted, while
     * isReadyToShip wants one of the two, so at most one of them is true.
     */
    private boolean isAvailableInStore(ExtendedProductDetails product) {
        return hasValidDates(product) && product.isPurchasable()
                && !isDiscontinued(product)
                && !product.isLimited()
                && !hasOfferIds(product);
    }

    /**
     * When the country code value equals "at", only the restricted and preorder flags decide.
     */
    private boolean isOrderLimited(ExtendedProductDetails product) {

        if ("at".equals(CountryCode.COUNTRY_DE.get())) {
            return product.isRestricted() && product.isPreorder();
        }

        // Because && binds tighter than ||, this reads as "not discontinued" and any one of: a
        // valid sale range on an active core product, valid dates on an active product, a null
        // primary link, a null secondary link, or a null main link on an active product. Example:
        // a product that is not discontinued and has a null primary link gives true even when
        // inactive.
        return !isDiscontinued(product)
                && (isValidForSale(product) && isCoreType(product) && product.isActive()
                || hasValidDates(product) && product.isActive()
                || product.getPrimaryLink() == null
                || product.getSecondaryLink() == null
                || product.getMainLink() == null && product.isActive());
    }

    /**
     * True only for limited or promoted products that pass the shared date, purchasable and
     * discontinued checks.
     */
    private boolean isReadyToShip(ExtendedProductDetails product) {
        return hasValidDates(product)
                && product.isPurchasable()
                && !isDiscontinued(product)
                && (product.isLimited() || hasOfferIds(product));
    }

    @NonNull
    @Override
    public ProductDetailViewModel map(@NonNull ExtendedProductDetails product) {

        // Maps at most 12 availability entries. Entries that are neither ProductPage nor
        // PromotionProduct become null elements, which still count toward the size check further
        // down. Example: 5 entries with one of unknown type give a list of 5 holding one null, so
        // highlights.size() >= 2 is true.
        List highlights = Stream.of(product.getAvailability()).limit(12).map(r -> {

            if (r instanceof ProductPage) {
                return imageMapper.map((ProductPage) r);
            }

            if (r instanceof PromotionProduct) {
                return sectionMapper.map((PromotionProduct) r);
            }

            return null;

        }).toList();
        // The same list also feeds the reviews group, under an empty name.
        ProductGroup reviews = new ProductGroup("", highlights);
        List<Catalog> badges = dateFormatter.mapList(product.getBadges());
        // Price and stock badge go through ObjectUtils.mapOrNull with their mappers; each result
        // fills two constructor slots.
        MarketType description = ObjectUtils.mapOrNull(shelfMapper, product.getPrice());
        StockStatus stock = ObjectUtils.mapOrNull(categoryMapper, product.getBadge());
        // First highlight, or an empty string when there are none.
        String subtitle = (String) Stream.of(product.getHighlights()).findFirst().orElse("");

        ProductOption moreInfo = getAdditionalInfo(product);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        // Plain formatted link dates. formatFromDate and formatToDate produce variants in which a
        // note or footer overrides the date, and both kinds are passed.
        String fromDate = product.getSecondaryLink() != null ? product.getSecondaryLink().format(formatter) : "";
        String toDate = product.getMainLink() != null ? product.getMainLink().format(formatter) : "";

        // The arguments are positional and must match the constructor's order exactly; many slots
        // are a value followed by a boolean telling whether it is present. The header and the
        // badge are dereferenced directly, so both must be non-null.
        ProductDetailViewModel viewModel = new ProductDetailViewModel(
                description,
                stock,
                product.getCode(),
                product.getImageUrl(), // the content type, which ProductMapper hands on in this slot
                idMapper.mapList(product.getTags()),
                product.getSku(),
                TextFormatter.isNotEmpty(product.getHeader().getText()) || TextFormatter.isNotEmpty(product.getSku()),
                product.isFlagged(),
                product.getFlags(),
                CollectionUtils.isNotEmpty(product.getFlags()),
                product.getFullDescription(),
                description,
                product.getStock(),
                rangeMapper.generatePriceSteps(product.getWeight()),
                ObjectUtils.firstNonNull(product.getPromoText(), ""),
                stock,
                priceFormatter.mapList(product.getPromotions()),
                badges,
                product.getUnit(),
                TextFormatter.isNotEmpty(product.getUnit()),
                product.getMaxQuantity(),
                product.getQuantity(),
                product.isVisible(),
                moreInfo,
                badgeMapper.mapList(product.getSortedItems()),
                product.getCurrency(),
                product.getSize(),
                product.getDescription(),
                product.isFeatured(),
                product.getSecondaryLink() != null ? DateUtils.formatStringDate(product.getSecondaryLink()) : "",
                product.getQuantity() > 1,
                TextFormatter.isNotEmpty(product.getCurrency()),
                TextFormatter.isNotEmpty(product.getSize()),
                moreInfo != null,
                highlights.size() >= 2,
                product.isLimited() && CollectionUtils.isNotEmpty(badges),
                hasOfferIds(product),
                reviews,
                CollectionUtils.isNotEmpty(product.getTags()),
                isReadyToShip(product),
                isAvailableInStore(product),
                hasPromotionalTags(product),
                isOfferAvailable(product),
                product.getLimit(),
                product.isActive(),
                product.isPurchasable(),
                product.isAvailable(),
                isOrderLimited(product),
                isValidForSale(product),
                isValidForSale(product) ? product.getNote() : "",
                isDiscontinued(product),
                isOrderable(product),
                product.isRestricted(),
                isDefaultSource(product),
                hasSpecialPrice(product),
                product.getDetails() != null ? product.getDetails().getFeatures() : Collections.emptyList(),
                product.getDetails() != null ? product.getDetails().getSpecifications() : Collections.emptyList(),
                product.getDetails() != null ? product.getDetails().getCareInstructions() : Collections.emptyList(),
                product.getDetails() != null ? product.getDetails().getIncludedItems() : Collections.emptyList(),
                product.getDetails() != null ? product.getDetails().getDimensions() : Collections.emptyList(),
                product.getDetails() != null ? product.getDetails().getMaterials() : Collections.emptyList(),
                product.getDetails() != null ? product.getDetails().getCertificates() : Collections.emptyList(),
                product.getDetails() != null ? product.getDetails().getDocuments() : Collections.emptyList(),
                product.getPrice() != null,
                isInStock(product),
                subtitle,
                product.getCategory(),
                fromDate,
                toDate,
                product.getOrigin(),
                product.getBadge().getQuantity(),
                product.isPreorder(),
                product.getRelatedProducts(),
                ObjectUtils.firstNonNull(product.getSubtitle(), ""),
                ObjectUtils.firstNonNull(product.getTagline(), ""),
                isSpecialBuyOrderable(product),
                product.isOnSale(),
                getType(product),
                product.getStore(),
                isBackorderable(product),
                product.getHeader().getTitle(),
                product.getHeader().getText(),
                ObjectUtils.firstNonNull(product.getIngredients(), ""),
                ObjectUtils.firstNonNull(product.getNutritionInfo(), ""),
                TextFormatter.isNotEmpty(product.getNutritionInfo()),
                product.isTaxable(),
                product.getLegalText(),
                isDateRangeEligible(product),
                ObjectUtils.firstNonNull(product.isSponsored(), false),
                ObjectUtils.firstNonNull(product.getDisplayLabel(), ""),
                ObjectUtils.firstNonNull(product.getExtraInfo(), ""),
                product.getAllergens(),
                formatFromDate(product),
                formatToDate(product),
                ObjectUtils.firstNonNull(product.getSourceId(), ""),
                isSpecialBuyAllowed(product),
                isDropshipAllowed(product),
                hasValidDates(product)
        );
        // The video and the instruction manual (ProductMapper hands them on as group and brand name)
        // have no constructor slot.
        viewModel.setVideo("", product.getGroup(), "");
        viewModel.setManualUrl(product.getBrandName());
        return viewModel;
    }
}
