/*
 * Converts a ProductPage into a ProductListItem for list display. map first refreshes the price
 * fields from the page's product, or resets them when there is none. It then returns a reduced
 * item for active pages, another reduced item for visible ones, and otherwise the full item from
 * buildViewState. The full item combines those fields with flags derived from the page's primary
 * and secondary dates, its stock info, the shared CartManager basket and two preference flags
 * fetched synchronously from AccountApi. updateBasketQuantity stores the basket count on the page
 * and later helpers read it back, so their order inside buildViewState matters.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductStatus;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.FilterOptions;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DateUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.basket.StateTransition;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.basket.pricing.PriceStepGenerator;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartManager;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import org.threeten.bp.LocalDateTime;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Maps a ProductPage to a ProductListItem. The price fields below are instance state. map writes
 * them through populatePriceFields and buildViewState reads them, so one instance must not map two
 * pages at once. When a page has no product, the fields are reset to their default values.
 */
public class BasketViewStateMapper extends Mapper<ProductPage, ProductListItem> {
    /**
     * Only promoText resets to null; every other field resets to the same empty string, 0 or false
     * it starts with. priceText, pricePerUnitText and labelKey only decide which labels
     * populatePriceFields builds and are not passed to the item.
     */
    String promoText = null;
    String unitPriceLabel = "";
    String pricePerUnitLabel = "";
    String priceText = "";
    String pricePerUnitText = "";
    String labelKey = "";
    double pricePerUnit = 0;
    String unitOfMeasure = "";

    String quantityLabel = "";
    String basePrice = "";
    boolean isFromPrice = false;
    String currency = "";
    String unit = "";

    @NonNull
    private final AccountApi configStore;

    @NonNull
    private PriceStepGenerator priceCalculator;

    @Inject
    public BasketViewStateMapper(@NonNull PriceStepGenerator priceCalculator, @NonNull AccountApi configStore) {
        this.priceCalculator = priceCalculator;
        this.configStore = configStore;

    }

    /**
     * Reads the cart quantity that updateBasketQuantity stored on the page, so it must run after
     * that call: 0 gives COLLAPSED and any other count gives COUNTEREXPANDED.
     */
    private StateTransition basketButtonState(ProductPage page) {
        return new StateTransition(page.getCartQuantity() == 0
                ? BasketButton.ButtonState.COLLAPSED
                : BasketButton.ButtonState.COUNTEREXPANDED, null);
    }

    private boolean canAddToBasket(ProductPage page) {
        return page.isExpanded();
    }

    private boolean isPurchasable(ProductPage page) {
        return isSellable(page);
    }

    /**
     * Tries tags, then categories, brands and labels, and returns the first element of the first
     * non-empty list; null options or all lists empty give an empty string. For example, empty
     * tags with categories ["a", "b"] give "a".
     */
    private String getFirstTag(@Nullable FilterOptions tags) {
        return tags != null && CollectionUtils.isNotEmpty(tags.getTags())
                ? tags.getTags().get(0)
                : tags != null && CollectionUtils.isNotEmpty(tags.getCategories())
                ? tags.getCategories().get(0)
                : tags != null && CollectionUtils.isNotEmpty(tags.getBrands())
                ? tags.getBrands().get(0)
                : tags != null && CollectionUtils.isNotEmpty(tags.getLabels())
                ? tags.getLabels().get(0)
                : "";
    }

