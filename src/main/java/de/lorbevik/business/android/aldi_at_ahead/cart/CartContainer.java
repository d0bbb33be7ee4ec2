/*
 * Wraps the cart list under the JSON key carts; the list is null if that key is absent.
 */
package de.lorbevik.business.android.aldi_at_ahead.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartContainer {

  @SerializedName("carts")
  private List<Cart> carts;

  public List<Cart> getCarts() {
    return carts;
  }

}
