/*
 * Holds three text values for contact details, fixed at construction and exposed through getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.label;

import androidx.annotation.NonNull;

public class ContactInfo {

  @NonNull
  private String primary;
  @NonNull
  private String secondary;
  @NonNull
  private String tertiary;

  /**
   * The fourth argument, quaternary, is accepted but not kept, so only three values survive
   * construction.
   */
  public ContactInfo(@NonNull String primary, @NonNull String secondary, @NonNull String tertiary, String quaternary) {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }

  @NonNull
  public String getSecondary() {
    return secondary;
  }

  @NonNull
  public String getPrimary() {
    return primary;
  }

  @NonNull
  public String getTertiary() {
    return tertiary;
  }

}
