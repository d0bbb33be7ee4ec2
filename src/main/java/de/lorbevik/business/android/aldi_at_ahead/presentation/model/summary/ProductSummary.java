/*
 * Holds a short product record: code, name, brand, image URL and four display flags, all passed to
 * the constructor and returned by getters without change.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.summary;

import androidx.annotation.NonNull;

/**
 * Compact product data. Only imageUrl can change after construction.
 */
public class ProductSummary {

  @NonNull
  private String code;
  @NonNull
  private String name;
  @NonNull
  private String brand;
  /**
   * Unlike Product's nullable imageUrl, this one is marked non-null.
   */
  @NonNull
  private String imageUrl;
  /**
   * The four flags are independent and no combination is rejected. An item may be featured yet
   * unavailable or invisible.
   */
  private boolean available;
  /**
   * Each flag is returned exactly as passed in, and none of them is derived from another.
   */
  private boolean visible;
  private boolean featured;
  private boolean sponsored;

  /**
   * Arguments are stored without checks, so a null passed for a non-null field is kept.
   */
  public ProductSummary(@NonNull String code,
                        @NonNull String name,
                        @NonNull String brand,
                        @NonNull String imageUrl,
                        boolean available,
                        boolean visible,
                        boolean featured,
                        boolean sponsored) {
    this.code = code;
    this.name = name;
    this.brand = brand;
    this.imageUrl = imageUrl;
    this.available = available;
    this.visible = visible;
    this.featured = featured;
    this.sponsored = sponsored;
  }

  @NonNull
  public String getName() {
    return name;
  }

  @NonNull
  public String getCode() {
    return code;
  }

  @NonNull
  public String getBrand() {
    return brand;
  }

  /**
   * Returns the constructor value until setImageUrl replaces it.
   */
  @NonNull
  public String getImageUrl() {
    return imageUrl;
  }

  public boolean isVisible() {
    return visible;
  }

  public boolean isAvailable() {
    return available;
  }

  public boolean isFeatured() {
    return featured;
  }

  public boolean isSponsored() {
    return sponsored;
  }

  /**
   * The only setter; every other field stays as the constructor set it.
   */
  public void setImageUrl(@NonNull String imageUrl) {
    this.imageUrl = imageUrl;
  }
}
