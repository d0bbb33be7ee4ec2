/*
 * Holds one priced entry: an id, a name, a price held as a threetenbp LocalDateTime, and a
 * currency string.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.catalog;

import androidx.annotation.NonNull;

import org.threeten.bp.LocalDateTime;

public class PriceEntry {

  @NonNull
  private String id;
  @NonNull
  private String name;
  @NonNull
  private LocalDateTime price;
  @NonNull
  private String currency;

  /**
   * Arguments are stored in order with no checks. The NonNull annotations only guide lint and
   * callers and are not enforced at runtime.
   */
  public PriceEntry(@NonNull String id, @NonNull String name, @NonNull LocalDateTime price,
      @NonNull String currency) {
    this.id = id;
    this.name = name;
    this.price = price;
    this.currency = currency;
  }

  @NonNull
  public LocalDateTime getPrice() {
    return price;
  }

  @NonNull
  public String getId() {
    return id;
  }

  @NonNull
  public String getName() {
    return name;
  }

  @NonNull
  public String getCurrency() {
    return currency;
  }
}
