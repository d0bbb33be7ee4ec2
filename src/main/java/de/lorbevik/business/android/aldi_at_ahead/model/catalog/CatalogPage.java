/*
 * Holds one catalog page: a list of category sections plus two lists of price entries, called
 * items and extras. The fields are final, and each list is stored as the same reference it was
 * passed. A caller that edits a list afterwards therefore changes what this page returns.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.catalog;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Category;

import java.util.List;

public final class CatalogPage {
  @NonNull
  private final List<Category> sections;
  @NonNull
  private final List<PriceEntry> items;
  @NonNull
  private final List<PriceEntry> extras;

  public CatalogPage(@NonNull List<Category> sections, @NonNull List<PriceEntry> items,
      @NonNull List<PriceEntry> extras) {
    this.sections = sections;
    this.items = items;
    this.extras = extras;
  }

  @NonNull
  public List<Category> getSections() {
    return sections;
  }

  @NonNull
  public List<PriceEntry> getItems() {
    return items;
  }

  @NonNull
  public List<PriceEntry> getExtras() {
    return extras;
  }
}
