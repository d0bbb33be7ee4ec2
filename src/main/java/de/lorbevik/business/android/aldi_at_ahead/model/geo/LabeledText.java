/*
 * Holds a name with an optional subtitle; only the subtitle may be null.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.geo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LabeledText {

  @NonNull
  private String name;
  @Nullable
  private String subtitle;

  /**
   * Subtitle is the first argument and name the second, which is the reverse of the field order.
   */
  public LabeledText(@Nullable String subtitle, @NonNull String name) {
    this.name = name;
    this.subtitle = subtitle;
  }

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  @NonNull
  public String getName() {
    return name;
  }
}
