/*
 * Declares the basket operations the cart presenter calls: adding or updating an item by
 * identifier, price, alternative code, alternative code list and promo, reloading the basket, and
 * clearing the selection and pending substitution.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface BasketRepository {

    void addBasketItem(@NonNull String productId,
                       double price,
                       @Nullable String alternatives,
                       @NonNull List<String> historyStatus,
                       String promo);

    void loadBasket();

    void clearSelection();

    void updateBasketItem(@NonNull String code, @NonNull double unitPrice, String productNumber, @NonNull List<String> availabilityCriteria, String couponCode);

    void clearPendingSubstitution();
}
