/*
 * Holds everything the product detail screen binds to, on top of the tile state kept by
 * ProductItemViewModel. The constructor forwards its tile arguments by position to the parent and
 * stores the remaining detail arguments as given. A second group of fields near the end starts
 * empty, false or null and is filled later through setters. Of the setters declared here, only
 * setPriceInfo (both overloads), setStockStatus and setUnitPrice send data binding notifications;
 * the rest just assign. The short accessors at the end derive answers from these fields and from
 * parent getters such as isHasStock, isDeliverable and isComingSoon, and several of them return
 * the same field as an older getter.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Catalog;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Document;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Link;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Market;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.MarketType;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail-screen view model that adds detail fields to the tile model. Several getters return a
 * field whose name differs from the getter's, so check the field before relying on a getter's
 * name.
 */
public class ProductDetailViewModel extends ProductItemViewModel {

    /**
     * Replaced through setUnitPrice or setPriceInfo(MarketType), both of which notify. Read by
     * getDetails, by the price text getters and by isAgeRestricted, which treat null as empty or
     * false.
     */
    @NonNull
    private MarketType details;
    /**
     * Starts as the price argument and is replaced through setPriceInfo(StockStatus) or
     * setStockStatus. Only getPriceInfoValue reads it.
     */
    @NonNull
    private StockStatus price;
    @NonNull
    private String code;
    @NonNull
    private String contentType;
    /**
     * Returned by both getSubtitles and getImages, so hasImages is false exactly when this list is
     * empty.
     */
    @NonNull
    private List<String> subtitles;

    /**
     * Returned alike by getNotes, getDescription and getDetailsUrl. No setter changes it.
     */
    @NonNull
    private String description;
    private boolean saved;
    /**
     * Holds the isOnSale argument and is read only through isInStoreOnly.
     */
    private boolean isOnSale;

    /**
     * Read by getBrandName, getThreeSixtyImages and hasThreeSixtyImages. All three see the same
     * list object.
     */
    @NonNull
    private List<String> notes;
    @NonNull
    private String name;
    /**
     * No constructor argument feeds this, so it stays false until setFlaggedForReview is called.
     */
    private boolean pendingSelection;

    /**
     * Has no setter, so it keeps the constructor's value while details is swapped.
     * getSecondaryDetailsObject and getDefaultPriceInfo both return it.
     */
    @NonNull
    private MarketType secondaryDetails;
    private int totalStarRating;
    /**
     * May be null. getPromotionInfo and getRating both return it unchecked.
     */
    @Nullable
    private StarRating promotionInfo;
    /**
     * Returned by getBrand and getManufacturer.
     */
    @NonNull
    private String brand;
    /**
     * Also exposed as getServices. hasServices and isServiceSelectionEnabled are true exactly when
     * it is non-empty.
     */
    @NonNull
    private List<Market> attributes;
    /**
     * Set once from the constructor. getPriceInfo and getDefaultStockStatus both return it.
     */
    @NonNull
    private StockStatus priceInfo;
    @NonNull
    private String category;
    /**
     * Both isNewRelease and hasPromotion return this value.
     */
    private boolean hasPromotion;
    private int maxOrderQuantity;
    private int minOrderQuantity;
    /**
     * Nullable, and returned unchecked by both getBadges2 and getWarranty.
     */
    @Nullable
    private ProductOption selectedOption;
    @NonNull
    private List<Link> relatedProducts;
    @NonNull
    private String sku;

