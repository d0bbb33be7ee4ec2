/*
 * Holds one generic content block parsed by Gson: a description and a list of field maps.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.page;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class PageComponent {

  @SerializedName("description")
  private String description;

  /**
   * Each JSON object in the array becomes one string-to-string map, so its values must be scalars
   * that Gson can read as strings.
   */
  @SerializedName("fields")
  private List<Map<String, String>> fields;

  @SerializedName("resourceType")
  private String resourceType;

  public String getDescription() {
    return description;
  }

  public List<Map<String, String>> getFields() {
    return fields;
  }
}
