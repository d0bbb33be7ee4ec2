/*
 * Callbacks a product screen uses to report page loading and to pass events to tracking, from
 * product views and basket changes to toggles of notifications, reminders and saving.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * productUrl, productId in trackContentViewed, newSorting and filterName may be null. The other
 * annotated arguments must not be null.
 */
public interface ProductCallbacks {

    void onProductDetailsLoaded(@NonNull String productId, double productPrice, int statusCode,
                                @Nullable String productUrl, boolean available,
                                @NonNull List<String> categories, String currency);
    void trackRemoveFromBasket(@NonNull String productId, @NonNull double newPrice, String currency,
                        @NonNull List<String> oldPrice, String unit);
    void trackContentViewed(@Nullable String productId);
    void trackEvent(@NonNull String categ);
    void trackNotificationToggled(@Nullable String newSorting,boolean showCaseItems, String customerId);

    void trackSaved(@NonNull String productId,boolean isScanned, boolean scanToGo, String categoryId);

    void trackProductViewed(@NonNull String productId, String onlineLabelType, String sessionToken);

    void trackButtonClicked(@NonNull String errorMessage);

    /**
     * Paired with onLoadFinished; the interface itself does not enforce that each start is
     * followed by a finish.
     */
    void onLoadStarted();

    void onLoadFinished();

    void trackAddToBasket(@NonNull String productCode, double price, int quantity, @Nullable String productDetailUID,
                          boolean isDiscount, @NonNull List<String> productBadges, String productDetailLabel);

    void trackReminderToggled(@Nullable String filterName, boolean isSelected, String filterValue);

    void onSubstituteChanged();

    void trackStoreSelectorOpened();
}
