/*
 * Callbacks that a store list host implements to show store info, messages, a title and a count
 * for a radius, to toggle search, and to offer a retry.
 */
package de.lorbevik.business.android.aldi_at_ahead.storelist;

import androidx.annotation.NonNull;

public interface StoreListCallbacks {

  void showStoreInfo(int position, @NonNull String storeCode, @NonNull String storeName);

  void showMessage(@NonNull String message);

  void showTitle(@NonNull String title);

  void showCount(@NonNull String radius, int totalStores);

  void setSearchState(String latitude, boolean enabled);

  void showRetry();
}
