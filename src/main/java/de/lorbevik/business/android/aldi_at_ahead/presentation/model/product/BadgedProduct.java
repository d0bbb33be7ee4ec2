/*
 * Product tile model that adds a nullable badge, a count and a label to the shared product fields,
 * and passes empty strings or false for every energy, link and availability argument of the
 * superclass.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;

public class BadgedProduct extends ProductItem {
  @Nullable private String badge;
  private int count;
  @NonNull private String label;

  public BadgedProduct(boolean averageRatingVisible,
      @NonNull String code,
      @NonNull String contentType,
      @NonNull String name,
      @Nullable String imageUrl,
      @Nullable StarRating averageRating,
      int totalStarRating,
      @Nullable String badge,
      int count, @NonNull String label, boolean saved) {
    // Because energy rating and spectrum are both empty, the inherited showEnergyRatingAndSpectrum
    // always returns false here and getEnergyRatingAndSpectrum returns an empty string.
    super(averageRatingVisible, code, contentType, name, imageUrl, averageRating, totalStarRating,
        saved, "", "", "", false, "", "", false, false);
    this.badge = badge;
    this.count = count;
    this.label = label;
  }

  @NonNull
  public String getLabel() {
    return label;
  }

  public int getCount() {
    return count;
  }

  @Nullable
  public String getBadge() {
    return badge;
  }
}
