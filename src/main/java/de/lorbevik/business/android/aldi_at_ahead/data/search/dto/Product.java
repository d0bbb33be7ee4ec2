/*
 * Holds one search result item decoded by Gson: product data with nested Price, BadgeSet,
 * StockAvailability and CategoryLink objects, together with time, course, cuisine and difficulty
 * strings, all read through plain getters. The only logic is in the two sale-date setters. They
 * turn a day string into a LocalDateTime at the start or end of that day and overwrite whatever
 * deserialization stored in the same fields.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.search.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.BadgeSet;
import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.CategoryLink;
import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.StockAvailability;

import java.util.List;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class Product {

    @SerializedName("additionalDescription")
    private String additionalDescription;
    @SerializedName("ancestorMarketingName")
    private String ancestorProductMarketingName;
    @SerializedName("approvalStatus")
    private String approvalStatus;
    @SerializedName("averageStarRating")
    private Double averageStarRating;
    @SerializedName("badges")
    private BadgeSet badges;
    @SerializedName("categories")
    private List<CategoryLink> categories;
    @SerializedName("code")
    private String code;
    /**
     * Gson accepts either contentType or itemType for this field, so one class decodes responses
     * that use either key; if both keys appear, the value read last is kept.
     */
    @SerializedName(value = "contentType", alternate = {"itemType"})
    private String contentType;
    @SerializedName("cookTime")
    private String cookTime;
    @SerializedName("deliveryClass")
    private String deliveryClass;
    @SerializedName("description")
    private String description;
    @SerializedName("difficultyLevel")
    private String difficultyLevel;
    @SerializedName("displayDateFrom")
    private LocalDateTime displayDateFrom;
    @SerializedName("course")
    private String course;
    @SerializedName("cuisine")
    private String cuisine;
    /**
     * Primitive boolean flags such as this default to false when their key is missing, while the
     * boxed Boolean fields stay null, so the two kinds of getter signal absence differently.
     */
    @SerializedName("dropShipProducts")
    private boolean dropShipProducts;
    @SerializedName("energyLabelImage")
    private String energyLabelImage;
    @SerializedName("energyRating")
    private String energyRating;
    @SerializedName("energyRatingSheetLink")
    private String energyRatingSheetLink;
    @SerializedName("expiredWarrantyLastPeriod")
    private Boolean expiredWarrantyLastPeriod;
    @SerializedName("formattedOnSaleDateFrom")
    private String formattedOnSaleDateFrom;
    @SerializedName("formattedOnSaleDateTo")
    private String formattedOnSaleDateTo;
    @SerializedName("hasSelectableServices")
    private Boolean hasSelectableServices;
    @SerializedName("hasVariant")
    private boolean hasVariant;
    @SerializedName("hasVariantsOrAdditionalServices")
    private boolean hasVariantsOrAdditionalServices;
    @SerializedName("inStore")
    private Boolean inStore;
    /**
     * The is-prefixed fields are returned by getEnergyClassLegacy and getRegional; the JSON keys
     * keep the is prefix through the annotation.
     */
    @SerializedName("isEnergyClassLegacy")
    private boolean isEnergyClassLegacy;
    @SerializedName("isRegional")
    private boolean isRegional;
    @SerializedName("mainImage")
    private String mainImage;
    @SerializedName("marketingName")
    private String marketingName;
    /**
     * Boxed Integer, so an absent limit is null, which the Nullable getters pass on; callers need
     * a null check before using it as a number.
     */
    @SerializedName("maxOrderQuantity")
    private Integer maxOrderQuantity;
    @SerializedName("minOrderQuantity")
    private Integer minOrderQuantity;
    @SerializedName("name")
    private String name;
    @SerializedName("noWarrantyProductsOnSaleLastYear")
    private Boolean noWarrantyProductsOnSaleLastYear;
    @SerializedName("onSaleDateFrom")
    private LocalDateTime onSaleDateFrom;
    @SerializedName("onSaleDateTo")
    private LocalDateTime onSaleDateTo;
    @SerializedName("online")
    private Boolean online;
    @SerializedName("preparationTime")
    private String preparationTime;
    /**
     * Nested Price block; getPrice is Nullable, so readers must handle a product with no price.
     */
    @SerializedName("price")
    private Price price;
    @SerializedName("productClass")
    private String productClass;
    @SerializedName("productType")
    private String productType;
    @SerializedName("purchasable")
    private Boolean purchasable;
    @SerializedName("quantity")
    private Integer quantity;
    @SerializedName("saved")
    private boolean saved;
    @SerializedName("specialBuy")
    private boolean specialBuy;
    @SerializedName("spectrum")
    private String spectrum;
    /**
     * Stock availability object from the product package, nullable like the price.
     */
    @SerializedName("stock")
    private StockAvailability stock;
    @SerializedName("taxIncluded")
    private Boolean taxIncluded;
    @SerializedName("totalStarRating")
    private Integer totalStarRating;
    @SerializedName("totalTime")
    private String totalTime;
    @SerializedName("url")
    private String url;
    @SerializedName("variantLongDescription")
    private String variantLongDescription;
    @SerializedName("warrantyYears")
    private Boolean warrantyYears;
    @SerializedName("externalPdpLink")
    private String  externalPDPLink;

    public Boolean getOnline() {
        return online;
    }

    @Nullable
    public String getPreparationTime() {
        return preparationTime;
    }

    @Nullable
    public Price getPrice() {
        return price;
    }

    @NonNull
    public String getProductClass() {
        return productClass;
    }

    @NonNull
    public String getProductType() {
        return productType;
    }

    public String getSpectrum() {
        return spectrum;
    }

    @Nullable
    public StockAvailability getStock() {
        return stock;
    }

    @Nullable
    public Boolean getTaxIncluded() {
        return taxIncluded;
    }

    @Nullable
    public Integer getTotalStarRating() {
        return totalStarRating;
    }

    @Nullable
    public String getTotalTime() {
        return totalTime;
    }

    public String getVariantLongDescription() {
        return variantLongDescription;
    }

    public boolean getDropShipProducts() {
        return dropShipProducts;
    }

    public boolean getEnergyClassLegacy() {
        return isEnergyClassLegacy;
    }

    public boolean getHasVariantsOrAdditionalServices() {
        return hasVariantsOrAdditionalServices;
    }

    public boolean getRegional() {
        return isRegional;
    }

    public boolean getSpecialBuy() {
        return specialBuy;
    }

    /**
     * Builds the sale start from a yyyy-MM-dd day string by appending midnight, so day d becomes d
     * at 00:00. Any other shape, including null, which concatenates to the text null, throws
     * DateTimeParseException. Gson writes the field directly, so this runs only when called
     * explicitly.
     */
    public void setOnSaleDateFrom(String strDate) {
        // HH is the 0 to 23 hour and mm the minutes; the suffix appended below must match this
        // pattern exactly.
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        onSaleDateFrom = LocalDateTime.parse(strDate + " 00:00", f);
    }

    /**
     * Parses the same way as setOnSaleDateFrom but appends 23:59, so the stored end is the last
     * minute of the given day with zero seconds, and a time at 23:59:30 that day lies after it.
     */
    public void setOnSaleDateTo(String strDate) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        onSaleDateTo = LocalDateTime.parse(strDate + " 23:59", f);
    }

    public String getAdditionalDescription() {
        return additionalDescription;
    }


    public String getAncestorProductMarketingName() {
        return ancestorProductMarketingName;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    @Nullable
    public Double getAverageStarRating() {
        return averageStarRating;
    }

    @Nullable
    public BadgeSet getBadges() {
        return badges;
    }


    public String getCode() {
        return code;
    }

    @NonNull
    public String getContentType() {
        return contentType;
    }

    @Nullable
    public String getCookTime() {
        return cookTime;
    }

    public String getDeliveryClass() {
        return deliveryClass;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getDifficultyLevel() {
        return difficultyLevel;
    }

    public LocalDateTime getDisplayDateFrom() {
        return displayDateFrom;
    }

    public String getEnergyLabelImage() {
        return energyLabelImage;
    }

    public String getEnergyRating() {
        return energyRating;
    }

    public String getEnergyRatingSheetLink() {
        return energyRatingSheetLink;
    }

    public String getExternalPDPLink() {
        return externalPDPLink;
    }

    public String getFormattedOnSaleDateFrom() {
        return formattedOnSaleDateFrom;
    }

    public String getFormattedOnSaleDateTo() {
        return formattedOnSaleDateTo;
    }

    /**
     * getInStore and getOnline return a boxed Boolean, so null means the key was absent, and
     * unboxing it in a condition throws NullPointerException.
     */
    public Boolean getInStore() {
        return inStore;
    }

    @Nullable
    public String getMainImage() {
        return mainImage;
    }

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

    @NonNull
    public String getName() {
        return name;
    }

    /**
     * Returns whatever was stored last: the deserialized value, or the result of setOnSaleDateFrom
     * if that was called afterwards.
     */
    public LocalDateTime getOnSaleDateFrom() {
        return onSaleDateFrom;
    }

    /**
     * Like getOnSaleDateFrom, this reflects whichever came later, deserialization or
     * setOnSaleDateTo.
     */
    public LocalDateTime getOnSaleDateTo() {
        return onSaleDateTo;
    }
}
