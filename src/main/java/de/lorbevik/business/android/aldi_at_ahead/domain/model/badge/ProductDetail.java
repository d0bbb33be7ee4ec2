/*
 * Holds the core facts of a product (name, brand, size, description, price, quantity, category and
 * unit), each set once through the constructor and read back through getters. Among these fields
 * only the selected flag inherited from SelectableBase can change afterwards. ProductPage extends
 * this class with page-level data.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.badge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.FilterOptions;

public class ProductDetail extends SelectableBase {
  @NonNull
  private String name;
  @NonNull
  private String brand;
  @NonNull
  private String size;
  @Nullable
  private String description;
  /**
   * price is a plain double with no currency attached; ProductPage takes the currency from its
   * PriceInfo instead.
   */
  private double price;
  private int quantity;
  @NonNull
  private String category;
  /**
   * unit carries no nullness annotation, unlike the text fields, so nothing here rules out null.
   */
  private FilterOptions unit;

  public ProductDetail(@NonNull String name, @NonNull String brand, @NonNull String size, @Nullable String description, double price,
                       int quantity, @NonNull String category, FilterOptions unit) {
    this.name = name;
    this.brand = brand;
    this.size = size;
    this.description = description;
    this.price = price;
    this.quantity = quantity;
    this.category = category;
    this.unit = unit;
  }

  public double getPrice() {
    return price;
  }

  public FilterOptions getUnit() {
    return unit;
  }

  public @NonNull String getName() {
    return name;
  }

  public @NonNull String getBrand() {
    return brand;
  }

  public @Nullable String getDescription() {
    return description;
  }

  public @NonNull String getCategory() {
    return category;
  }

  public @NonNull String getSize() {
    return size;
  }

  public int getQuantity() {
    return quantity;
  }
}