    /**
     * Constructor arguments are evaluated left to right, so updateBasketQuantity runs before
     * hasExtraPackLimit, isQuantityLimited and basketButtonState, which read the page's cart
     * quantity; moving it later would give them the previous count. The stock info is dereferenced
     * here, so it must not be null.
     */
    private ProductListItem buildViewState(@NonNull ProductPage page) {
        return new ProductListItem(page.isAvailable(),
                page.getName(),
                page.getBrand(),
                page.getSize(),
                ObjectUtils.firstNonNull(page.getDescription(), ""),
                pricePerUnit,
                unitOfMeasure,
                basePrice,
                promoText,
                unitPriceLabel,
                quantityLabel,
                isFromPrice,
                getFirstTag(page.getUnit()),
                priceCalculator.generatePriceStepsRounded(page.getPrice(), false),
                page.isLimited(),
                page.getQuantity(),
                page.getMinQuantity(),
                page.getMaxQuantity(),
                page.isExpanded(),
                page.isFlagged(),
                updateBasketQuantity(page),
                canShowAddButton(page),
                hasExtraPackLimit(page),
                isStandardOrderable(page),
                isPricedByWeight(page),
                isPurchasable(page),
                isUnavailable(page),
                isPricedByWeight(page) ? DateUtils.formatAvailabilityDate(page.getPrimarySettings()) : "",
                page.getProduct() != null,
                isQuantityLimited(page),
                page.getStockInfo().getQuantity(),
                basketButtonState(page),
                page.isOnSale(),
                canAddToBasket(page),
                page.getBrandName(),
                isPricedByWeight(page),
                ObjectUtils.firstNonNull(page.getUnitPriceText(), ""),
                ObjectUtils.firstNonNull(page.getSizeText(), ""),
                currency,
                unit,
                pricePerUnitLabel,
                page.isFeatured(),
                page.isEditable(),
                page.isSelectable(),
                page.isPurchasable(),
                page.getStatus(),
                ObjectUtils.firstNonNull(page.isPreorder(), false),
                ObjectUtils.firstNonNull(page.getDeliveryInfo(), ""),
                ObjectUtils.firstNonNull(page.getReturnInfo(), ""),
                ObjectUtils.firstNonNull(page.getCategoryName(), ""),
                ObjectUtils.firstNonNull(page.getCategoryId(), ""),
                page.getFootnote(),
                page.getTermsText(),
                page.isReviewable(),
                isSpecialBuy(page),
                isDropshipEligible(page));
    }

    // Sums the quantities of the non-promotional basket entries matching this product.
    private int updateBasketQuantity(ProductPage page) {
        // An entry matches when the page name equals the item's image URL or its name, and entries
        // with a non-null title are skipped. Reducing from 0 yields 0 when nothing matches, and
        // two matching entries with step quantities 2 and 3 give 5.
        Integer quantity = Stream.of(CartManager.getInstance().getItems())
                .filter(item -> page.getName().equals(item.getItem().getImageUrl()) || page.getName().equals(item.getItem().getName()))
                .filter(item -> item.getItem().getTitle() == null)
                .map(item -> item.getItem().getStepQuantity())
                .reduce(0, (integer, integer1) -> integer.intValue() + integer1.intValue());
        // Storing the sum on the page lets basketButtonState and isQuantityLimited read the same
        // count later in buildViewState.
        page.setCartQuantity(quantity);
        return page.getCartQuantity();
    }

    /**
     * An OUT_OF_STOCK status returns false first, whatever the quantity. A quantity of 0 or below
     * also yields false, because isLimited is only set once stock is positive.
     */
    private boolean isQuantityLimited(ProductPage page) {
        boolean isLimited = false;
        boolean inStock = page.getStockInfo().getQuantity() > 0;

        if (page.getStockInfo().getStatus() == StockInfo.StockStatus.OUT_OF_STOCK) {
            return false;
        }

        if (inStock) {
            isLimited = true;
            // On sale, the limit holds while the basket is below stock: stock 5 with 4 in the cart
            // gives true, and with 5 in the cart gives false.
            if (page.isOnSale()) {
                if (page.getCartQuantity() < page.getStockInfo().getQuantity()) {
                    return isLimited;
                }
                return false;
            } else {
                // Otherwise stock must reach the minimum quantity: stock 3 with minimum 4 gives
                // false, and stock 4 gives true.
                if (page.getStockInfo().getQuantity() >= page.getMinQuantity()) {
                    return isLimited;
                }
                return false;
            }
        } else {
            return isLimited;
        }
    }

    /**
     * True when DateUtils.isWithinRange accepts the primary and secondary settings; isSellable
     * requires this to be true.
     */
    private boolean isPriceInvalid(ProductPage page) {
        return DateUtils.isWithinRange(page.getPrimarySettings(), page.getSecondarySettings());
    }