    private boolean isPrivate;
    /**
     * Read by getBadgeList and getCatalogs. hasMaxOrder and hasSubCatalogs look only at its first
     * entry.
     */
    @NonNull
    private List<Catalog> badgeList;
    /**
     * Only getSelectedCategory returns it.
     */
    @NonNull
    private String secondaryName;
    /**
     * Returned by getTertiaryName and getShareUrl.
     */
    @NonNull
    private String tertiaryName;
    /**
     * expanded and flaggedForReview start false and change only through setExpanded and
     * setPendingSelection. locked, inStoreOnly and isNewRelease come from the constructor and are
     * read by isLocked, hasPendingApproval and isSavedFlag.
     */
    private boolean expanded, flaggedForReview, locked, inStoreOnly, isNewRelease;
    /**
     * All four come from the constructor. They are read by isHasDetails, isKnownApproval,
     * isExpanded and isRelatedAvailable respectively.
     */
    private boolean available2, hasApproval, hasDetails, isLoading;
    /**
     * Read by getDeliveryNote and getAvailabilityInfo. It is unannotated and unchecked, so it
     * holds whatever the caller passed, null included.
     */
    private String deliveryNote;
    /**
     * Package-private, so classes in this package can reach the stored list without going through
     * getTags.
     */
    List<String> tags;
    /**
     * Holds the productClass argument. The parent receives the separate baseProductClass argument
     * instead.
     */
    private String productClass;
    private ProductStatus approvalStatus;
    /**
     * setUnitPrice does not write these strings; it replaces details. Both strings therefore keep
     * their constructor values.
     */
    @NonNull
    private String unitPrice, unitLabel;
    /**
     * Also returned by getIngredientsText.
     */
    private String pricePerUnit;
    private String pricePerUnitLabel;
    /**
     * These fields start from the constructor; the page turns them on from its product group. This
     * dropShip is separate from the parent's private field of the same name.
     */
    private boolean specialBuy, dropShip;

    /**
     * Final, and set from the same argument that the parent constructor receives.
     */
    private final String deliveryClass;

    /**
     * Views bound to this getter are refreshed by setUnitPrice, which every change to details goes
     * through.
     */
    @Bindable
    @NonNull
    public MarketType getDetails() {
        return details;
    }

    @NonNull
    public List<String> getSubtitles() {
        return subtitles;
    }

    @NonNull
    public MarketType getSecondaryDetailsObject() {
        return secondaryDetails;
    }

    @NonNull
    public StockStatus getPriceInfo() {
        return priceInfo;
    }

    @NonNull
    public String getSku() {
        return sku;
    }

    @NonNull
    public String getTertiaryName() {
        return tertiaryName;
    }

    @NonNull
    public String getUnitPrice() {
        return unitPrice;
    }

    @NonNull
    public String getUnitLabel() {
        return unitLabel;
    }

    @Nullable
    public StarRating getPromotionInfo() {
        return promotionInfo;
    }

    @NonNull
    public String getBrand() {
        return brand;
    }

    /**
     * Returns selectedOption, which may be null, so callers must handle the absent case.
     */
    @Nullable
    public ProductOption getBadges2() {
        return selectedOption;
    }

    @NonNull
    public String getCategory() {
        return category;
    }

    /**
     * No setter here changes maxOrderQuantity, so this returns the constructor's value.
     */
    @Bindable
    public int getMaxOrderQuantity() {
        return maxOrderQuantity;
    }

    public int getMinOrderQuantity() {
        return minOrderQuantity;
    }

    public int getTotalStarRating() {
        return totalStarRating;
    }

