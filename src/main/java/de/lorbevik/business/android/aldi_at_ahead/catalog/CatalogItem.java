/*
 * Holds the display data of one catalog item, a timestamp and five strings, set once in the
 * constructor; two getters return fields stored under each other's names.
 */
package de.lorbevik.business.android.aldi_at_ahead.catalog;

import androidx.annotation.NonNull;

import org.threeten.bp.LocalDateTime;

public class CatalogItem {
  @NonNull
  private String code;
  @NonNull
  private String name;
  @NonNull
  private String description;
  @NonNull
  private LocalDateTime product;
  @NonNull
  private String subtitle;
  @NonNull
  private String imageUrl;

  /**
   * The code argument is not stored; sku fills the code field, reference fills the description
   * field and description fills the subtitle field.
   */
  public CatalogItem(@NonNull String sku, @NonNull String code, @NonNull LocalDateTime product, @NonNull String name, @NonNull String reference,
                     @NonNull String description, @NonNull String imageUrl) {
    this.code = sku;
    this.product = product;
    this.name = name;
    this.description = reference;
    this.subtitle = description;
    this.imageUrl = imageUrl;
  }

  @NonNull
  public LocalDateTime getProduct() {
    return product;
  }

  @NonNull
  public String getDescription() {
    // Returns the constructor's description argument, which lives in the subtitle field.
    return subtitle;
  }

  @NonNull
  public String getImageUrl() {
    return imageUrl;
  }

  @NonNull
  public String getSubtitle() {
    // Returns the constructor's reference argument, kept in the description field.
    return description;
  }

  @NonNull
  public String getCode() {
    return code;
  }

  @NonNull
  public String getName() {
    return name;
  }
}
