package de.lorbevik.business.android.aldi_at_ahead.model.promotion;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.FilterOptions;

/**
 * Adds priority, promoCode and redeemed to ProductDetail. Of these, only redeemed can change after
 * construction.
 */
public class PromotionProduct extends ProductDetail {

  /**
   * priority is stored as given, with no range or ordering enforced.
   */
  private int priority;
  @NonNull
  private String promoCode;
  private boolean redeemed;
  private boolean saveEnabled;

  public PromotionProduct(
      @NonNull String name,
      @NonNull String brand,
      @NonNull String category,
      @Nullable String description,
      double price,
      int maxCount,
      @Nullable String imageUrl,
      @Nullable String thumbnailUrl,
      @Nullable String thumbnailUrl2,
      int priority,
      @NonNull String promoCode,
      boolean redeemed,
      @NonNull String sku,
      FilterOptions filterOptions
  ) {
    super(name, brand, category, description, price, maxCount, sku, filterOptions);
    this.priority = priority;
    this.promoCode = promoCode;
    this.redeemed = redeemed;
  }

  @NonNull
  public String getPromoCode() {
    return promoCode;
  }

  public int getPriority() {
    return priority;
  }

  public boolean isRedeemed() {
    return redeemed;
  }

  public void setRedeemed(boolean redeemed) {
    this.redeemed = redeemed;
  }

  // Whether the user may save the item (set by the recipe list use cases from the checkout flags).
  public void setSaveEnabled(boolean saveEnabled) {
    this.saveEnabled = saveEnabled;
  }

  // RecipeDataMapper hands the code, content type and name in as the parent's name, brand and
  // size; the filter options are held in its unit.
  @NonNull
  public String getCode() {
    return getName();
  }

  @NonNull
  public String getTitle() {
    return getBrand();
  }

  @NonNull
  public String getSubtitle() {
    return getSize();
  }

  public FilterOptions getFilterOptions() {
    return getUnit();
  }
}
