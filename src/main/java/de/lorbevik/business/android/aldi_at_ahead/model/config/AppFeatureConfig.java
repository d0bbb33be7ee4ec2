/*
 * Holds remote feature switches and a few limits, which Gson reads from one JSON object. Primitive
 * flags fall back to false and ints to 0 when their key is missing. The four rating-and-reviews
 * flags are boxed Booleans that read as null instead, so code using them has to tell absent apart
 * from false. Several fields carry names unlike their JSON keys, and the annotation string, not
 * the field name, decides which key feeds them.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.config;

import com.google.gson.annotations.SerializedName;

public class AppFeatureConfig {

    @SerializedName("snackBarItemNumber")
    private int snackBarItemNumber;

    /**
     * This is kept as a String even though the key names a number, so leading zeros or non-digit
     * characters arrive unchanged.
     */
    @SerializedName("promotionCategoryNumber")
    private String promotionCategoryNo;

    @SerializedName("enableCoreLabel")
    private boolean enableCoreLabel;

    @SerializedName("enableSpecialbuysLabel")
    private boolean enableSpecialbuysLabel;

    /**
     * This is a boxed Boolean, so an absent key yields null, and unboxing getRatingAndReviews
     * straight into a boolean would throw NullPointerException.
     */
    @SerializedName("ratingAndReviews")
    private Boolean ratingAndReviews;

    @SerializedName("ratingAndReviewsCoreRangeProducts")
    private Boolean ratingAndReviewsCoreRangeProducts;

    @SerializedName("ratingAndReviewsSpecialbuys")
    private Boolean ratingAndReviewsSpecialbuys;

    @SerializedName("ratingAndReviewsRecipes")
    private Boolean ratingAndReviewsRecipes;

    /**
     * This is fed by enableStoreStockChecker, though the field and its getter are named for
     * showing the checker.
     */
    @SerializedName("enableStoreStockChecker")
    private boolean showStoreStockChecker;

    @SerializedName("brochureLink")
    private String brochureLink;

    @SerializedName("enableBrochureIcon")
    private boolean enableBrochureIcon;

    @SerializedName("availabilityNoteForSpecialbuy")
    private boolean availabilityNoteForSpecialbuy;

    @SerializedName("showSpecialbuyThemes")
    private boolean showSpecialbuyThemes;

    @SerializedName("customStockCheck")
    private boolean customStockCheck;

    /**
     * This is fed by the myfavStoreAdjacent key, and the next field likewise takes its value from
     * a favourite-store key unlike its name.
     */
    @SerializedName("myfavStoreAdjacent")
    private boolean isShowAdjacentStore;

    @SerializedName("myfavStoreAldiNord")
    private boolean isShowNorthStore;

    @SerializedName("specialCharacterValidationEnabled")
    private boolean specialCharacterValidationEnabled;

    /**
     * The JSON key begins with "is" while the field name does not, and Gson matches only the
     * annotated string.
     */
    @SerializedName("isOnboardingConsentEnabled")
    private boolean onBoardingConsentEnabled;

    @SerializedName("showNutritionInfo")
    private boolean showNutritionInfo;

    @SerializedName("showFoodIngredients")
    private boolean showFoodIngredients;

    @SerializedName("youtubeVideoCookie")
    private boolean youtubeVideoCookie;

    /**
     * This is fed by enableLegalDisclaimer, so getShowProductLegalText reports that key.
     */
    @SerializedName("enableLegalDisclaimer")
    private boolean showProductLegalText;

    /**
     * This is a primitive int, so an absent key gives 0 rather than null, which cannot be told
     * apart from a 0 sent in the JSON.
     */
    @SerializedName("mylistItemLimit")
    private int mylistItemLimit;

    /**
     * This flag and the next come from the enableLegalText keys, though their names and getters
     * speak of showing availability.
     */
    @SerializedName("enableLegalTextForDropship")
    private boolean shouldShowDropShipAvailability;

    @SerializedName("enableLegalTextForSpecialbuy")
    private boolean shouldShowSpecialBuyAvailability;

    public String getBrochureLink() {
        return brochureLink;
    }

    public int getMylistItemLimit() {
        return mylistItemLimit;
    }

    public String getPromotionCategoryNo() {
        return promotionCategoryNo;
    }

    public int getSnackBarItemNumber() {
        return snackBarItemNumber;
    }

    public boolean getAvailabilityNoteForSpecialbuy() {
        return availabilityNoteForSpecialbuy;
    }

    public boolean getCustomStockCheck() {
        return customStockCheck;
    }

    public boolean getEnableBrochureIcon() {
        return enableBrochureIcon;
    }

    public boolean getEnableCoreLabel() {
        return enableCoreLabel;
    }

    public boolean getEnableSpecialbuysLabel() {
        return enableSpecialbuysLabel;
    }
    public boolean getOnBoardingConsentEnabled() {
        return onBoardingConsentEnabled;
    }

    public Boolean getRatingAndReviews() {
        return ratingAndReviews;
    }

    public Boolean getRatingAndReviewsCoreRangeProducts() {
        return ratingAndReviewsCoreRangeProducts;
    }

    public Boolean getRatingAndReviewsRecipes() {
        return ratingAndReviewsRecipes;
    }

    public Boolean getRatingAndReviewsSpecialbuys() {
        return ratingAndReviewsSpecialbuys;
    }

    public boolean getIsShowAdjacentStore() {
        return isShowAdjacentStore;
    }
    
    public boolean getShowFoodIngredients() {
        return showFoodIngredients;
    }

    public boolean getIsShowNorthStore() {
        return isShowNorthStore;
    }

    public boolean getShowNutritionInfo() {
        return showNutritionInfo;
    }

    public boolean getShowProductLegalText() {
        return showProductLegalText;
    }

    public boolean getShowSpecialbuyThemes() {
        return showSpecialbuyThemes;
    }
    public boolean getShowStoreStockChecker() {
        return showStoreStockChecker;
    }

    public boolean getSpecialCharacterValidationEnabled() {
        return specialCharacterValidationEnabled;
    }

    public boolean getYoutubeVideoCookie() {
        return youtubeVideoCookie;
    }

    public boolean getShouldShowDropShipAvailability() {
        return shouldShowDropShipAvailability;
    }

    public boolean getShouldShowSpecialBuyAvailability() {
        return shouldShowSpecialBuyAvailability;
    }

}
