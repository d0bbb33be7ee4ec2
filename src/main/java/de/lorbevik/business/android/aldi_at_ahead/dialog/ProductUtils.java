/*
 * Small product-list helpers: picking the first value from several candidate lists, and testing
 * whether any list item shows drop-ship or special-buy availability.
 */
package de.lorbevik.business.android.aldi_at_ahead.dialog;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import java.util.List;

public class ProductUtils {

    public static String productType = "PRODUCT";

    private ProductUtils() {}

    /**
     * Checks the lists in argument order and returns the first element of the first non-null,
     * non-empty one; an empty string means all four were null or empty. The element itself is
     * returned as is, even if empty.
     */
    public static String getFirstNonEmptyValue(
            List<String> value1, List<String> value2, List<String> value3, List<String> value4
    ) {
        if (value1 != null && CollectionUtils.isNotEmpty(value1)) {
            return value1.get(0);
        } else if (value2 != null && CollectionUtils.isNotEmpty(value2)) {
            return value2.get(0);
        } else if (value3 != null && CollectionUtils.isNotEmpty(value3)) {
            return value3.get(0);
        } else if (value4 != null && CollectionUtils.isNotEmpty(value4)) {
            return value4.get(0);
        }

        return "";
    }

    /**
     * True when at least one item passes the filter; an empty list gives false.
     */
    public static boolean hasDropShipAvailability(@NonNull List<ProductListItem> items) {
        return !Stream.of(items)
                .filter(ProductItem::shouldShowDropShipAvailability)
                .toList().isEmpty();
    }

    public static boolean hasSpecialBuyAvailability(@NonNull List<ProductListItem> items) {
        return !Stream.of(items)
                .filter(ProductItem::shouldShowSpecialBuyAvailability)
                .toList().isEmpty();
    }

    public static int compareValues(int value1, int value2, boolean ascending) {
        if (ascending) {
            return (value1 >= value2) ? 1 : value2 - value1;
        }

        return (value1 == value2) ? -value2 : (value1 < value2) ? -value1 : -1;
    }
}
