package de.lorbevik.business.android.aldi_at_ahead.data.datasource.local;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;

/**
 * Cart key value store implementation
 */
public class CartPreferences implements CartStorage {

  @NonNull
  private PreferenceStore preferences;

  public CartPreferences(@NonNull PreferenceStore preferences) {
    this.preferences = preferences;
  }

  /**
   * @return whether the cart was marked as merged; the flag is removed afterwards
   */
  @Override
  public boolean consumeCartMerged() {
    // The flag is read and then removed. One markCartMerged yields true once, and later calls
    // return false until it is marked again.
    boolean consumeCartMerged = preferences.getBoolean("shared_pref_user_cart_merged", false);
    preferences.remove("shared_pref_user_cart_merged");

    return consumeCartMerged;
  }

  /**
   * @param cardId sets cart identification number
   */
  @Override
  public void setCartId(@NonNull String cardId) {
    preferences.putString("shared_pref_user_cart_id", cardId);
  }

  /**
   * sets  shared preferences cart merged to true
   */
  @Override
  public void markCartMerged() {
    preferences.putBoolean("shared_pref_user_cart_merged", true);
  }

  /**
   * @return cart identification number
   */
  @Override
  @NonNull
  public String getCartId() {
    // Returns an empty string when no cart id was stored, keeping the NonNull contract.
    return preferences.getString("shared_pref_user_cart_id", "");
  }
}