    /**
     * True when the primary settings date lies in the future per DateUtils.isInFuture. Such a page
     * is never sellable, and only such a page gets a formatted availability date in
     * buildViewState.
     */
    private boolean isPricedByWeight(ProductPage page) {
        return DateUtils.isInFuture(page.getPrimarySettings());
    }

    /**
     * Expects a non-null product, which map checks before calling.
     */
    private void populatePriceFields(@NonNull ProductPage page) {
        if (CollectionUtils.isNotEmpty(page.getProduct().getTags())) {
            promoText = page.getProduct().getTags().get(0);
        } else {
            promoText = null;
        }

        priceText = ObjectUtils.firstNonNull(page.getProduct().getCategory(), "");
        labelKey = ObjectUtils.firstNonNull(page.getProduct().getPromoText(), "");

        pricePerUnitText = ObjectUtils.firstNonNull(page.getProduct().getUnit(), "");

        // Both the promo text and the category must be non-empty. A promo of "1 kg" with a
        // category of "2.99" gives "1 kg = 2.99", and either one missing gives an empty label.
        if (!labelKey.isEmpty() && !priceText.isEmpty()) {
            unitPriceLabel = String.format(Locale.getDefault(), "%s = %s",
                    ObjectUtils.firstNonNull(page.getProduct().getPromoText(), ""),
                    ObjectUtils.firstNonNull(page.getProduct().getCategory(), ""));
        } else {
            unitPriceLabel = "";
        }

        // With promo text and a unit the label is "promo = unit", with only a unit it is the unit
        // alone, and without a unit it is empty even when promo text exists.
        if (!pricePerUnitText.isEmpty() && labelKey != null && !labelKey.isEmpty()) {
            pricePerUnitLabel = String.format(Locale.getDefault(), "%s = %s",
                    ObjectUtils.firstNonNull(page.getProduct().getPromoText(), ""),
                    ObjectUtils.firstNonNull(page.getProduct().getUnit(), ""));
        } else if (!pricePerUnitText.isEmpty()) {
            pricePerUnitLabel = ObjectUtils.firstNonNull(page.getProduct().getUnit(), "");
        } else {
            pricePerUnitLabel = "";
        }

        pricePerUnit = page.getProduct().getPrice();
        unitOfMeasure = page.getProduct().getId();
        basePrice = page.getProduct().getDescription();
        quantityLabel = page.getProduct().getUnitLabel();
        currency = page.getProduct().getWeight();
        unit = page.getProduct().getSize();
        page.getProduct().getPrice();
        // Calling equalsIgnoreCase on the literal makes a null brand give false rather than throw;
        // "from" in any letter case gives true.
        isFromPrice = "FROM".equalsIgnoreCase(page.getProduct().getBrand());
    }

    /**
     * A minimum quantity of 0 or below rules the limit out before isQuantityLimited is consulted.
     */
    private boolean hasExtraPackLimit(ProductPage page) {
        return page.getMinQuantity() > 0 && isQuantityLimited(page);
    }

    /**
     * Requires a collapsed page, while isStandardOrderable requires an expanded one, so the two
     * are never both true for the same page.
     */
    private boolean canShowAddButton(ProductPage page) {
        return !page.isExpanded()
                && isSellable(page)
                && !hasSubstitutes(page);
    }

    /**
     * blockingGet waits on the calling thread for the preferences, once per mapped page. The
     * waived flag must be set; then a reviewable page qualifies, or one whose terms text is
     * DROPSHIP in any letter case, with TextFormatter.isNotEmpty checked before equalsIgnoreCase.
     */
    private boolean isDropshipEligible(@NonNull ProductPage productPage) {
        boolean hasDropship = configStore.getPreferences().map(AppConfig::isWaived).blockingGet();
        String deliveryType = productPage.getTermsText();

        return hasDropship && (productPage.isReviewable() || TextFormatter.isNotEmpty(deliveryType) && deliveryType.equalsIgnoreCase("DROPSHIP"));
    }

