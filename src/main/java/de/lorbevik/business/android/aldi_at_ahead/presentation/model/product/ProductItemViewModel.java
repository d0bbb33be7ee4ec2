/*
 * Holds one product tile's state for data binding, passing the rated flag up to RatingViewModel.
 * In this class only selected, hasStock and quantity change after construction, through setters
 * that call notifyPropertyChanged so bound views re-read them. Display states are derived rather
 * than stored. The available, onlineOnly and regionalProduct flags decide which availability label
 * applies, and quantity decides the basket button state. ProductDetailViewModel extends this class
 * and supplies these arguments by position.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.product;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Document;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.RatingViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BigBasketButton;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for a single product tile. The rated flag goes to RatingViewModel; every other
 * argument is stored as given, and lists are kept by reference rather than copied.
 */
public class ProductItemViewModel extends RatingViewModel {

    private boolean available;
    private boolean onlineOnly;
    private boolean backorderable;
    private boolean popular;
    /**
     * Filled from the constructor's date argument.
     */
    private String comingSoonDate;
    private boolean sponsored;
    private boolean giftable;
    private boolean regionalProduct;
    private boolean multiBuy;
    /**
     * favorite, addable and promoted are filled from the isFavorite, isAddable and isPromoted
     * arguments.
     */
    private boolean favorite;
    private boolean addable;
    private boolean promoted;
    private boolean preorder;
    @NonNull
    private List<String> categories;
    @NonNull
    private List<String> allergens;
    @NonNull
    private List<String> ingredients;
    @NonNull
    private List<String> nutritionInfo;
    @NonNull
    private List<String> badges;
    @NonNull
    private List<String> warnings;
    @NonNull
    private List<String> promotions;
    @NonNull
    private List<String> sizes;
    private boolean showPrice;
    /**
     * Changed only through setHasStock, which notifies views bound to isHasStock.
     */
    private boolean hasStock;
    @NonNull
    private String displayName;
    private String imageUrl;
    private String thumbnailUrl;
    private int maxQuantity;
    /**
     * Returned by getVariants as the same ArrayList object.
     */
    private ArrayList<Document> variantList;
    private String energyRating, spectrum;
    /**
     * Changes through setSelected, which notifies. The constructor sets the first value without a
     * notification.
     */
    private boolean selected;
    private boolean visible;
    private boolean flagged;
    private boolean hidden;
    private boolean expressDelivery;
    private boolean fresh;
    private boolean hasVariants;
    /**
     * Annotated non-null, but the constructor stores the argument unchecked.
     */
    @NonNull
    private ProductGroup productGroup;
    private boolean isNew;
    /**
     * Final because it is set once in the constructor and has no setter. ProductDetailViewModel
     * keeps its own copy from the same argument.
     */
    private final boolean dropShip;
    /**
     * Changed through setQuantity. getQuantity and getExpansionState both read it.
     */
    private int quantity;
    private boolean inCart;
    private boolean energyClassLegacy;
    private String energyLabelImage, energyRatingSheetLink;
    @NonNull
    private String formattedOnSaleDateFrom, formattedOnSaleDateTo;
    private boolean sale;
    /**
     * Filled from the isDeliverable argument.
     */
    private boolean deliverable;


