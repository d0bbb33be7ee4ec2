/*
 * Holds a pair of strings. Key and value are set only by the constructor, and since there are no
 * setters both stay as given.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.geo;

import androidx.annotation.NonNull;

public class KeyValuePair {

  @NonNull
  private String key;
  @NonNull
  private String value;

  public KeyValuePair(@NonNull String key, @NonNull String value) {
    this.key = key;
    this.value = value;
  }

  @NonNull
  public String getKey() {
    return key;
  }

  @NonNull
  public String getValue() {
    return value;
  }

}
