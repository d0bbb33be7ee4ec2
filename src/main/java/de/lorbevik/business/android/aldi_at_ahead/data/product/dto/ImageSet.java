/*
 * Holds a group of product images read by Gson, sharing one base URL and one dimensions string;
 * any field absent from the JSON stays null, the image list included, so callers check it before
 * iterating.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageSet {

  @SerializedName(value = "baseUrl")
  private String baseUrl;

  @SerializedName(value = "dimensions")
  private String dimensions;

  @SerializedName(value = "images")
  private List<ProductImage> images;

  public String getBaseUrl() {
    return baseUrl;
  }

  public String getDimensions() {
    return dimensions;
  }

  public List<ProductImage> getImages() {
    return images;
  }
}
