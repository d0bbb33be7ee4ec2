package de.lorbevik.business.android.aldi_at_ahead.productdetail;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.product.variant.adapters.ProductImagePagerAdapter;
import de.lorbevik.business.android.aldi_at_ahead.basket.ProductInBasketViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductDetailViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductOption;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Market;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Link;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Document;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseView;

import java.util.List;

/**
 * Declares the one-way calls a product detail screen must handle: showing images, prices, ratings,
 * badges, basket rows, categories and documents, switching visibility and enabled states, and
 * opening follow-up screens. Every method returns void. Because it extends ImageClickListener, an
 * implementation is also the receiver ProductImagePagerAdapter notifies with a tapped image URL,
 * on top of whatever BaseView requires.
 */
public interface BasketView extends BaseView, ProductImagePagerAdapter.ImageClickListener {

    void openDescription(@NonNull String html, @NonNull String label, @NonNull List<Link> links, @NonNull List<String> whatsNewList, @NonNull List<String> videos, boolean enableOldPrice);

    /**
     * Takes the same List<String> that ProductImagePagerAdapter.setImageUrls accepts, so an
     * implementation can hand it on directly.
     */
    void showImages(@NonNull List<String> imagesList);

    void setSaved(boolean isSaved, boolean animate);

    void showRatings(boolean enabled, boolean shouldDisplayRating);

    void showManual(@NonNull String manualUrl);

    void openWarrantyCard(@NonNull String warrantyLink);

    /**
     * Parameters without an annotation, like url here, carry no nullness contract, so
     * implementations cannot assume a value is present.
     */
    void openDataSheet(String url);

    void openNutrition(List<Link> nutrition, String productId);

    void showFullscreenImage(String imageUrl);

    void reload();

    void refresh();

    void setBasketItemsVisible(boolean visible);

    void setSubCatalogsVisible(boolean visible);

    void setAlertState(boolean isSet);

    void hidePriceLayout();

    void showFooterHint(boolean showVoucherRedemption, boolean isRedeemedFlag, String footerHintLabel);

    /**
     * One of two shareProduct overloads; this one gets product fields, the two-argument one a
     * prepared URL and text, and an implementation must provide both.
     */
    void shareProduct(@NonNull String productName, @NonNull String productCode, boolean isSpecialBuy, @NonNull String specialBuyPeriod);

    void openReview(boolean isConfirmationPresented, String writeReviewUrl);

    void showNutritionButton(boolean shouldShow, boolean isAt, List<Link> links);

    void openIngredients(@NonNull String ingredients);

    void setStoreFinderVisible(boolean visible);

    void setNotificationState(boolean isSet);

    void showServiceInfo(@NonNull String title, @NonNull String message);

    void showFirstCategory(@NonNull List<String> categories);

    void setStartQuantity(int quantity);

    /**
     * The element type matches what VariantProductAdapter's constructor takes, so the list can
     * become that adapter's backing list.
     */
    void showBasketItems(@NonNull List<ProductInBasketViewModel> viewModels);

    void hideCarousel();

    void showDocument(@NonNull Document doc);

    /**
     * No rule on minQuantity versus maxQuantity is declared here; setMinQuantity, setStartQuantity
     * and setItemMinQuantity set related values through their own calls.
     */
    void setQuantityLimits(int minQuantity, int maxQuantity);

    void showImageGallery(int position);

    void removeBasketItem(int position);

    void notifyBasketItemAdded();

    void setCurrentDot(int position);

    void showMinOrderQuantity(int quantity);

    void setReminderState(boolean isSet);

    void showAvailabilityLabel(boolean isShowing, boolean isOnline, int labelId);

    void showProductClassLabel(boolean isShowing, int labelId);

    void setPrimaryEnabled(boolean enabled);

    void showStoreAvailability(boolean aisle, @NonNull String productId, @NonNull String productName, boolean searchOnly);

    void showDetailsButton();

    void scrollToDetails();

    void showSaleDates(String from, String to, String saleInfo);

    void showWriteReviewButton();

    void showBasketButton();

    void showSavedConfirmation();

    void showProductGroup(@NonNull ProductGroup group);

    /**
     * BadgeAdapter.setBadges requires an ArrayList, so any of these lists that is only a List
     * needs copying before it reaches a badge row.
     */
    void showAllBadges(List<String> flashText, List<String> tagText, List<String> warningText);

    void openProductData(@NonNull String productId);

    void showMaxQuantityReached();

    void showProduct(@NonNull ProductDetailViewModel viewModel);

    void setVariantSectionVisible(boolean isVisible);

    void showMinQuantityInfo();

    void hideImages();

    void openWarranty(@NonNull ProductOption productVariant, @NonNull String productInSet);

    void showWarrantyButton();

    void showSavedLimitReached(int limit);

    void showDescription(@NonNull String description);

    void setStockVisible(boolean isVisible);

    void setAddToBasketEnabled(boolean canAddToBasket);

    void setMinQuantity(int quantity);

    void showDiscontinued();

    void showRatingDetails(boolean enabled, @NonNull String productCode, double rating, int count);

    void showBasketUpdatedInfo();

    void playVideo(@NonNull String videoUrl, String videoType);

    /**
     * Java names are case-sensitive, so this and showDropShipInfo are two separate abstract
     * methods and both must be implemented.
     */
    void showDropshipInfo();

    /**
     * Separate from setSubCatalogsVisible(false); the interface does not tie the two together.
     */
    void hideSubCatalogs();

    void setItemMinQuantity(int position, int minQuantity);

    /**
     * The second, third and fourth category levels each have their own method, alongside
     * showFirstCategory.
     */
    void showSecondCategory(@NonNull List<String> categories);

    void showThirdCategory(@NonNull List<String> categories);

    void showFourthCategory(@NonNull List<String> categories);

    void showCatalogs(@NonNull List<String> catalogs);

    void showSubCatalogs(@NonNull List<String> subCatalogs);

    void openThreeSixtyImages(@NonNull List<String> images);

    /**
     * Takes the Market type that AdditionalServicesAdapter.setServices expects, so the list can be
     * passed straight to it.
     */
    void showServices(@NonNull List<Market> markets);

    void showConfirmation();

    void showDocuments();

    void setVariantsMode(int mode);

    void showVideoConsent();

    void openProduct(@NonNull String productCode);

    void openRedeemVoucher();

    void showAvailabilityInfo(String availabilityInfo);

    void showDropShipInfo();

    void showItemSaved(int position);

    void setAddToBasketVisible(boolean visible);

    void setBasketButtonExpanded(boolean expanded);

    void resetVariantSelection();

    void openBasket();

    void openStoreSelector();

    void showAgeRestrictionInfo();

    void showCareInstructions();

    void showPaymentMethods();

    void showEnergyInfoSheet();

    void showNoRatings();

    void showStockNotice();

    void showLegalInfo(@NonNull String legalInfo);

    void showSupplierInfo(String supplierInfo, String supplierName);

    void shareProduct(String shareUrl, String shareText);

    void showEnergyLabels(@NonNull List<String> images);

    void showEnergyInfo(boolean enabled, boolean purchasable, String energyInfo);

    void showPriceTier(boolean enabled, boolean purchasable, String supplierInfo);

    void showPrices(String price, String oldPrice, String basePrice);

    void showComingSoonInfo(String name, String brand, String availabilityText, String onSaleFrom);

    void showMoreInfo(String detailsUrl, String productCode, String supplierInfo, String manufacturer,
                      List<String> relatedCodes, boolean expanded);
}
