/*
 * Holds a required title and an optional subtitle, both fixed at construction.
 */
package de.lorbevik.business.android.aldi_at_ahead.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitledText {

  @NonNull
  private String title;
  @Nullable
  private String subtitle;

  /**
   * Mind the argument order: the nullable subtitle comes first, the title second.
   */
  public TitledText(@Nullable String subtitle, @NonNull String title) {
    this.subtitle = subtitle;
    this.title = title;
  }

  @Nullable
  public String getSubtitle() {

    return subtitle;
  }

  @NonNull
  public String getTitle() {

    return title;
  }

  /**
   * Leaves subtitle unset, so getSubtitle returns null for objects built this way.
   */
  public TitledText(@NonNull String title) {

    this.title = title;
  }

}
