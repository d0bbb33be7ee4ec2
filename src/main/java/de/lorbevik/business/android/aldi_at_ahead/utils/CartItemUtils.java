/*
 * Aggregates a list of selection holders by article number. An item matches when either its image
 * URL or its name equals the number, and a null or non-null title splits the matches between the
 * two queries.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.ItemHolder;

import java.util.List;

public class CartItemUtils {

    private CartItemUtils() {
    }

    /**
     * Sums getStepQuantity over matches with a null title, starting from 0. An empty list or no
     * match gives 0; two matches with step quantities 1 and 3 give 4.
     */
    public static int sumMatchingItemCounts(@NonNull List<ItemHolder> items, @NonNull String currentArticleNumber) {
        return Stream.of(items)
                .filter(item -> (currentArticleNumber.equals(item.getItem().getImageUrl()) ||
                        currentArticleNumber.equals(item.getItem().getName())) &&
                        item.getItem().getTitle() == null)
                .map(item -> item.getItem().getStepQuantity())
                .reduce(0, (acc, next) -> acc + next);
    }

    /**
     * True as soon as one match with a non-null title exists.
     */
    public static boolean hasDiscountedItem(@NonNull List<ItemHolder> items, @NonNull String currentArticleNumber) {
        return Stream.of(items)
                .filter(item -> (currentArticleNumber.equals(item.getItem().getImageUrl()) || currentArticleNumber.equals(item.getItem().getName())) &&
                        item.getItem().getTitle() != null)
                .findFirst()
                .isPresent();
    }

    public static boolean containsIgnoreCase(@NonNull List<String> list, @NonNull String key) {
        return Stream.of(list).filter(item -> item.equalsIgnoreCase(key)).findFirst().isPresent();
    }
}
