/*
 * Carries the display data of a product card: id, title, subtitle, image URL, badge, label, footer
 * and a list of ProductTag key/value options. Every value comes through the constructor and there
 * are no setters. The options list is stored as the same object the caller passed and getOptions
 * returns it, so changes made to that list elsewhere show up here.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.badge;

import androidx.annotation.NonNull;

import java.util.List;

public class ProductInfo {
  public ProductInfo(@NonNull String id, @NonNull String title, @NonNull String subtitle, @NonNull String imageUrl, @NonNull String badge, @NonNull String label, @NonNull String footer, @NonNull List<ProductTag> options) {
    this.id = id;
    this.title = title;
    this.subtitle = subtitle;
    this.imageUrl = imageUrl;
    this.badge = badge;
    this.label = label;
    this.footer = footer;
    this.options = options;
  }

  public @NonNull String getId() {
    return id;
  }

  public @NonNull List<ProductTag> getOptions() {
    return options;
  }

  public @NonNull String getFooter() {
    return footer;
  }

  public @NonNull String getImageUrl() {
    return imageUrl;
  }

  public @NonNull String getBadge() {
    return badge;
  }

  public @NonNull String getTitle() {
    return title;
  }

  public @NonNull String getSubtitle() {
    return subtitle;
  }

  public @NonNull String getLabel() {
    return label;
  }

  @NonNull
  private String id;
  @NonNull
  private String title;
  @NonNull
  private String subtitle;
  @NonNull
  private String imageUrl;
  @NonNull
  private String badge;
  @NonNull
  private String label;
  @NonNull
  private String footer;
  @NonNull
  private List<ProductTag> options;

}
