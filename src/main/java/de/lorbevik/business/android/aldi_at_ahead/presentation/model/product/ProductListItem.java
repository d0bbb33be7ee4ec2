/*
 * View model for one row of a product list. A row is either a full product with prices, order
 * limits, stock and button flags, or a header or sub-header row built by the second constructor or
 * the two factory methods. Button visibility and enablement are worked out on each call from
 * quantity, order limits, stock and whether an external product link exists; a non-empty link
 * suppresses the add, bundle and options buttons. Quantity, stock and add-button state are the
 * mutable, observable parts, and their setters notify data binding so that the dependent getters
 * are read again.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductStatus;
import de.lorbevik.business.android.aldi_at_ahead.basket.StateTransition;
import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;
import de.lorbevik.business.android.aldi_at_ahead.utils.CountryCode;

public class ProductListItem extends ProductItem {
    /**
     * Neither constructor sets this, so it stays false until setDisplaySectionHeader is called,
     * and that setter does not notify bindings.
     */
    private boolean displaySectionHeader;
    private double price;
    @NonNull
    private String formattedPrice;
    @Nullable
    private String depositPrice;
    @Nullable
    private String previousPrice;
    @Nullable
    private String pricePerUnit;
    @Nullable
    private String salesUnit;
    private boolean bundle;
    @Nullable
    private String badge;
    private boolean taxIncluded;
    /**
     * Order limits that isAddButtonEnabled, isAddBundleButtonEnabled and isShowMaxAmountReached
     * compare quantity against.
     */
    private int minOrderQuantity;
    private int maxOrderQuantity;
    private boolean hasVariants;
    /**
     * Current quantity for this row; it changes only through setQuantity, which refreshes the
     * bindings derived from it.
     */
    private int quantity;
    private boolean showAddButton;
    private boolean showAddBundleButton;
    private boolean showOptionsButton;
    private boolean showComingSoonLabel;
    /**
     * Master switch for isAddButtonEnabled: when false, adding is disabled whatever the stock or
     * quantity.
     */
    private boolean enableCTAButtons;
    private boolean showDiscontinuedLabel;
    @NonNull
    private String comingSoonDate;
    private boolean showPrice;
    private boolean hasStock;
    /**
     * Exposed as getAvailableStock and compared with minOrderQuantity in isAddButtonEnabled.
     */
    private int stockLevel;
    @NonNull
    private StateTransition addButtonState;
    private boolean isPinProductInBasket;
    private boolean displayOptionsButton;
    private boolean isHeaderCell;
    private boolean displayMoreInformationBtn;
    @NonNull
    private String preiskickFormattedPrice;
    @NonNull
    private String formattedPreiskickComparisionPrice;
    @NonNull
    private String formattedPreiskickWasPrice;
    private boolean isRegional;
    private boolean isInStore;
    private boolean isOnline;
    private boolean isSpecialBuyProduct;
    /**
     * Final, so both constructors must assign it.
     */
    private final ProductStatus approvalStatus;
    @NonNull
    private String formattedOnSaleDateFrom;
    @NonNull
    private String formattedOnSaleDateTo;
    private String productClass;
    private String deliveryClass;
    private boolean isDropShipProducts;

    /**
     * Only the header constructor sets these; product rows leave them at their defaults.
     */
    private boolean isSubHeaderCell;
    private String headerId;
    private String headerText;
    private String subHeaderText;

    /**
     * Full product row constructor. It forces isHeaderCell to false, and its assignments to
     * externalPDPLink, energyRating and spectrum after super repeat values the superclass already
     * stored in the same protected fields.
     */
    public ProductListItem(
            boolean averageRatingVisible,
            @NonNull String code,
            @NonNull String contentType,
            @NonNull String name,
            @Nullable String imageUrl,
            double price,
            @NonNull String formattedPrice,
            @Nullable String depositPrice,
            @Nullable String previousPrice,
            @Nullable String pricePerUnit,
            @Nullable String salesUnit,
            boolean bundle,
            @Nullable String badge,
            @Nullable StarRating averageRating,
            boolean taxIncluded,
            int totalStarRating,
            int minOrderQuantity,
            int maxOrderQuantity,
            boolean hasVariants,
            boolean saved,
            int quantity,
            boolean showAddButton,
            boolean showAddBundleButton,
            boolean showOptionsButton,
            boolean showComingSoonLabel,
            boolean enableCTAButtons,
            boolean showDiscontinuedLabel,
            @Nullable String comingSoonDate,
            boolean showPrice,
            boolean hasStock,
            int stockLevel,
            @NonNull StateTransition addButtonState,
            boolean isPinProductInBasket,
            boolean displayOptionsButton,
            String externalPDPLink,
            boolean displayMoreInformationBtn,
            String energyRating,
            String spectrum,
            @NonNull String preiskickFormattedPrice,
            @NonNull String formattedPreiskickWasPrice,
            @NonNull String formattedPreiskickComparisionPrice,
            boolean isRegional,
            boolean isInStore,
            boolean isOnline,
            boolean isSpecialBuyProduct,
            ProductStatus approvalStatus,
            boolean isEnergyClassLegacy,
            String energyLabelImage,
            String energyRatingSheetLink,
            @NonNull String formattedOnSaleDateFrom, @NonNull String formattedOnSaleDateTo, @NonNull String productClass,
            @NonNull String deliveryClass, boolean isDropShipProducts,
            boolean shouldShowSpecialBuyAvailability,
            boolean shouldShowDropShipAvailability) {

        super(averageRatingVisible,
                code, contentType, name, imageUrl,
                averageRating, totalStarRating,
                saved, externalPDPLink, energyRating,
                spectrum, isEnergyClassLegacy, energyLabelImage, energyRatingSheetLink,
                shouldShowSpecialBuyAvailability, shouldShowDropShipAvailability);

        this.price = price;
        this.formattedPrice = formattedPrice;
        this.depositPrice = depositPrice;
        this.previousPrice = previousPrice;
        this.pricePerUnit = pricePerUnit;
        this.salesUnit = salesUnit;
        this.bundle = bundle;
        this.badge = badge;
        this.taxIncluded = taxIncluded;
        this.minOrderQuantity = minOrderQuantity;
        this.maxOrderQuantity = maxOrderQuantity;
        this.hasVariants = hasVariants;
        this.quantity = quantity;
        this.showAddButton = showAddButton;
        this.showAddBundleButton = showAddBundleButton;
        this.showOptionsButton = showOptionsButton;
        this.showComingSoonLabel = showComingSoonLabel;
        this.enableCTAButtons = enableCTAButtons;
        this.showDiscontinuedLabel = showDiscontinuedLabel;
        this.comingSoonDate = comingSoonDate;
        this.showPrice = showPrice;
        this.hasStock = hasStock;
        this.stockLevel = stockLevel;
        this.addButtonState = addButtonState;
        this.isPinProductInBasket = isPinProductInBasket;
        this.displayOptionsButton = displayOptionsButton;
        this.externalPDPLink = externalPDPLink;
        this.isHeaderCell = false;
        this.displayMoreInformationBtn = displayMoreInformationBtn;
        this.energyRating = energyRating;
        this.spectrum = spectrum;
        this.preiskickFormattedPrice = preiskickFormattedPrice;
        this.formattedPreiskickComparisionPrice = formattedPreiskickComparisionPrice;
        this.formattedPreiskickWasPrice = formattedPreiskickWasPrice;
        this.isRegional = isRegional;
        this.isInStore = isInStore;
        this.isOnline = isOnline;
        this.isSpecialBuyProduct = isSpecialBuyProduct;
        this.approvalStatus = approvalStatus;
        this.formattedOnSaleDateFrom = formattedOnSaleDateFrom;
        this.formattedOnSaleDateTo = formattedOnSaleDateTo;
        this.productClass = productClass;
        this.deliveryClass = deliveryClass;
        this.isDropShipProducts = isDropShipProducts;
    }

    /**
     * Header row constructor: headerText becomes the item name and badge fills the superclass
     * imageUrl slot. Price, order limits, stock and button fields keep Java defaults (0, false,
     * null), so the add, bundle and options getters return false, yet isShowMaxAmountReached is
     * true because quantity and maxOrderQuantity are both 0.
     */
    public ProductListItem(
            boolean averageRatingVisible,
            @NonNull String id,
            @NonNull String itemType,
            @NonNull String headerText,
            @Nullable String badge,
            @Nullable StarRating averageRating,
            int totalStarRating,
            boolean saved,
            String externalPDPLink,
            String energyRating,
            String spectrum,
            boolean isHeaderCell,
            boolean isSubHeaderCell,
            ProductStatus approvalStatus,
            boolean isEnergyClassLegacy,
            String energyLabelImage,
            String energyRatingSheetLink,
            boolean shouldShowSpecialBuyAvailability,
            boolean shouldShowDropShipAvailability) {
        super(averageRatingVisible, id, itemType, headerText,
                badge, averageRating, totalStarRating, saved,
                externalPDPLink, energyRating, spectrum,
                isEnergyClassLegacy, energyLabelImage, energyRatingSheetLink,
                shouldShowSpecialBuyAvailability, shouldShowDropShipAvailability);

        this.isHeaderCell = isHeaderCell;
        this.isSubHeaderCell = isSubHeaderCell;

        // A header row keeps the id and text as headerId and headerText; any other row, such as a
        // sub-header, gets only subHeaderText and leaves headerId null.
        if(isHeaderCell) {
            this.headerId = id;
            this.headerText = headerText;
        } else {
            this.subHeaderText = headerText;
        }

        this.approvalStatus = approvalStatus;
    }

    /**
     * Row with both header flags false, so its empty text lands in subHeaderText and getHeaderId
     * returns null; the link is null, so enableLiefertButton is false.
     */
    public static ProductListItem getFilterHeaderInstance() {
        return new ProductListItem(false, "", "", "", "", null
                , 0, false, null, "", ""
                , false, false, ProductStatus.UNKNOWN, false, "", "", false, false);
    }

    /**
     * Same as the filter header except that isHeaderCell is true, so headerId and headerText are
     * empty strings and subHeaderText stays null.
     */
    public static ProductListItem getHeaderInstance() {
        return new ProductListItem(false, "", "", "", "", null
                , 0, false, null, "", ""
                , true, false, ProductStatus.UNKNOWN, false, "", "", false, false);
    }

    public boolean displayOptionsButton() {
        return displayOptionsButton;
    }

    public boolean displaySectionHeader() {
        return displaySectionHeader;
    }

    /**
     * True when the external product link is non-null and non-empty; header rows pass null here. A
     * true result hides or disables the add, bundle and options buttons.
     */
    public boolean enableLiefertButton() {
        return getExternalPDPLink() != null && !getExternalPDPLink().isEmpty();
    }

    /**
     * Same test as enableLiefertButton; the displayMoreInformationBtn flag is separate and not
     * consulted here.
     */
    public boolean enableMoreInformationBtn() {
        return getExternalPDPLink() != null && !getExternalPDPLink().isEmpty();
    }

    @Nullable
    public String getBadge() {
        return badge;
    }

    @NonNull
    @Bindable
    public StateTransition getAddButtonState() {
        return addButtonState;
    }

    public ProductStatus getApprovalStatus() {
        return approvalStatus;
    }

    /**
     * Returns stockLevel; hasStock is a separate flag, and isAddButtonEnabled needs both.
     */
    public int getAvailableStock() {
        return stockLevel;
    }

    @NonNull
    public String getComingSoonDate() {
        return comingSoonDate;
    }

    public String getDeliveryClass() {
        return deliveryClass;
    }

    @Nullable
    public String getDepositPrice() {
        return depositPrice;
    }

    public boolean getDisplayMoreInformationBtn() {
        return displayMoreInformationBtn;
    }

    /**
     * Same combination rule as the superclass, reading the inherited protected fields.
     */
    @Override
    public String getEnergyRatingAndSpectrum() {
        if (energyRating != null && !energyRating.equals("")) {
            if (spectrum != null && !spectrum.equals("")) {
                return energyRating + spectrum;
            }
            return energyRating;
        }
        return spectrum != null ? spectrum : "";
    }

    /**
     * Unlike the superclass getter, this one is not marked non-null, which matches header rows
     * built with a null link.
     */
    @Override
    public String getExternalPDPLink() {
        return externalPDPLink;
    }

    @NonNull
    public String getFormattedOnSaleDateFrom() {
        return formattedOnSaleDateFrom;
    }

    @NonNull
    public String getFormattedOnSaleDateTo() {
        return formattedOnSaleDateTo;
    }

    /**
     * A null, empty or whitespace-only value becomes an empty string, so "  " gives ""; any other
     * value is returned untrimmed.
     */
    public String getFormattedPreiskickComparisionPrice() {
        if (formattedPreiskickComparisionPrice != null && formattedPreiskickComparisionPrice.trim().length() > 0) {
            return formattedPreiskickComparisionPrice;
        }
        return "";
    }

    /**
     * Same blank-to-empty rule as the comparison price.
     */
    public String getFormattedPreiskickPrice() {
        if (preiskickFormattedPrice != null && preiskickFormattedPrice.trim().length() > 0) {
            return preiskickFormattedPrice;
        }
        return "";
    }

    /**
     * Same blank-to-empty rule as the comparison price.
     */
    public String getFormattedPreiskickWasPrice() {
        if (formattedPreiskickWasPrice != null && formattedPreiskickWasPrice.trim().length() > 0) {
            return formattedPreiskickWasPrice;
        }
        return "";
    }

    @NonNull
    public String getFormattedPrice() {
        return formattedPrice;
    }

    public String getHeaderId() {
        return headerId;
    }

    public String getHeaderText() {
        return headerText;
    }

    @Bindable
    public int getMaxOrderQuantity() {
        return maxOrderQuantity;
    }

    public int getMinOrderQuantity() {
        return minOrderQuantity;
    }

    @Nullable
    public String getPreviousPrice() {
        return previousPrice;
    }

    public double getPrice() {
        return price;
    }

    @Nullable
    public String getPricePerUnit() {
        return pricePerUnit;
    }

    public String getProductClass() {
        return productClass;
    }

    @Bindable
    public int getQuantity() {
        return quantity;
    }

    @Nullable
    public String getSalesUnit() {
        return salesUnit;
    }

    public String getSubHeaderText() {
        return subHeaderText;
    }

    /**
     * Needs a pack size above 1, room left for one more full pack, and no external link. With min
     * 3 and max 10, quantity 6 leaves 4, so the result is true; quantity 8 leaves 2, so it is
     * false.
     */
    @Bindable
    public boolean isAddBundleButtonEnabled() {
        return minOrderQuantity > 1 && maxOrderQuantity - quantity >= minOrderQuantity && !enableLiefertButton();
    }

    /**
     * Every condition must hold: CTA buttons enabled, quantity below the maximum, hasStock,
     * stockLevel at least minOrderQuantity, and no external link. For example, hasStock true with
     * stockLevel 1 and minOrderQuantity 2 still gives false.
     */
    @Bindable
    public boolean isAddButtonEnabled() {
        return isEnableCTAButtons() && quantity < maxOrderQuantity && hasStock && minOrderQuantity <= stockLevel && !enableLiefertButton();
    }

    public boolean isBundle() {
        return bundle;
    }

    public boolean isDropShipProducts() {
        return isDropShipProducts;
    }

    public boolean isEnableCTAButtons() {
        return enableCTAButtons;
    }

    @Bindable
    public boolean isHasStock() {
        return hasStock;
    }

    public boolean isHasVariants() {
        return hasVariants;
    }

    public boolean isHeaderCell() {
        return isHeaderCell;
    }

    /**
     * True for online-only products; an item that is also in store shows no online label.
     */
    public boolean isOnlineLabelShown() {
        return isOnline && !isInStore;
    }

    public boolean isPinProductInBasket() {
        return isPinProductInBasket;
    }

    /**
     * Needs regional and in-store while not online, so a regional item that is also sold online is
     * not reported as regional.
     */
    public boolean isRegionalProduct() {
        return isRegional && isInStore && !isOnline;
    }

    public boolean isShowAddBundleButton() {
        return showAddBundleButton;
    }

    /**
     * The showAddButton flag is overridden to false whenever an external link is present.
     */
    public boolean isShowAddButton() {
        return showAddButton && !enableLiefertButton();
    }

    public boolean isShowComingSoonLabel() {
        return showComingSoonLabel;
    }

    public boolean isShowDiscontinuedLabel() {
        return showDiscontinuedLabel;
    }

    /**
     * Uses exact equality, so a quantity above maxOrderQuantity reports false.
     */
    @Bindable
    public boolean isShowMaxAmountReached() {
        return quantity == maxOrderQuantity;
    }

    /**
     * Shown only at zero quantity, while isShowOptionsButtonWithQuantity covers positive
     * quantities. At most one of the two is true, and a negative quantity makes both false.
     */
    @Bindable
    public boolean isShowOptionsButton() {
        return showOptionsButton && quantity == 0 && !enableLiefertButton();
    }

    @Bindable
    public boolean isShowOptionsButtonWithQuantity() {
        return showOptionsButton && quantity > 0 && !enableLiefertButton();
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public boolean isSpecialBuyProduct() {
        return isSpecialBuyProduct;
    }

    public boolean isSubHeaderCell() {
        return isSubHeaderCell;
    }

    public boolean isTaxIncluded() {
        return taxIncluded;
    }

    /**
     * Stores the transition and sends one data-binding change notification, identified by a
     * hard-coded numeric field id.
     */
    public void setAddButtonState(@NonNull StateTransition addButtonState) {
        this.addButtonState = addButtonState;
        notifyPropertyChanged(5);
    }

    public void setDisplaySectionHeader(boolean displaySectionHeader) {
        this.displaySectionHeader = displaySectionHeader;
    }

    /**
     * Stores the flag and sends one data-binding notification by numeric field id;
     * isAddButtonEnabled also reads this flag.
     */
    public void setHasStock(boolean hasStock) {
        this.hasStock = hasStock;
        notifyPropertyChanged(47);
    }

    /**
     * Changes only the header flag; it does not notify bindings or fill headerId or headerText.
     */
    public void setIsHeader(boolean isHeader) {
        isHeaderCell = isHeader;
    }

    /**
     * Quantity feeds getQuantity, the bundle, add and max-reached getters and both options-button
     * getters, so one change sends seven notifications by numeric field id. Bound views of any
     * getter whose id is not listed here keep their old value after a quantity change.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
        //for updating the change to ui/layout
        notifyPropertyChanged(76);
        notifyPropertyChanged(4);
        notifyPropertyChanged(3);
        notifyPropertyChanged(99);
        notifyPropertyChanged(100);
        notifyPropertyChanged(101);
        notifyPropertyChanged(63);
    }

    /**
     * Same rule as the superclass: true only when CountryCode.COUNTRY_DE.get() equals "at" and
     * energyRating or spectrum is non-empty.
     */
    @Override
    public boolean showEnergyRatingAndSpectrum() {
        return "at".equals(CountryCode.COUNTRY_DE.get()) &&
                !((energyRating == null || energyRating.equals("")) &&
                        (spectrum == null || spectrum.equals("")));
    }
}
