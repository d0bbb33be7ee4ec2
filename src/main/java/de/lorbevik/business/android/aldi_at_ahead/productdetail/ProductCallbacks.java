package de.lorbevik.business.android.aldi_at_ahead.productdetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * productUrl, productId in onBannerClicked, newSorting and filterName may be null. The other
 * annotated arguments must not be null.
 */
public interface ProductCallbacks {

    void onProductDetailsLoaded(@NonNull String productId, double productPrice, int statusCode,
                                @Nullable String productUrl, boolean available,
                                @NonNull List<String> categories, String currency);
    void onPriceUpdated(@NonNull String productId, @NonNull double newPrice, String currency,
                        @NonNull List<String> oldPrice, String unit);
    void onBannerClicked(@Nullable String productId);
    void onCategoryOpened(@NonNull String categ);
    void onSortChanged(@Nullable String newSorting,boolean showCaseItems, String customerId);

    void onItemAdded(@NonNull String productId,boolean isScanned, boolean scanToGo, String categoryId);

    void onSearchSubmitted(@NonNull String inputQuery, String customerId, String deliveryOption);

    void onErrorShown(@NonNull String errorMessage);

    void onLoadStarted();

    void onLoadFinished();

    void onFilterChanged(@Nullable String filterName, boolean isSelected, String filterValue);
}
