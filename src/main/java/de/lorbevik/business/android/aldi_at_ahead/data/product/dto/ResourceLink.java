/*
 * Holds a code and a URL read by Gson; either stays null when its JSON key is absent.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.dto;

import com.google.gson.annotations.SerializedName;

public class ResourceLink {

  @SerializedName(value = "code")
  private String code;

  @SerializedName(value = "url")
  private String url;

  public String getCode() {
    return code;
  }

  public String getUrl() {
    return url;
  }
}
