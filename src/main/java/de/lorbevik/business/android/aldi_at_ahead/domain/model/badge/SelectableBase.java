/*
 * Adds a selected flag, false until setSelected is called, which ProductDetail and ProductPage
 * inherit.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.badge;

public class SelectableBase {
  private boolean selected;

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
