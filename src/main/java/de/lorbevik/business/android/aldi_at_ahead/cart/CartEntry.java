/*
 * Describes one cart line as parsed by Gson: the product, its quantity and entry number, base and
 * total prices, and an optional PIN code that hasPinCode tests.
 */
package de.lorbevik.business.android.aldi_at_ahead.cart;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Price;

import java.util.List;

public class CartEntry {

  @SerializedName("basePrice")
  private Price basePrice;
  /**
   * The JSON key is spelled PINcode, with that exact case, and must match it to be read.
   */
  @SerializedName("PINcode")
  private String pinCode;
  @SerializedName("product")
  private CartProduct product;
  @SerializedName("entryNumber")
  private int entryNumber;
  @SerializedName("quantity")
  private int quantity;
  @SerializedName("relatedEntries")
  private List<Integer> relatedEntries;
  @SerializedName("totalPrice")
  private Price totalPrice;
  @SerializedName("totalWithServices")
  private Price totalWithServices;

  public Price getBasePrice() {
    return basePrice;
  }

  public int getEntryNumber() {
    return entryNumber;
  }

  public String getPinCode() {
    return pinCode;
  }

  public CartProduct getProduct() {
    return product;
  }

  public int getQuantity() {
    return quantity;
  }

  public List<Integer> getRelatedEntries() {
    return relatedEntries;
  }

  public Price getTotalPrice() {
    return totalPrice;
  }

  public Price getTotalWithServices() {
    return totalWithServices;
  }

  /**
   * TextUtils.isEmpty is true for null and for a zero-length string, so a missing PINcode or ""
   * gives false, while "1234" gives true.
   */
  public boolean hasPinCode() {
    return !TextUtils.isEmpty(pinCode);
  }

}
