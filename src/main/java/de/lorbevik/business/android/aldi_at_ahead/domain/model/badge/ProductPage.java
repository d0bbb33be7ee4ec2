/*
 * Extends ProductDetail with the data a product detail page shows: stock and price info, linked
 * products, variant entries, category ids, delivery, return and terms texts, and display flags.
 * The short constructor fills only a few page fields and the long one nearly all of them. A field
 * that a constructor skips keeps Java's default of false, 0 or null, except entries, which starts
 * as an empty list. After construction, setters such as setAvailable, setFlagged and
 * setCartQuantity add the basket and list state.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.badge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductStatus;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.PriceInfo;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Product;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.FilterOptions;
import org.threeten.bp.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

public class ProductPage extends ProductDetail {
  /**
   * Short form: besides the ProductDetail values it sets only active, visible, stockInfo, summary,
   * packaging and origin. priceInfo, product, categoryName, categoryId and most other references
   * stay null, and the quantity limits stay 0.
   */
  public ProductPage(@NonNull String name, @NonNull String brand, @NonNull String size, @Nullable String description, double price,
                     int quantity, @NonNull String category, FilterOptions unit, StockInfo stockInfo, boolean active, boolean visible, String summary,
                     @NonNull String packaging, @NonNull String origin) {
    super(name, brand, size, description, price, quantity, category, unit);
    this.active = active;
    this.visible = visible;
    // Here the product code starts as the size argument; the long constructor uses name instead,
    // and setProductCode replaces either.
    this.productCode = size;
    this.stockInfo = stockInfo;
    this.summary = summary;
    this.packaging = packaging;
    this.origin = origin;
  }

  /**
   * minQuantity and maxQuantity come only from the long constructor and have no setters, so a page
   * built with the short one reports 0 for both.
   */
  public int getMaxQuantity() {
    return maxQuantity;
  }

  public int getMinQuantity() {
    return minQuantity;
  }

  public @Nullable LocalDateTime getPrimarySettings() {
    return primarySettings;
  }

  public @Nullable LocalDateTime getSecondarySettings() {
    return secondarySettings;
  }

  public @Nullable String getTitle() {
    return title;
  }

  public String getFootnote() {
    return footnote;
  }

  public PriceInfo getPriceInfo() {
    return priceInfo;
  }

  public String getDetails() {
    return details;
  }

  public int getStepQuantity() {
    return stepQuantity;
  }

  public String getSizeText() {
    return sizeText;
  }

  /**
   * Writes sizeText, the value that getSizeText returns.
   */
  public void setFormattedText(String sizeText) {
    this.sizeText = sizeText;
  }

  private String summary;
  public StockInfo getStockInfo() {
    return stockInfo;
  }

  private StockInfo stockInfo;

  public String getSummary() {
    return summary;
  }

  private String productCode;

  public @Nullable Product getAlternativeProduct() {
    return alternativeProduct;
  }

  public @Nullable Product getRelatedProduct() {
    return relatedProduct;
  }

  public String getBadgeText() {
    return badgeText;
  }

  public boolean isReviewable() {
    return reviewable;
  }

  public boolean isPreorder() {
    return preorder;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public boolean isActive() {
    return active;
  }

  public boolean isPurchasable() {
    return purchasable;
  }

  public boolean isSelectable() {
    return selectable;
  }

  public boolean isDiscounted() {
    return discounted;
  }

  public boolean isFeatured() {
    return featured;
  }

  public boolean isLimited() {
    return limited;
  }

  public boolean isVisible() {
    return visible;
  }

  public boolean isEditable() {
    return editable;
  }

  public boolean isOnSale() {
    return onSale;
  }


  /**
   * Keeps the given list object itself, so getEntries and getVariants return that same list and
   * later changes to it show through.
   */
  public void setEntries(@NonNull List<ProductEntry> entries) {
    this.entries = entries;
  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  public String getProductCode() {
    return productCode;
  }


  /**
   * discounted, stepQuantity, onSale and productCode are among the few page fields that setters
   * can change after construction; most others stay as the constructor left them.
   */
  public void setDiscounted(boolean discounted) {
    this.discounted = discounted;
  }

  public void setStepQuantity(int stepQuantity) {
    this.stepQuantity = stepQuantity;
  }
  public void setOnSale(boolean onSale) {
    this.onSale = onSale;
  }

  public void setCartEntry(boolean cartEntry) {
    this.cartEntry = cartEntry;
  }

  /**
   * Starts as an empty list rather than null, so getEntries and getVariants return null only if
   * setEntries is given null.
   */
  private List<ProductEntry> entries = new ArrayList<>();
  private String details;
  private int minQuantity;
  private int maxQuantity;
  private boolean expanded;
  private int stepQuantity;
  private boolean onSale;
  private boolean cartEntry;
  private ProductStatus status;
  @Nullable
  private String title;
  @Nullable
  private LocalDateTime primarySettings;
  @Nullable
  private LocalDateTime secondarySettings;
  private boolean selectable;
  private boolean discounted;
  private boolean purchasable;
  private String brandName;

  public String getLargeImageUrl() {
    return largeImageUrl;
  }

  private PriceInfo priceInfo;
  @Nullable
  private String largeImageUrl;
  private String unitPriceText;

  public String getUnitPriceText() {
    return unitPriceText;
  }

  private String sizeText;
  private boolean featured;
  private boolean limited;

  public String getBrandName() {
    return brandName;
  }

  public @NonNull String getCategoryName() {
    return categoryName;
  }

  private @NonNull String categoryName;

  public @NonNull String getCategoryId() {
    return categoryId;
  }

  private @NonNull String categoryId;

  public @Nullable String getImageUrl() {
    return imageUrl;
  }

  private @Nullable String imageUrl;

  public @Nullable String getThumbnail() {
    return thumbnail;
  }

  private @Nullable String thumbnail;

  public ProductStatus getStatus() {
    return status;
  }

  private boolean active;
  private boolean visible;
  private boolean editable;

  public Product getProduct() {
    return product;
  }

  private Product product;
  @Nullable
  private Product alternativeProduct;
  @Nullable
  private Product relatedProduct;

  public List<ProductEntry> getEntries() {
    return entries;
  }

  public String getDeliveryInfo() {
    return deliveryInfo;
  }

  public String getReturnInfo() {
    return returnInfo;
  }

  @Nullable
  private String badgeText;

  private String footnote;

  public String getTermsText() {
    return termsText;
  }

  private String termsText;
  private String deliveryInfo;
  private String returnInfo;
  private boolean preorder;
  private boolean reviewable;

  /**
   * Long form, used when the full page data is known. It sets nearly every field but leaves
   * visible false, packaging and origin null, and entries as the empty list.
   */
  public ProductPage(@NonNull String name, @NonNull String brand, @NonNull String size, @Nullable String description, double price, int quantity, @Nullable String imageUrl, @Nullable String thumbnail, Product product, @Nullable Product alternativeProduct, @Nullable Product relatedProduct, String summary, String details, FilterOptions unit, StockInfo stockInfo, boolean editable, int minQuantity, int maxQuantity, boolean expanded, int stepQuantity, boolean onSale, ProductStatus status, @Nullable String title, @Nullable LocalDateTime baseSettings, @Nullable LocalDateTime primarySettings, @Nullable LocalDateTime secondarySettings, boolean selectable, boolean purchasable,
                     @NonNull String category, PriceInfo priceInfo, String brandName, String largeImageUrl, String badgeText, String unitPriceText, String sizeText, boolean featured, boolean limited, boolean preorder, String deliveryInfo, String returnInfo, @NonNull String categoryName,
                     @NonNull String categoryId, @NonNull String termsText,
                     boolean reviewable, String footnote) {
    super(name, brand, size, description, price, quantity, category, unit);
    // The product code starts as the name argument here, not the size as in the short constructor.
    this.productCode = name;
    this.imageUrl = imageUrl;
    this.thumbnail = thumbnail;
    this.product = product;
    this.alternativeProduct = alternativeProduct;
    this.relatedProduct = relatedProduct;
    this.summary = summary;
    this.details = details;
    this.stockInfo = stockInfo;
    this.editable = editable;
    this.minQuantity = minQuantity;
    this.maxQuantity = maxQuantity;
    this.expanded = expanded;
    this.stepQuantity = stepQuantity;
    this.onSale = onSale;
    this.status = status;
    this.title = title;
    this.primarySettings = primarySettings;
    this.secondarySettings = secondarySettings;
    this.selectable = selectable;
    this.purchasable = purchasable;
    this.brandName = brandName;
    this.priceInfo = priceInfo;
    this.largeImageUrl = largeImageUrl;
    this.badgeText = badgeText;
    // No parameter feeds active in this form, so isActive is false for every page built here.
    this.active = false;
    this.unitPriceText = unitPriceText;
    this.sizeText = sizeText;
    this.featured = featured;
    this.limited = limited;
    this.categoryName = categoryName;
    this.categoryId = categoryId;
    this.preorder = preorder;
    this.deliveryInfo = deliveryInfo;
    this.returnInfo = returnInfo;
    this.termsText = termsText;
    this.reviewable = reviewable;
    this.footnote = footnote;
  }

  public @NonNull String getOrigin() {
    return origin;
  }

  public @NonNull String getPackaging() {
    return packaging;
  }

  private @NonNull String origin;
  private @NonNull String packaging;

  // Read by the product mappers: the entries are the variants, the alternative product the
  // chosen variant.
  public String getCode() {
    return productCode;
  }

  public List<ProductEntry> getVariants() {
    return entries;
  }

  /**
   * Returns the alternative product's id as the chosen variant code, or null when there is no
   * alternative product, as is always the case after the short constructor.
   */
  public @Nullable String getVariantCode() {
    return alternativeProduct != null ? alternativeProduct.getId() : null;
  }

  /**
   * Looks up the currency by the code from priceInfo. Currency.getInstance throws
   * IllegalArgumentException for a code it does not know. When priceInfo is null, as after the
   * short constructor, this call throws NullPointerException.
   */
  public java.util.Currency getCurrency() {
    return java.util.Currency.getInstance(priceInfo.getCurrencyIso());
  }

  // Filled in by the use cases from the checkout flags, the saved list and the basket.
  private boolean available;
  private boolean flagged;
  /**
   * cartQuantity stays 0 until setCartQuantity is called, and that setter stores any int as given.
   */
  private int cartQuantity;

  public boolean isAvailable() {
    return available;
  }

  public void setAvailable(boolean available) {
    this.available = available;
  }

  public boolean isFlagged() {
    return flagged;
  }

  public void setFlagged(boolean flagged) {
    this.flagged = flagged;
  }

  public int getCartQuantity() {
    return cartQuantity;
  }

  public void setCartQuantity(int cartQuantity) {
    this.cartQuantity = cartQuantity;
  }

  // Pages sold under the online basket flag are the selectable ones.
  public boolean isPromotional() {
    return selectable;
  }
}
