/*
 * Carries the product data nested in a cart entry, as Gson fills it from JSON: names,
 * descriptions, images, energy labelling, order limits, price detail and stock. Every field is
 * read through a plain getter with no logic of its own, and absent keys leave objects null and
 * booleans false.
 */
package de.lorbevik.business.android.aldi_at_ahead.cart;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.PriceDetail;
import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.ProductImage;
import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.StockAvailability;

import java.util.List;

public class CartProduct {

  @SerializedName("ancestorProduct")
  private String ancestorProduct;
  /**
   * The JSON key ancestorMarketingName differs from the field name; the annotation, not the field,
   * decides which key is read.
   */
  @SerializedName("ancestorMarketingName")
  private String ancestorProductMarketingName;
  @SerializedName("ancestorProductName")
  private String ancestorProductName;
  @SerializedName("approvalStatus")
  private String approvalStatus;
  @SerializedName("code")
  private String code;
  /**
   * The assets key maps to a list of ProductImage, separate from mainImage, which is a single
   * string.
   */
  @SerializedName("assets")
  private List<ProductImage> assets;
  @SerializedName("contentType")
  private String contentType;
  @SerializedName("energyLabelImage")
  private String energyLabelImage;
  @SerializedName("energyRating")
  private String energyRating;
  @SerializedName("energyRatingSheetLink")
  private String energyRatingSheetLink;
  /**
   * The field keeps the is prefix of its key, and the getter isEnergyClassLegacy returns it; it is
   * false when the key is missing.
   */
  @SerializedName("isEnergyClassLegacy")
  private boolean isEnergyClassLegacy;
  @SerializedName("hasVariantsOrAdditionalServices")
  private boolean hasVariantsOrAdditionalServices;
  @SerializedName("hasVariants")
  private boolean hasVariants;
  @SerializedName("longDescription")
  private String longDescription;
  @SerializedName("mainImage")
  private String mainImage;
  @SerializedName("marketingName")
  private String marketingName;
  /**
   * Boxed Integer rather than int, so a missing maxOrderQuantity or minOrderQuantity is null
   * rather than 0; callers unboxing it must check for null first.
   */
  @SerializedName("maxOrderQuantity")
  private Integer maxOrderQuantity;
  @SerializedName("minOrderQuantity")
  private Integer minOrderQuantity;
  @SerializedName("name")
  private String name;
  /**
   * The JSON key price is read into a PriceDetail here, a different type from the Price used by
   * CartEntry.
   */
  @SerializedName("price")
  private PriceDetail productPriceEntity;
  @SerializedName("productType")
  private String productType;
  @SerializedName("spectrum")
  private String spectrum;
  @SerializedName("stock")
  private StockAvailability stock;
  @SerializedName("variantLongDescription")
  private String variantLongDescription;

  public String getAncestorProduct() {
    return ancestorProduct;
  }

  public String getAncestorProductMarketingName() {
    return ancestorProductMarketingName;
  }

  public String getAncestorProductName() {
    return ancestorProductName;
  }

  public String getApprovalStatus() {
    return approvalStatus;
  }

  public String getCode() {
    return code;
  }

  public String getContentType() {
    return contentType;
  }

  public String getEnergyLabelImage() {
    return energyLabelImage;
  }

  public String getEnergyRatingSheetLink() {
    return energyRatingSheetLink;
  }

  /**
   * Named without a get or is prefix; it returns the hasVariantsOrAdditionalServices flag exactly
   * as parsed.
   */
  public boolean hasVariantsOrAdditionalServices() {
    return hasVariantsOrAdditionalServices;
  }

  public String getEnergyRating() {
    return energyRating;
  }

  public String getLongDescription() {
    return longDescription;
  }

  public String getMainImage() {
    return mainImage;
  }

  public String getMarketingName() {
    return marketingName;
  }

  public Integer getMaxOrderQuantity() {
    return maxOrderQuantity;
  }

  public Integer getMinOrderQuantity() {
    return minOrderQuantity;
  }

  public String getName() {
    return name;
  }

  public PriceDetail getProductPriceEntity() {
    return productPriceEntity;
  }

  public String getProductType() {
    return productType;
  }

  public String getSpectrum() {
    return spectrum;
  }

  public StockAvailability getStock() {
    return stock;
  }

  public String getVariantLongDescription() {
    return variantLongDescription;
  }

  public boolean isEnergyClassLegacy() {
    return isEnergyClassLegacy;
  }
}
