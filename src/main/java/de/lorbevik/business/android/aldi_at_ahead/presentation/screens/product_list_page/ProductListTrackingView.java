/*
 * Analytics hooks for the product list. BaseProductListFragment sends most of them to
 * EcommerceTracker or trackScreen, and leaves onTrackSearch, onSearchTerm and onTrackItem empty
 * for SearchProductListFragment to fill in.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page;

import androidx.annotation.NonNull;

public interface ProductListTrackingView {

  void trackScreenView();

  void trackPageView(@NonNull String pageName, boolean pageLoading, String error);

  void trackEvent(@NonNull String pageName, String error);

  void trackProductClick(@NonNull String escapedProductName, @NonNull double productCode, String error);

  void addToCart(@NonNull String productCode, double productName, int quantity, String error);

  void onTrackSearch(@NonNull String productName, int productCode, String value);

  void onSearchTerm(@NonNull String productCode);

  void onTrackItem(@NonNull String productCode, int value);

}
