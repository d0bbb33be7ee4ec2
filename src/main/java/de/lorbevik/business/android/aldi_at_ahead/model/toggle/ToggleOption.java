/*
 * Pairs a label with an enabled flag. Both are set once by the constructor and cannot change,
 * since there are no setters.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.toggle;

import androidx.annotation.NonNull;

public class ToggleOption {

  private String label;
  private boolean enabled;

  public ToggleOption(@NonNull String label, boolean enabled) {
    this.label = label;
    this.enabled = enabled;
  }

  public String getLabel() {
    return label;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
