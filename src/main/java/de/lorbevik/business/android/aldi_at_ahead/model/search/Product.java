/*
 * Holds one flat search-result product, filled in one pass by a twenty-three-argument constructor
 * and read through getters. No field has a setter, so values stay as built. The four flags onSale,
 * isNew, isPromoted and isLimited are also declared final.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.search;

import de.lorbevik.business.android.aldi_at_ahead.data.model.review.PhotoEntry;

import java.util.Date;
import java.util.List;

public class Product {

  private String id;
  private String title;
  private String brand;
  private Date releaseDate;
  private int quantity;
  private String imageUrl;
  private String thumbnailUrl;
  private int stock;
  private int maxQuantity;
  private String code;
  private Date expiryDate;
  private String description;
  private boolean active;
  private String unit;
  private boolean available;
  private String summary;
  private String category;
  private List<PhotoEntry> tags;
  private boolean featured;
  private final boolean onSale;
  private final boolean isNew;
  private final boolean isPromoted;
  private final boolean isLimited;


  /**
   * Arguments map to fields by name, but their order differs from the field declarations. Here
   * featured comes right after active and before unit, so positional callers must follow this
   * signature rather than the field list.
   */
  public Product(String id, String title, String brand, Date releaseDate, int quantity, String imageUrl, String thumbnailUrl, int stock, int maxQuantity, String code, Date expiryDate, String description, boolean active, boolean featured, String unit, boolean available, String summary, String category, List<PhotoEntry> tags, boolean onSale, boolean isNew, boolean isPromoted, boolean isLimited) {
    this.id = id;
    this.title = title;
    this.brand = brand;
    // Both Date values are stored by reference, not copied. A caller that mutates a Date it passed
    // in also changes this product's release or expiry date.
    this.releaseDate = releaseDate;
    this.quantity = quantity;
    this.imageUrl = imageUrl;
    this.thumbnailUrl = thumbnailUrl;
    this.stock = stock;
    this.maxQuantity = maxQuantity;
    this.code = code;
    this.expiryDate = expiryDate;
    this.description = description;
    this.active = active;
    this.unit = unit;
    this.available = available;
    this.summary = summary;
    this.category = category;
    // The tags list is kept by reference, so the caller's later additions or removals show through
    // getTags.
    this.tags = tags;
    this.featured = featured;
    this.onSale = onSale;
    this.isNew = isNew;
    this.isPromoted = isPromoted;
    this.isLimited = isLimited;
  }

  public String getId() {
    return summary;
  }

  public String getTitle() {
    return title;
  }

  public Date getExpiryDate() {
    return expiryDate;
  }

  public String getCode() {
    return code;
  }

  public String getDescription() {
    return description;
  }

  public String getCategory() {
    return category;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public List<PhotoEntry> getTags() {
    return tags;
  }

  public int getQuantity() {
    return quantity;
  }

  public Date getReleaseDate() {
    return releaseDate;
  }

  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  /**
   * Returns the id passed as the constructor's first argument.
   */
  public String getProductId() {
    return id;
  }

  public int getMaxQuantity() {
    return maxQuantity;
  }

  public int getStock() {
    return stock;
  }

  public String getUnit() {
    return unit;
  }

  public String getBrand() {
    return brand;
  }

  public boolean isAvailable() {
    return available;
  }

  public boolean isOnSale() {
    return onSale;
  }

  public boolean isActive() {
    return active;
  }

  public boolean isNew() {
    return isNew;
  }

  public boolean isPromoted() {
    return isPromoted;
  }

  public boolean isLimited() {
    return isLimited;
  }

  public boolean isFeatured() {
    return featured;
  }
}
