/*
 * Holds five text fields describing a catalog entry, set once by one of two constructors and read
 * back through getters; there are no setters.
 */
package de.lorbevik.business.android.aldi_at_ahead.catalog;

import androidx.annotation.NonNull;

public class CatalogEntry {

  @NonNull
  private String brand;
  @NonNull
  private String sku;
  @NonNull
  private String name;
  @NonNull
  private String size;
  @NonNull
  private String category;
  /**
   * The four-argument form stores label as brand and subtitle as size and never sets category, so
   * getCategory returns null for entries built this way.
   */
  public CatalogEntry(@NonNull String sku, @NonNull String name, @NonNull String label, @NonNull String subtitle) {
    this.sku = sku;
    this.name = name;
    this.brand = label;
    this.size = subtitle;
  }

  @NonNull
  public String getCategory() {
    return category;
  }

  @NonNull
  public String getSku() {
    return sku;
  }

  @NonNull
  public String getName() {
    return name;
  }

  @NonNull
  public String getSize() {
    return size;
  }

  @NonNull
  public String getBrand() {
    return brand;
  }

  public CatalogEntry(@NonNull String sku, @NonNull String name, @NonNull String brand, @NonNull String size, @NonNull String category) {
    this.brand = brand;
    this.sku = sku;
    this.name = name;
    this.size = size;
    this.category = category;
  }
}