    public boolean isSaved() {
        return saved;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    /**
     * Returns the notes list passed to the constructor.
     */
    @NonNull
    public List<String> getBrandName() {
        return notes;
    }

    /**
     * Returns secondaryName.
     */
    @NonNull
    public String getSelectedCategory() {
        return secondaryName;
    }

    /**
     * Returns the description argument, not the notes list.
     */
    @NonNull
    public String getNotes() {
        return description;
    }

    /**
     * Returns price, the value replaced by setPriceInfo. getPriceInfo instead returns priceInfo,
     * which has no setter.
     */
    @Bindable
    @NonNull
    public StockStatus getPriceInfoValue() {
        return price;
    }

    @NonNull
    public List<Link> getRelatedProducts() {
        return relatedProducts;
    }

    @NonNull
    public List<Market> getAttributes() {
        return attributes;
    }

    @NonNull
    public List<Catalog> getBadgeList() {
        return badgeList;
    }

    @NonNull
    public String getContentType() {
        return contentType;
    }

    @NonNull
    public String getName() {
        return name;
    }

    /**
     * Unannotated. The stored value is returned as given, null included.
     */
    public ProductStatus getApprovalStatus() {
        return approvalStatus;
    }

    public String getProductClass() {
        return productClass;
    }

    /**
     * Writes pendingSelection, which is read back through isPendingSelection, not
     * isFlaggedForReview.
     */
    public void setFlaggedForReview(boolean pendingSelection) {
        this.pendingSelection = pendingSelection;
    }

    public boolean isPendingSelection() {
        return pendingSelection;
    }

    /**
     * Returns hasPromotion. The isNewRelease field is read by isSavedFlag instead.
     */
    public boolean isNewRelease() {
        return hasPromotion;
    }

    /**
     * Reads this class's own final copy.
     */
    public String getDeliveryClass() {
        return deliveryClass;
    }

    /**
     * Starts from the constructor. It changes through setShowSpecialBuyAvailability, which sends
     * no change notification.
     */
    public boolean shouldShowSpecialBuyAvailability() {
        return specialBuy;
    }

    /**
     * Reads this class's dropShip, which setShowDropShipAvailability can change. The parent's
     * isDropShip keeps the constructor value.
     */
    public boolean shouldShowDropShipAvailability() {
        return dropShip;
    }

    /**
     * Returns the isOnSale argument. The inStoreOnly field is read by hasPendingApproval.
     */
    public boolean isInStoreOnly() {
        return isOnSale;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isSavedFlag() {
        return isNewRelease;
    }

    /**
     * Sends no change notification, so bound views do not pick up the new value unless they
     * re-read it.
     */
    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    /**
     * No argument is null-checked despite the annotations, and lists are stored by reference.
     * hasApproval, specialBuy, dropShip and deliveryClass are passed to the parent and also kept
     * in fields here.
     */
    public ProductDetailViewModel(@NonNull MarketType details,
                                  @NonNull StockStatus price,
                                  @NonNull String code,
                                  @NonNull String contentType,
                                  @NonNull List<String> subtitles,
                                  @NonNull String description,
                                  boolean isOnSale,
                                  boolean saved,
                                  @NonNull List<String> notes,
                                  boolean isNewRelease,
                                  @NonNull String name,
                                  @NonNull MarketType secondaryDetails,
                                  int totalStarRating,
                                  @Nullable StarRating promotionInfo,
                                  @NonNull String brand,
                                  @NonNull StockStatus priceInfo,
                                  @NonNull List<Market> attributes,
                                  @NonNull List<Catalog> badgeList,
                                  @NonNull String category,
                                  boolean hasPromotion,
                                  int maxOrderQuantity,
                                  int minOrderQuantity,
                                  boolean rated,
                                  @Nullable ProductOption selectedOption,
                                  @NonNull List<Link> relatedProducts,
                                  @NonNull String sku,
                                  @NonNull String secondaryName,
                                  @NonNull String tertiaryName,
                                  boolean inStoreOnly,
                                  @NonNull String baseProductClass,
                                  boolean productInactive,
                                  boolean isPromoted,
                                  boolean isAddable,
                                  boolean isFavorite,
                                  boolean isNew, boolean hasVariants, boolean isDeliverable,
                                  @NonNull ProductGroup productGroup,
                                  boolean locked,
                                  boolean isVisible,
                                  boolean isHidden, boolean expressDelivery,
                                  boolean fresh, int quantity,
                                  boolean available,
                                  boolean onlineOnly,
                                  boolean isInCart,
                                  boolean backorderable,
                                  boolean popular,
                                  String date,
                                  boolean sponsored,
                                  boolean giftable,
                                  boolean regionalProduct,
                                  boolean multiBuy,
                                  boolean preorder,
                                  @NonNull List<String> categories,
                                  @NonNull List<String> allergens,
                                  @NonNull List<String> ingredients,
                                  @NonNull List<String> nutritionInfo,
                                  @NonNull List<String> badges,
                                  @NonNull List<String> warnings,
                                  @NonNull List<String> promotions,
                                  @NonNull List<String> sizes,
                                  boolean showPrice,
                                  boolean hasStock,
                                  @NonNull String displayName,
                                  String imageUrl,
                                  @NonNull String energyRating,
                                  @NonNull String spectrum,
                                  String thumbnailUrl, int maxQuantity, boolean sale,
                                  @NonNull ArrayList<Document> variantList,
                                  String energyClass, String sustainabilityRating,
                                  boolean selected, boolean flagged,
                                  String productClass,
                                  ProductStatus approvalStatus,
                                  boolean hasApproval,
                                  @NonNull String unitPrice,
                                  @NonNull String unitLabel,
                                  String pricePerUnit,
                                  String pricePerUnitLabel,
                                  boolean available2,
                                  boolean loading,
                                  String deliveryNote,
                                  boolean isPrivate,
                                  boolean energyClassLegacy, String energyLabelImage, String energyRatingSheetLink,
                                  List<String> tags,
                                  @NonNull String formattedOnSaleDateFrom, @NonNull String formattedOnSaleDateTo,
                                  @NonNull String deliveryClass,
                                  boolean specialBuy, boolean dropShip,
                                  boolean hasDetails) {
        // Arguments are passed by position into a long run of adjacent booleans and strings. A
        // swapped pair still compiles, so keep this order aligned with the parent constructor.
        // Here available fills the parent's comingSoon slot, baseProductClass its productClass
        // slot, and hasApproval its productHasApproval slot.
        super(rated, available, onlineOnly, backorderable, popular, date, sponsored, giftable,
                regionalProduct, multiBuy, preorder, categories, allergens, ingredients, nutritionInfo, badges, warnings, promotions,
                sizes, showPrice, hasStock, displayName, imageUrl, energyRating, spectrum, thumbnailUrl, maxQuantity, sale,
                variantList, energyClass, sustainabilityRating, selected, flagged, baseProductClass, productInactive, isPromoted,
                isAddable, isFavorite, isNew, hasVariants, isDeliverable, productGroup, isVisible, isHidden, expressDelivery, fresh,
                quantity, isInCart, hasApproval, energyClassLegacy, energyLabelImage, energyRatingSheetLink, formattedOnSaleDateFrom,
                formattedOnSaleDateTo, specialBuy, dropShip, deliveryClass);

        this.details = details;
        this.price = price;
        this.code = code;
        this.contentType = contentType;
        this.subtitles = subtitles;
        this.description = description;
        this.saved = saved;
        // isOnSale and isNewRelease are stored under their own names but read through
        // isInStoreOnly and isSavedFlag.
        this.isOnSale = isOnSale;
        this.notes = notes;
        this.isNewRelease = isNewRelease;
        this.name = name;
        this.secondaryDetails = secondaryDetails;
        this.totalStarRating = totalStarRating;
        this.promotionInfo = promotionInfo;
        this.brand = brand;
        this.priceInfo = priceInfo;
        this.attributes = attributes;
        this.badgeList = badgeList;
        this.category = category;
        this.hasPromotion = hasPromotion;
        this.maxOrderQuantity = maxOrderQuantity;
        this.minOrderQuantity = minOrderQuantity;
        this.selectedOption = selectedOption;
        this.relatedProducts = relatedProducts;
        this.sku = sku;
        this.secondaryName = secondaryName;
        this.tertiaryName = tertiaryName;
        this.inStoreOnly = inStoreOnly;
        this.available2 = available2;
        this.locked = locked;
        this.deliveryNote = deliveryNote;
        this.isPrivate = isPrivate;
        this.tags = tags;
        this.productClass = productClass;
        this.approvalStatus = approvalStatus;
        this.hasApproval = hasApproval;
        this.unitPrice = unitPrice;
        this.unitLabel = unitLabel;
        this.pricePerUnit = pricePerUnit;
        this.pricePerUnitLabel = pricePerUnitLabel;
        this.isLoading = loading;
        this.deliveryClass = deliveryClass;
        // These copies can be changed later by the setShow setters. The parent's final dropShip
        // cannot.
        this.specialBuy = specialBuy;
        this.dropShip = dropShip;
        this.hasDetails = hasDetails;
    }

    /**
     * Replaces price, not priceInfo, and notifies so views bound to getPriceInfoValue refresh.
     */
    public void setPriceInfo(@NonNull StockStatus price) {
        this.price = price;
        notifyPropertyChanged(111);
    }

    /**
     * Replaces details, not the unitPrice string, and notifies so views bound to getDetails
     * refresh. setPriceInfo(MarketType) forwards here.
     */
    public void setUnitPrice(@NonNull MarketType details) {
        this.details = details;
        notifyPropertyChanged(73);
    }

    /**
     * Sends no change notification. The value is read back only through isExpandedState.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Writes flaggedForReview, which is read back through isFlaggedForReview.
     */
    public void setPendingSelection(boolean flaggedForReview) {
        this.flaggedForReview = flaggedForReview;
    }

    /**
     * Reflects only setExpanded. isExpanded returns hasDetails instead.
     */
    public boolean isExpandedState() {
        return expanded;
    }

    public boolean isFlaggedForReview() {
        return flaggedForReview;
    }

    /**
     * Returns the inStoreOnly constructor argument.
     */
    public boolean hasPendingApproval() {
        return inStoreOnly;
    }

    /**
     * Returns the hasDetails constructor argument, not the expanded state.
     */
    public boolean isExpanded() {
        return hasDetails;
    }

    /**
     * Returns the hasApproval argument, which the parent constructor also receives as
     * productHasApproval.
     */
    public boolean isKnownApproval() {
        return hasApproval;
    }

    /**
     * Only the first badge entry is checked. The isEmpty test runs first so get(0) is never called
     * on an empty list. For example, an empty list gives false, and a first entry with one child
     * gives true.
     */
    public boolean hasMaxOrder() {
        return !badgeList.isEmpty() && !badgeList.get(0).getChildren().isEmpty();
    }

    /**
     * Returns available2.
     */
    public boolean isHasDetails() {
        return available2;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    /**
     * Returns the loading constructor argument.
     */
    public boolean isRelatedAvailable() {
        return isLoading;
    }

    /**
     * Returns the stored list itself, unannotated and unchecked for null, so edits by a caller
     * change this model.
     */
    public List<String> getTags() {
        return tags;
    }

    public String getDeliveryNote() {
        return deliveryNote;
    }

    public String getPricePerUnit() {
        return pricePerUnit;
    }

    public String getPricePerUnitLabel() {
        return pricePerUnitLabel;
    }

    // Detail-page fields the presenter reads; the mapper fills them through the setters.
    @NonNull
    private List<String> relatedCodes = new ArrayList<>();
    /**
     * Each starts as an empty string, so its getter returns an empty string rather than null
     * before its setter runs. getOldPriceText reads details rather than oldPriceText.
     */
    @NonNull
    private String availabilityText = "", legalInfo = "", manualUrl = "", saleInfo = "", supplierName = "",
            videoId = "", videoUrl = "", videoType = "", oldPriceText = "";
    /**
     * Null until setSupplierInfo is called, which always writes it together with supplierName.
     */
    @Nullable
    private String supplierInfo;
    /**
     * All four start false. storeFinderAvailable and the stock notice pair are read back through
     * isStoreFinderEnabled, isStockNoticeEnabled and isStockNoticeDismissed.
     */
    private boolean storeFinderAvailable, hasOnlineLabel, stockNoticeEnabled, stockNoticeDismissed;
    /**
     * Null until setLegalTexts is called. isLegalTextEnabled only checks for null, so an empty
     * list still counts as enabled, and setting null turns it off.
     */
    @Nullable
    private List<String> legalTexts;

    /**
     * Follows the parent's hasStock, so it changes when setHasStock is called.
     */
    public boolean canAddToBasket() { return isHasStock(); }
    /**
     * Same value as getDeliveryNote.
     */
    public String getAvailabilityInfo() { return getDeliveryNote(); }
    public String getAvailabilityText() { return availabilityText; }
    public void setAvailabilityText(@NonNull String availabilityText) { this.availabilityText = availabilityText; }
    // The price shown is details (a variant's once chosen); secondaryDetails keeps the product's own.
    public String getPriceText() { return details != null ? details.getFormattedPrice() : ""; }
    /**
     * Like getPriceText, these return an empty string when details is null and otherwise read the
     * current details.
     */
    public String getOldPriceText() { return details != null ? details.getOldPrice() : ""; }
    public void setOldPriceText(@NonNull String oldPriceText) { this.oldPriceText = oldPriceText; }
    public String getBasePriceText() { return details != null ? details.getUnitPrice() : ""; }
    /**
     * Same value as getExpansionState: COLLAPSED only when quantity is exactly 0.
     */
    public de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BigBasketButton.ButtonState getBasketButtonState() { return getExpansionState(); }
    public List<Catalog> getCatalogs() { return badgeList; }
    /**
     * Uses the same guard as hasMaxOrder but tests getSubCatalogs of the first entry. For example,
     * a first catalog with no sub-catalogs gives false even if a later one has some.
     */
    public boolean hasSubCatalogs() { return !badgeList.isEmpty() && !badgeList.get(0).getSubCatalogs().isEmpty(); }
    public MarketType getDefaultPriceInfo() { return secondaryDetails; }
    /**
     * The overload is chosen by argument type. A MarketType goes to details through setUnitPrice,
     * while a StockStatus goes to price through the other setPriceInfo.
     */
    public void setPriceInfo(@NonNull MarketType details) { setUnitPrice(details); }
    public StockStatus getDefaultStockStatus() { return priceInfo; }
    /**
     * Same effect as setPriceInfo(StockStatus), including its notification.
     */
    public void setStockStatus(@NonNull StockStatus stockStatus) { setPriceInfo(stockStatus); }
    public String getDescription() { return description; }
    /**
     * Returns the parent's variant list itself, not a copy.
     */
    public List<Document> getDocuments() { return getVariants(); }
    /**
     * Gives the parent's energyRating field, which holds the energyClass argument.
     */
    public String getEnergyInfo() { return getEnergyRating(); }
    /**
     * False both when the parent's energyLabelImage is null and when it is empty.
     */
    public boolean hasEnergyLabels() { return getEnergyLabelImage() != null && !getEnergyLabelImage().isEmpty(); }
    /**
     * Builds a new list on each call, holding zero entries or the single label image when
     * hasEnergyLabels is true.
     */
    public List<String> getEnergyLabelImages() { List<String> l = new ArrayList<>(); if (hasEnergyLabels()) l.add(getEnergyLabelImage()); return l; }
    /**
     * Guards the index with a size check and returns a new list on each call. With categories [a,
     * b], index 1 gives [b] and index 2 gives an empty list.
     */
    private List<String> categoryAt(int i) { List<String> l = new ArrayList<>(); if (getCategories().size() > i) l.add(getCategories().get(i)); return l; }
    public List<String> getFirstCategory() { return categoryAt(0); }
    public List<String> getSecondCategory() { return categoryAt(1); }
    public List<String> getThirdCategory() { return categoryAt(2); }
    public List<String> getFourthCategory() { return categoryAt(3); }
    public List<String> getImages() { return subtitles; } // the mapper hands the product's images on in this slot
    public List<String> getThreeSixtyImages() { return notes; } // and its 360 image set in this one
    /**
     * True when the notes list, also exposed as getThreeSixtyImages, has any entry.
     */
    public boolean hasThreeSixtyImages() { return !notes.isEmpty(); }
    public boolean hasImages() { return !getImages().isEmpty(); }
    public String getLegalInfo() { return legalInfo; }
    public void setLegalInfo(@NonNull String legalInfo) { this.legalInfo = legalInfo; }
    public boolean isLegalTextEnabled() { return legalTexts != null; }
    public List<String> getLegalTexts() { return legalTexts; }
    public void setLegalTexts(@Nullable List<String> legalTexts) { this.legalTexts = legalTexts; }
    public ProductOption getWarranty() { return selectedOption; } // the mapper hands the product's warranty on in this slot
    public String getManualUrl() { return manualUrl; }
    public void setManualUrl(@NonNull String manualUrl) { this.manualUrl = manualUrl; }
    public String getManufacturer() { return brand; }
    public StarRating getRating() { return promotionInfo; }
    /**
     * Starts as a new empty list, so callers get a non-null list before setRelatedCodes is called.
     */
    public List<String> getRelatedCodes() { return relatedCodes; }
    public void setRelatedCodes(@NonNull List<String> relatedCodes) { this.relatedCodes = relatedCodes; }
    public String getSaleInfo() { return saleInfo; }
    public void setSaleInfo(@NonNull String saleInfo) { this.saleInfo = saleInfo; }
    public List<Market> getServices() { return attributes; }
    public boolean hasServices() { return !attributes.isEmpty(); }
    public boolean isServiceSelectionEnabled() { return hasServices(); }
    public String getShareUrl() { return tertiaryName; } // the product's short link
    /**
     * Reads the parent's maxQuantity exactly as stored.
     */
    public int getStockLevel() { return getMaxQuantity(); }
    public String getSupplierInfo() { return supplierInfo; }
    public void setSupplierInfo(@Nullable String supplierInfo, @NonNull String supplierName) { this.supplierInfo = supplierInfo; this.supplierName = supplierName; }
    public String getSupplierName() { return supplierName; }
    public String getDetailsUrl() { return description; } // what the description page shows
    public String getIngredientsText() { return pricePerUnit; } // the mapper hands the product's ingredients on in this slot
    public String getVideoId() { return videoId; }
    public String getVideoUrl() { return videoUrl; }
    public String getVideoType() { return videoType; }
    public void setVideo(@NonNull String videoId, @NonNull String videoUrl, @NonNull String videoType) { this.videoId = videoId; this.videoUrl = videoUrl; this.videoType = videoType; }
    /**
     * videoType plays no part. A non-empty id or a non-empty url is enough, so an empty id with a
     * set url still gives true.
     */
    public boolean hasVideo() { return !videoId.isEmpty() || !videoUrl.isEmpty(); }
    public boolean isReminderAvailable() { return !isHasStock(); }
    /**
     * isComingSoon reads the parent's available field, which this class's constructor fills from
     * its available argument.
     */
    public boolean isNotificationAvailable() { return isComingSoon(); }
    /**
     * True only when stock is missing and the coming-soon flag is set. For example, hasStock false
     * with that flag true gives true, while hasStock true gives false whatever the flag.
     */
    public boolean hasCombinedAlert() { return isReminderAvailable() && isNotificationAvailable(); }
    /**
     * Tests the parent's productGroup for null, which the parent constructor stores without
     * checking.
     */
    public boolean hasProductGroup() { return getProductGroup() != null; }
    public boolean hasPromotion() { return hasPromotion; }
    /**
     * Null details gives false. Otherwise the result is true when the age restriction label is
     * non-empty.
     */
    public boolean isAgeRestricted() { return details != null && !details.getAgeRestrictionLabel().isEmpty(); }
    public boolean isSpecialBuy() { return specialBuy; }
    public boolean isPurchasable() { return isShowPrice(); }
    /**
     * Needs both the addable flag and stock. isStockAvailable and isPurchasable each check a
     * single flag.
     */
    public boolean isBuyable() { return isAddable() && isHasStock(); }
    public boolean isAvailableOnline() { return isDeliverable(); }
    /**
     * True for every product that is not online-only, whatever the available flag says.
     */
    public boolean isAvailableInStore() { return !isOnlineOnly(); }
    public boolean isHomeDeliveryAvailable() { return isDeliverable(); }
    public boolean isStockAvailable() { return isHasStock(); }
    public boolean isStockNoticeEnabled() { return stockNoticeEnabled; }
    public boolean isStockNoticeDismissed() { return stockNoticeDismissed; }
    /**
     * Sets both flags together; neither has a setter of its own.
     */
    public void setStockNotice(boolean enabled, boolean dismissed) { this.stockNoticeEnabled = enabled; this.stockNoticeDismissed = dismissed; }
    public boolean isStoreFinderEnabled() { return storeFinderAvailable; }
    public void setStoreFinderAvailable(boolean storeFinderAvailable) { this.storeFinderAvailable = storeFinderAvailable; }
    public void setHasOnlineLabel(boolean hasOnlineLabel) { this.hasOnlineLabel = hasOnlineLabel; }
    /**
     * Neither setter notifies, so bound views must re-read shouldShowSpecialBuyAvailability or
     * shouldShowDropShipAvailability.
     */
    public void setShowSpecialBuyAvailability(boolean specialBuy) { this.specialBuy = specialBuy; }
    public void setShowDropShipAvailability(boolean dropShip) { this.dropShip = dropShip; }
    public boolean showRegionalLabel() { return isRegionalAvailable(); }
    public boolean showInStoreLabel() { return isAvailableInStoreOnly(); }
}
