/*
 * Models one cart as parsed by Gson, with its entries, totals and identifiers; it is read through
 * getters, and only the guid can be replaced afterwards.
 */
package de.lorbevik.business.android.aldi_at_ahead.cart;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Price;

import java.util.List;

public class Cart {

  @SerializedName("amendmentMode")
  private boolean amendmentMode;
  @SerializedName("code")
  private String code;
  @SerializedName("entries")
  private List<CartEntry> entries;
  @SerializedName("guid")
  private String guid;
  /**
   * The JSON key totalItems lands here; as a primitive it reads 0 when the key is absent, and so
   * does unitsCount.
   */
  @SerializedName("totalItems")
  private int itemsCount;
  @SerializedName("totalPriceWithTax")
  private Price price;
  @SerializedName("timeStamp")
  private String timeStamp;
  @SerializedName("totalUnitCount")
  private int unitsCount;

  public String getCode() {
    return code;
  }

  public List<CartEntry> getEntries() {
    return entries;
  }

  public String getGuid() {
    return guid;
  }

  public Price getPrice() {
    return price;
  }

  public String getTimeStamp() {
    return timeStamp;
  }

  public int getUnitsCount() {
    return unitsCount;
  }

  public boolean isAmendmentMode() {
    return amendmentMode;
  }

  /**
   * Lets a caller overwrite the guid that Gson parsed.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }
}
