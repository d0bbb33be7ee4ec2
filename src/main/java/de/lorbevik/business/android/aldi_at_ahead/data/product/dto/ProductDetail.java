/*
 * Models the full detail response for one product, including recipe, nutrition, energy-label and
 * delivery data. Gson builds it by reflection from the JSON key in each SerializedName, and there
 * is no constructor, setter or logic, so after parsing the object only exposes values. Nested
 * types such as BadgeSet, ProductCarousels, NutritionalInformation and StockAvailability, and the
 * lists of ProductImage, RecipeIngredient and InstructionStep, are parsed in the same pass. Boxed
 * Boolean, Integer and Double fields stay null when a key is missing, so callers must null-check
 * before unboxing. Getters hand back the stored lists themselves, so changes a caller makes to
 * them persist in this object.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Price;
import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Product;
import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.ProductVariant;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Document;
import org.threeten.bp.LocalDateTime;

public class ProductDetail {

    /**
     * A list of AdditionalService entries that is null, not empty, when the key is missing.
     */
    @SerializedName("additionalServices")
    private List<AdditionalService> additionalServices;

    /**
     * The two allergen fields are read from separate keys, allergenStatement and allergens, both
     * as plain strings; neither is derived from the other.
     */
    @SerializedName("allergenStatement")
    private String allergenStatement;

    @SerializedName("allergens")
    private String allergens;

    @SerializedName("approvalStatus")
    private String approvalStatus;

    /**
     * availability, availableForPickup and the other Boolean flags arrive in three states: true,
     * false, or null when the key is absent.
     */
    @SerializedName("availability")
    private Boolean availability;

    @SerializedName("availableForPickup")
    private Boolean availableForPickup;

    /**
     * averageStarRating is a Double while totalStarRating further down is an Integer; both are
     * copied from JSON and never computed here.
     */
    @SerializedName("averageStarRating")
    private Double averageStarRating;

    @SerializedName("badges")
    private BadgeSet badges;

    @SerializedName("basicKitchenEquipment")
    private List<String> basicKitchenEquipment;

    @SerializedName("carousels")
    private ProductCarousels carousels;

    /**
     * Each CategoryLink can itself have a null code, name and url, so a non-null list may still
     * hold entries with nothing to show.
     */
    @SerializedName("categories")
    private List<CategoryLink> categories;

    @SerializedName("code")
    private String code;

    @SerializedName("contentType")
    private String contentType;

    /**
     * cookTime, preparationTime and totalTime are strings exactly as sent; no duration parsing
     * happens here, so totalTime is never checked against the other two.
     */
    @SerializedName("cookTime")
    private String cookTime;

    @SerializedName("deliveryClass")
    private String deliveryClass;

    /**
     * deliveryModes is a single String, not a list, so several modes arrive in whatever form that
     * one JSON string holds.
     */
    @SerializedName("deliveryModes")
    private String deliveryModes;

    @SerializedName("deliveryTimePeriod")
    private String deliveryTimePeriod;

    @SerializedName("description")
    private String description;

    @SerializedName("difficultyLevel")
    private String difficultyLevel;

    /**
     * If a JSON value here cannot be converted to LocalDateTime, Gson throws and no ProductDetail is
     * produced; the field is not simply left null.
     */
    @SerializedName("displayDateFrom")
    private LocalDateTime displayDateFrom;

    /**
     * Pairs with displayDateFrom; nothing here checks that the end falls after the start.
     */
    @SerializedName("displayDateTo")
    private LocalDateTime displayDateTo;

    @SerializedName("dropShipProducts")
    private Boolean dropShipProducts;

    @SerializedName("energyLabelImage")
    private String energyLabelImage;

    @SerializedName("energyRating")
    private String energyRating;

    @SerializedName("energyRatingSheetLink")
    private String energyRatingSheetLink;

    /**
     * This "formatted" field has the LocalDateTime type, while the next two are plain Strings; the
     * JSON must match each declared type.
     */
    @SerializedName("formattedOnSaleDate")
    private LocalDateTime formattedOnSaleDate;

    /**
     * The text pair formattedOnSaleDateFrom and formattedOnSaleDateTo is read from its own keys,
     * separately from the LocalDateTime fields onSaleDateFrom and onSaleDateTo.
     */
    @SerializedName("formattedOnSaleDateFrom")
    private String formattedOnSaleDateFrom;

    @SerializedName("formattedOnSaleDateTo")
    private String formattedOnSaleDateTo;

    @SerializedName("hasRegionAssociated")
    private Boolean hasRegionAssociated;

    /**
     * hasVariant and variantOptions are read independently, so a true flag does not guarantee a
     * non-null variant list.
     */
    @SerializedName("hasVariant")
    private Boolean hasVariant;

    /**
     * Images keep their JSON order; each ProductImage carries its own galleryIndex, which this
     * class does not use for sorting.
     */
    @SerializedName("images")
    private List<ProductImage> images;

    @SerializedName("inStore")
    private Boolean inStore;

    @SerializedName("ingredientStatement")
    private String ingredientStatement;

    @SerializedName("ingredients")
    private String ingredients;

    @SerializedName("instructionManual")
    private String instructionManual;

    /**
     * The only primitive field in the class. A missing key leaves it false, so absence cannot be
     * told from an explicit false. Its getter is named isEnergyClassLegacy rather than
     * getIsEnergyClassLegacy.
     */
    @SerializedName("isEnergyClassLegacy")
    private boolean isEnergyClassLegacy;

    @SerializedName("isRegional")
    private Boolean isRegional;
    /**
     * The Java name adds an "is" prefix that the JSON key storeStockInfoAvailable lacks; only the
     * SerializedName string decides which key is read.
     */
    @SerializedName("storeStockInfoAvailable")
    private Boolean isStoreStockInfoAvailable;

    /**
     * Read from the singular key legalDisclaimer, although it holds an array of strings.
     */
    @SerializedName("legalDisclaimer")
    private List<String> legalDisclaimerList;

    @SerializedName("longDescription")
    private String longDescription;

    @SerializedName("manufacturerName")
    private String manufacturerName;

    @SerializedName("marketingName")
    private String marketingName;

    /**
     * maxOrderQuantity and minOrderQuantity are boxed Integers. Either may be null, and nothing
     * here checks that the minimum does not exceed the maximum.
     */
    @SerializedName("maxOrderQuantity")
    private Integer maxOrderQuantity;

    @SerializedName("minOrderQuantity")
    private Integer minOrderQuantity;

    @SerializedName("name")
    private String name;

    @SerializedName("nonFoodProduct")
    private Boolean nonFoodProduct;

    @SerializedName("nutritionalInformation")
    private NutritionalInformation nutritionalInformation;

    /**
     * onSaleDate, onSaleDateFrom, onSaleDateTo and preOrderDate are LocalDateTime values, so they
     * carry no zone or offset.
     */
    @SerializedName("onSaleDate")
    private LocalDateTime onSaleDate;

    @SerializedName("onSaleDateFrom")
    private LocalDateTime onSaleDateFrom;

    @SerializedName("onSaleDateTo")
    private LocalDateTime onSaleDateTo;

    @SerializedName("online")
    private Boolean online;

    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList of Document and the
     * getter exposes that concrete type. The key uses an underscore: pdf_assets.
     */
    @SerializedName("pdf_assets")
    private ArrayList<Document> pdfAssets;

    @SerializedName("preOrderDate")
    private LocalDateTime preOrderDate;

    @SerializedName("preparationTime")
    private String preparationTime;

    /**
     * Price comes from the search dto package and is the same type AdditionalService uses.
     */
    @SerializedName("price")
    private Price price;

    @SerializedName("productClass")
    private String productClass;

    @SerializedName("productType")
    private String productType;

    @SerializedName("purchasable")
    private Boolean purchasable;

    /**
     * recipeIngredients, recipeSteps, recipeTips and recommendedWine are filled only when the JSON
     * carries those keys; otherwise each stays null.
     */
    @SerializedName("recipeIngredients")
    private List<RecipeIngredient> recipeIngredients;

    @SerializedName("recipeSteps")
    private List<InstructionStep> recipeSteps;

    /**
     * Read from the key tips; only the field and getter add the recipe prefix.
     */
    @SerializedName("tips")
    private List<String> recipeTips;

    /**
     * A single search Product, parsed with the same fields as the entries in the ProductCarousels
     * lists.
     */
    @SerializedName("recommendedWine")
    private Product recommendedWine;

    @SerializedName("restrictions")
    private List<String> restrictions;

    @SerializedName("sellable")
    private Boolean sellable;

    @SerializedName("serving")
    private String serving;

    @SerializedName("shortUrl")
    private String shortUrl;

    /**
     * Read from the key socialMediaChannel; the Entity suffix exists only on the Java side.
     */
    @SerializedName("socialMediaChannel")
    private ResourceLink socialMediaChannelEntity;

    @SerializedName("specialBuy")
    private Boolean specialBuy;

    @SerializedName("spectrum")
    private String spectrum;

    /**
     * Nested stock data as a StockAvailability object; isStoreStockInfoAvailable is a separate
     * flag read from its own key.
     */
    @SerializedName("stock")
    private StockAvailability stock;

    @SerializedName("threeSixtyImageSet")
    private ImageSet threeSixtyImageSet;

    @SerializedName("totalStarRating")
    private Integer totalStarRating;

    @SerializedName("totalTime")
    private String totalTime;

    @SerializedName("transactional")
    private Boolean transactional;

    /**
     * Each ProductVariant comes from the search dto package; the list is null when the key is
     * missing.
     */
    @SerializedName("variantOptions")
    private List<ProductVariant> variantOptions;

    @SerializedName("video")
    private String video;

    /**
     * Warranties are AttributeValue entries, while warrantyCard is a single string read from its
     * own key.
     */
    @SerializedName("warranties")
    private List<AttributeValue> warranties;

    @SerializedName("warrantyCard")
    private String warrantyCard;

    /**
     * Getters follow a different order from the fields, so look a value up by name. Every getter
     * returns its field unchanged, so those without a Nullable annotation, such as getIngredients
     * or getBadges, still return null when their key was missing.
     */
    @Nullable
    public Boolean getHasVariant() {
        return hasVariant;
    }

    @Nullable
    public List<ProductImage> getImages() {
        return images;
    }

    @Nullable
    public Boolean getInStore() {
        return inStore;
    }

    public String getIngredientStatement() {
        return ingredientStatement;
    }

    public String getIngredients() {
        return ingredients;
    }

    @Nullable
    public String getInstructionManual() {
        return instructionManual;
    }

    public List<String> getLegalDisclaimerList() {
        return legalDisclaimerList;
    }

    @Nullable
    public String getLongDescription() {
        return longDescription;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    @Nullable
    public String getMarketingName() {
        return marketingName;
    }

    @Nullable
    public Integer getMaxOrderQuantity() {
        return maxOrderQuantity;
    }

    @Nullable
    public Integer getMinOrderQuantity() {
        return minOrderQuantity;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public Boolean getNonFoodProduct() {
        return nonFoodProduct;
    }

    @Nullable
    public NutritionalInformation getNutritionalInformation() {
        return nutritionalInformation;
    }

    /**
     * Returns the LocalDateTime as parsed, or null when onSaleDate was absent.
     */
    public LocalDateTime getOnSaleDate() {
        return onSaleDate;
    }

    @Nullable
    public LocalDateTime getOnSaleDateFrom() {
        return onSaleDateFrom;
    }

    @Nullable
    public LocalDateTime getOnSaleDateTo() {
        return onSaleDateTo;
    }

    @Nullable
    public Boolean getOnline() {
        return online;
    }

    /**
     * Returns the ArrayList itself, so adding to it or removing from it changes this object.
     */
    public ArrayList<Document> getPdfAssets() {
        return pdfAssets;
    }

    public LocalDateTime getPreOrderDate() {
        return preOrderDate;
    }

    @Nullable
    public String getPreparationTime() {
        return preparationTime;
    }

    @Nullable
    public Price getPrice() {
        return price;
    }

    @Nullable
    public String getProductClass() {
        return productClass;
    }

    @Nullable
    public String getProductType() {
        return productType;
    }

    @Nullable
    public Boolean getPurchasable() {
        return purchasable;
    }

    @Nullable
    public List<AdditionalService> getAdditionalServices() {
        return additionalServices;
    }

    @Nullable
    public List<RecipeIngredient> getRecipeIngredients() {
        return recipeIngredients;
    }

    @Nullable
    public String getAllergenStatement() {
        return allergenStatement;
    }

    @Nullable
    public List<InstructionStep> getRecipeSteps() {
        return recipeSteps;
    }

    @Nullable
    public String getAllergens() {
        return allergens;
    }

    @Nullable
    public List<String> getRecipeTips() {
        return recipeTips;
    }

    @Nullable
    public String getApprovalStatus() {
        return approvalStatus;
    }

    @Nullable
    public Product getRecommendedWine() {
        return recommendedWine;
    }

    @Nullable
    public Double getAverageStarRating() {
        return averageStarRating;
    }

    @Nullable
    public Boolean getIsRegional() {
        return isRegional;
    }

    public BadgeSet getBadges() {
        return badges;
    }

    @Nullable
    public List<String> getRestrictions() {
        return restrictions;
    }

    @Nullable
    public List<String> getBasicKitchenEquipment() {
        return basicKitchenEquipment;
    }

    @Nullable
    public Boolean getSellable() {
        return sellable;
    }

    @Nullable
    public ProductCarousels getCarousels() {
        return carousels;
    }

    @Nullable
    public String getServing() {
        return serving;
    }

    @Nullable
    public List<CategoryLink> getCategories() {
        return categories;
    }

    @Nullable
    public String getShortUrl() {
        return shortUrl;
    }

    @Nullable
    public String getCode() {
        return code;
    }

    public ResourceLink getSocialMediaChannelEntity() {
        return socialMediaChannelEntity;
    }

    @Nullable
    public String getContentType() {
        return contentType;
    }

    @Nullable
    public Boolean getSpecialBuy() {
        return specialBuy;
    }

    @Nullable
    public String getCookTime() {
        return cookTime;
    }

    public String getSpectrum() {
        return spectrum;
    }

    public String getDeliveryClass() {
        return deliveryClass;
    }

    @Nullable
    public StockAvailability getStock() {
        return stock;
    }

    @Nullable
    public String getDeliveryModes() {
        return deliveryModes;
    }

    @Nullable
    public ImageSet getThreeSixtyImageSet() {
        return threeSixtyImageSet;
    }

    @Nullable
    public String getDeliveryTimePeriod() {
        return deliveryTimePeriod;
    }

    @Nullable
    public Integer getTotalStarRating() {
        return totalStarRating;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getTotalTime() {
        return totalTime;
    }

    @Nullable
    public String getDifficultyLevel() {
        return difficultyLevel;
    }

    @Nullable
    public Boolean getTransactional() {
        return transactional;
    }

    @Nullable
    public LocalDateTime getDisplayDateFrom() {
        return displayDateFrom;
    }

    @Nullable
    public List<ProductVariant> getVariantOptions() {
        return variantOptions;
    }

    @Nullable
    public LocalDateTime getDisplayDateTo() {
        return displayDateTo;
    }

    @Nullable
    public String getVideo() {
        return video;
    }

    @Nullable
    public Boolean getDropShipProducts() {
        return dropShipProducts;
    }

    @Nullable
    public List<AttributeValue> getWarranties() {
        return warranties;
    }

    public String getEnergyLabelImage() {
        return energyLabelImage;
    }

    @Nullable
    public String getWarrantyCard() {
        return warrantyCard;
    }

    public String getEnergyRating() {
        return energyRating;
    }

    @Nullable
    public Boolean getAvailability() {
        return availability;
    }

    public String getEnergyRatingSheetLink() {
        return energyRatingSheetLink;
    }

    @Nullable
    public Boolean getAvailableForPickup() {
        return availableForPickup;
    }

    /**
     * Returns the text as the JSON gave it; it is not built from onSaleDateFrom.
     */
    public String getFormattedOnSaleDateFrom() {
        return formattedOnSaleDateFrom;
    }

    /**
     * Returns false both when the key said false and when the key was missing.
     */
    public boolean isEnergyClassLegacy() {
        return isEnergyClassLegacy;
    }

    public String getFormattedOnSaleDateTo() {
        return formattedOnSaleDateTo;
    }

    /**
     * Unboxing this into a boolean throws NullPointerException when storeStockInfoAvailable was
     * absent.
     */
    public Boolean getIsStoreStockInfoAvailable() {
        return isStoreStockInfoAvailable;
    }

    public Boolean getHasRegionAssociated() {
        return hasRegionAssociated;
    }
}
