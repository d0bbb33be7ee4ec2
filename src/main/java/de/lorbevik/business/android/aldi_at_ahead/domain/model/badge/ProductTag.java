/*
 * Holds one key/value option for ProductInfo's list; key is marked non-null, value is not, and
 * neither changes after construction.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.badge;

import androidx.annotation.NonNull;

public class ProductTag {
  public ProductTag(@NonNull String key, String value) {
    this.key = key;
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public @NonNull String getKey() {
    return key;
  }

  @NonNull
  private String key;
  private String value;
}
