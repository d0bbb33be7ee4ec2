/*
 * Holds the stock details for a product as read by Gson: a release date, a numeric level, a
 * message and a status.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class StockAvailability {

  @Nullable
  @SerializedName(value = "releaseDate")
  private String releaseDate;

  /**
   * Boxed rather than int, so a missing stockLevel key reads as null and stays distinguishable
   * from a real level of 0; every field here stays null when its key is missing.
   */
  @Nullable
  @SerializedName(value = "stockLevel")
  private Integer stockLevel;

  @Nullable
  @SerializedName(value = "stockLevelMessage")
  private String stockLevelMessage;

  @Nullable
  @SerializedName(value = "stockLevelStatus")
  private String stockLevelStatus;

  @Nullable
  public String getReleaseDate() {
    return releaseDate;
  }

  @Nullable
  public Integer getStockLevel() {
    return stockLevel;
  }

  @Nullable
  public String getStockLevelMessage() {
    return stockLevelMessage;
  }

  @Nullable
  public String getStockLevelStatus() {
    return stockLevelStatus;
  }
}