    /**
     * Bindable. setSelected is what triggers its refresh.
     */
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Notifies data binding so views bound to isSelected re-read it. Assigning the field directly
     * would leave them stale.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(113);
    }

    public boolean isFlagged() {
        return flagged;
    }

    /**
     * Returns the flag kept in available, which the constructor fills from its comingSoon
     * argument.
     */
    public boolean isComingSoon() {
        return available;
    }

    public boolean isInCart() {
        return inCart;
    }

    /**
     * Besides this getter, onlineOnly enters all three availability label checks.
     */
    public boolean isOnlineOnly() {
        return onlineOnly;
    }

    /**
     * True only when available, not online-only and not regional. isRegionalAvailable shares the
     * first two conditions but requires regionalProduct, so at most one of the two is true.
     */
    public boolean isAvailableInStoreOnly() {
        return available && !onlineOnly && !regionalProduct;
    }

    /**
     * For example, available true, onlineOnly false and regionalProduct true gives true here and
     * false from isAvailableInStoreOnly. Making onlineOnly true turns both false.
     */
    public boolean isRegionalAvailable() {
        return regionalProduct && available && !onlineOnly;
    }

    /**
     * Requires available to be false, so it is never true together with isAvailableInStoreOnly or
     * isRegionalAvailable.
     */
    public boolean isOnlineLabelShown() {
        return onlineOnly && !available;
    }

    public boolean isHasVariants() {
        return hasVariants;
    }

    public boolean isRegionalProduct() {
        return regionalProduct;
    }

    public boolean isMultiBuy() {
        return multiBuy;
    }

    public boolean isGiftable() {
        return giftable;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isPopular() {
        return popular;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isAddable() {
        return addable;
    }

    /**
     * ProductDetailViewModel reads this as both isAvailableOnline and isHomeDeliveryAvailable.
     */
    public boolean isDeliverable() {
        return deliverable;
    }

    public boolean isPromoted() {
        return promoted;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isPreorder() {
        return preorder;
    }

    @NonNull
    public List<String> getCategories() {
        return categories;
    }

    @NonNull
    public List<String> getAllergens() {
        return allergens;
    }

    @NonNull
    public List<String> getIngredients() {
        return ingredients;
    }

    @NonNull
    public List<String> getNutritionInfo() {
        return nutritionInfo;
    }

    @NonNull
    public List<String> getBadges() {
        return badges;
    }

    public List<String> getWarnings() {
        return warnings;
    }

    @NonNull
    public List<String> getPromotions() {
        return promotions;
    }

    @NonNull
    public List<String> getSizes() {
        return sizes;
    }

    public String getComingSoonDate() {
        return comingSoonDate;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * Returns the stored ArrayList itself, so adding or removing entries changes this model's
     * variants.
     */
    public ArrayList<Document> getVariants() {
        return variantList;
    }

    /**
     * Returns the stored group, which was not checked for null despite the annotation.
     */
    @NonNull
    public ProductGroup getProductGroup() {
        return productGroup;
    }

    /**
     * Notifies so views bound to isHasStock refresh. Assigning the field directly would leave them
     * stale.
     */
    public void setHasStock(boolean hasStock) {
        this.hasStock = hasStock;
        notifyPropertyChanged(47);
    }

    /**
     * ProductDetailViewModel's isPurchasable reads this flag.
     */
    public boolean isShowPrice() {
        return showPrice;
    }

    /**
     * Holds the constructor's energyClass argument, not its energyRating argument. The value is
     * not checked for null despite the annotation.
     */
    @NonNull
    public String getEnergyRating() {
        return energyRating;
    }

    /**
     * Holds the constructor's sustainabilityRating argument, not its spectrum argument.
     */
    @NonNull
    public String getSpectrum() {
        return spectrum;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public String getDisplayName() {
        return displayName;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public boolean isBackorderable() {
        return backorderable;
    }

    /**
     * Returned as stored. ProductDetailViewModel exposes the same value again as getStockLevel.
     */
    public int getMaxQuantity() {
        return maxQuantity;
    }

    public boolean isFresh() {
        return fresh;
    }

    public boolean isExpressDelivery() {
        return expressDelivery;
    }

    /**
     * Always the constructor value, since the field is final.
     */
    public boolean isDropShip() {
        return dropShip;
    }

    @Bindable
    public boolean isHasStock() {
        return hasStock;
    }

    /**
     * Refreshed through setQuantity's notification.
     */
    @Bindable
    public int getQuantity() {
        return quantity;
    }

    /**
     * Sends two notifications. getExpansionState is derived from quantity, so views bound to it
     * also depend on a notification from this setter.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(76);
        notifyPropertyChanged(8);
    }

    @Bindable
    @NonNull
    public BigBasketButton.ButtonState getExpansionState() {
        // Only exactly zero collapses the button. For example, 0 gives COLLAPSED, while 3 or -1
        // give EXPANDED.
        return quantity == 0 ? BigBasketButton.ButtonState.COLLAPSED : BigBasketButton.ButtonState.EXPANDED;
    }

    @NonNull
    public String getFormattedOnSaleDateFrom() {
        return formattedOnSaleDateFrom;
    }

    @NonNull
    public String getFormattedOnSaleDateTo() {
        return formattedOnSaleDateTo;
    }

    public boolean isEnergyClassLegacy() {
        return energyClassLegacy;
    }

    /**
     * May be null. ProductDetailViewModel's hasEnergyLabels treats null and empty alike.
     */
    public String getEnergyLabelImage() {
        return energyLabelImage;
    }

    public String getEnergyRatingSheetLink() {
        return energyRatingSheetLink;
    }

    public boolean isSale() {
        return sale;
    }

    /**
     * Stores arguments without null checks. Several arguments land in fields with other names, so
     * check the assignment before trusting a parameter name.
     */
    public ProductItemViewModel(boolean rated, boolean comingSoon, boolean onlineOnly,
                                boolean backorderable, boolean popular, String date,
                                boolean sponsored, boolean giftable,
                                boolean regionalProduct, boolean multiBuy, boolean preorder,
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
                                boolean selected,
                                boolean flagged,
                                @NonNull String productClass,
                                boolean productInactive,
                                boolean isPromoted,
                                boolean isAddable,
                                boolean isFavorite,
                                boolean isNew, boolean hasVariants, boolean isDeliverable,
                                @NonNull ProductGroup productGroup, boolean isVisible,
                                boolean isHidden, boolean expressDelivery,
                                boolean fresh,
                                int quantity, boolean isInCart, boolean productHasApproval,
                                boolean energyClassLegacy, String energyLabelImage, String energyRatingSheetLink,
                                @NonNull String formattedOnSaleDateFrom, @NonNull String formattedOnSaleDateTo,
                                boolean specialBuy, boolean dropShip, @NonNull String deliveryClass) {

        // Must run first, as Java requires. It hands rated to RatingViewModel and nothing else.
        super(rated);
        // The comingSoon argument is stored in available, and it drives isComingSoon,
        // isAvailableInStoreOnly, isRegionalAvailable and isOnlineLabelShown.
        this.available = comingSoon;
        this.onlineOnly = onlineOnly;
        this.backorderable = backorderable;
        this.popular = popular;
        // The date argument is kept as comingSoonDate.
        this.comingSoonDate = date;
        this.sponsored = sponsored;
        this.giftable = giftable;
        this.regionalProduct = regionalProduct;
        this.multiBuy = multiBuy;
        this.preorder = preorder;
        this.categories = categories;
        this.allergens = allergens;
        this.ingredients = ingredients;
        this.nutritionInfo = nutritionInfo;
        this.badges = badges;
        this.warnings = warnings;
        this.promotions = promotions;
        this.sizes = sizes;
        this.showPrice = showPrice;
        // Initial stock value, set without the notification that setHasStock sends.
        this.hasStock = hasStock;
        this.displayName = displayName;
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.maxQuantity = maxQuantity;
        this.sale = sale;
        this.variantList = variantList;
        // The energyRating field is taken from energyClass, and the next line takes spectrum from
        // sustainabilityRating.
        this.energyRating = energyClass;
        this.spectrum = sustainabilityRating;
        // Initial selection, set without the notification that setSelected sends.
        this.selected = selected;
        this.flagged = flagged;
        // The isPromoted, isAddable and isFavorite arguments are stored without their prefix.
        this.promoted = isPromoted;
        this.addable = isAddable;
        this.favorite = isFavorite;
        this.isNew = isNew;
        this.hasVariants = hasVariants;
        // isDeliverable feeds deliverable, which the isDeliverable getter reads.
        this.deliverable = isDeliverable;
        this.productGroup = productGroup;
        this.visible = isVisible;
        this.hidden = isHidden;
        this.expressDelivery = expressDelivery;
        this.fresh = fresh;
        // This is the initial value with no notification sent. Later changes must go through
        // setQuantity so the quantity and expansion state bindings refresh.
        this.quantity = quantity;
        this.inCart = isInCart;
        this.energyClassLegacy = energyClassLegacy;
        this.energyLabelImage = energyLabelImage;
        this.energyRatingSheetLink = energyRatingSheetLink;
        this.formattedOnSaleDateFrom = formattedOnSaleDateFrom;
        this.formattedOnSaleDateTo = formattedOnSaleDateTo;
        // This final field is assigned once here. Later changes through ProductDetailViewModel's
        // setShowDropShipAvailability affect only that class's own copy.
        this.dropShip = dropShip;
    }
}