    /**
     * Also waits on the calling thread for the preferences. All four conditions must hold: the
     * trial flag, a purchasable page, a footnote of Specialbuy in any letter case, and terms text
     * other than DROPSHIP, so a DROPSHIP page never counts here.
     */
    private boolean isSpecialBuy(@NonNull ProductPage productPage) {
        boolean hasSpecialBuy = configStore.getPreferences().map(AppConfig::isTrial).blockingGet();
        String buyType = productPage.getFootnote();
        return hasSpecialBuy
                && productPage.isPurchasable()
                && buyType.equalsIgnoreCase("Specialbuy")
                && !productPage.getTermsText().equalsIgnoreCase("DROPSHIP");
    }

    private boolean isStandardOrderable(ProductPage page) {
        return page.isExpanded() && isSellable(page);
    }

    /**
     * All four must hold: the primary date is not in the future, isPriceInvalid is true, the page
     * is selectable, and it is not unavailable.
     */
    private boolean isSellable(ProductPage productPage) {
        return !isPricedByWeight(productPage) && isPriceInvalid(productPage) && productPage.isSelectable() && !isUnavailable(productPage);
    }

    /**
     * A discontinued status alone is enough. Otherwise, a secondary date before now makes the page
     * unavailable, and a null secondary date does not.
     */
    private boolean isUnavailable(ProductPage productPage) {
        return productPage.getStatus() == ProductStatus.DISCONTINUED || productPage.getSecondarySettings() != null && productPage.getSecondarySettings().isBefore(LocalDateTime.now());
    }

    /**
     * Any non-null, non-empty brand name counts, and it keeps canShowAddButton false.
     */
    public boolean hasSubstitutes(ProductPage page) {
        return page.getBrandName() != null && !page.getBrandName().isEmpty();
    }

    @NonNull
    @Override
    public ProductListItem map(@NonNull ProductPage page) {
        // Without a product the price fields are reset so no values from the last page remain.
        if (page.getProduct() != null) {
            populatePriceFields(page);
        } else {
            promoText = null;
            unitPriceLabel = "";
            pricePerUnitLabel = "";
            priceText = "";
            pricePerUnitText = "";
            labelKey = "";
            pricePerUnit = 0;
            unitOfMeasure = "";
            quantityLabel = "";
            basePrice = "";
            isFromPrice = false;
            currency = "";
            unit = "";
        }
        // The active check comes before the visible one, so a page that is both gets the active
        // layout. Neither reduced item goes through buildViewState, so the page's cart quantity is
        // not refreshed and no preferences are fetched, even though the price fields were just
        // updated.
        if (page.isActive()) {
            // Packaging fills the slot that the visible layout fills with the summary. The two
            // booleans after the size text carry isActive here and isVisible below.
            return new ProductListItem(false,
                    page.getName(),
                    "",
                    page.getPackaging(),
                    "",
                    null,
                    0,
                    false,
                    "",
                    page.getOrigin(),
                    page.getSizeText(),
                    page.isActive(),
                    false,
                    page.getStatus(),
                    ObjectUtils.firstNonNull(page.isPreorder(), false),
                    ObjectUtils.firstNonNull(page.getDeliveryInfo(), ""),
                    ObjectUtils.firstNonNull(page.getReturnInfo(), ""),
                    false,
                    false);
        }

        if (page.isVisible()) {
            return new ProductListItem(false,
                    page.getName(),
                    "",
                    page.getSummary(),
                    "",
                    null,
                    0,
                    false,
                    "",
                    page.getOrigin(),
                    page.getSizeText(),
                    false,
                    page.isVisible(),
                    page.getStatus(),
                    ObjectUtils.firstNonNull(page.isPreorder(), false),
                    ObjectUtils.firstNonNull(page.getDeliveryInfo(), ""),
                    ObjectUtils.firstNonNull(page.getReturnInfo(), ""),
                    false,
                    false);
        } else {
            return buildViewState(page);
        }
    }
}
