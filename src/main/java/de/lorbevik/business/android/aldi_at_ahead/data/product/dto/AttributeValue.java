/*
 * Holds one attribute entry read from JSON by Gson, which fills code, description and value by
 * their serialized names; any key missing from the JSON leaves its field null, hence the nullable
 * getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class AttributeValue {

  @SerializedName("code")
  private String code;

  @SerializedName("description")
  private String description;

  @SerializedName("value")
  private String value;

  @Nullable
  public String getCode() {
    return code;
  }

  @Nullable
  public String getDescription() {
    return description;
  }

  @Nullable
  public String getValue() {
    return value;
  }
}
