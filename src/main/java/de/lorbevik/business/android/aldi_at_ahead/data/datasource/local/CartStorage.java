/*
 * Stores the cart id and a merged flag, which markCartMerged sets and consumeCartMerged reads.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.local;

import androidx.annotation.NonNull;

public interface CartStorage {
  void markCartMerged();
  boolean consumeCartMerged();
  void setCartId(@NonNull String cartId);
  @NonNull
  String getCartId();
}
