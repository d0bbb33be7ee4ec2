/*
 * Turns store details into review editor items for a list. toItems sorts the given stores in place
 * with PriceComparator, which orders them by the leading number of the zip code, and then maps
 * each store together with its position. toItem uses DateUtils on the opening hours to get the
 * open state, the first-slot closed flag and the first-slot text. It maps the status through the
 * injected StockStatusMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DateUtils;
import de.lorbevik.business.android.aldi_at_ahead.mapper.StockStatusMapper;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewEditor;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import com.annimon.stream.Stream;

public class CategoryMapper {

    @NonNull
    private StockStatusMapper stockStatusMapper;

    @Inject
    public CategoryMapper(@NonNull StockStatusMapper stockStatusMapper) {
        this.stockStatusMapper = stockStatusMapper;
    }

    @NonNull
    public ReviewEditor toItem(int index, @NonNull StoreDetails store) {
        // All three DateUtils calls read the same opening-hours list from the store.
        final boolean isStoreOpen = DateUtils.isCurrentlyOpen(store.getOpeningHours());
        final boolean isFirstSlotClosed = DateUtils.isFirstSlotClosed(store.getOpeningHours());
        final String openingHour = DateUtils.getFirstSlotText(store.getOpeningHours());
        // The displayed number is one-based, so index 0 becomes "1". A null region becomes an
        // empty string.
        return new ReviewEditor(
                store.getAddress(),
                store.isSelected(),
                store.getPhone(),
                store.getCity(),
                store.getZipCode(),
                isStoreOpen,
                openingHour,
                (String.valueOf((index + 1))),
                ObjectUtils.firstNonNull(store.getRegion(), ""),
                store.getEmail(),
                store.hasParking(),
                store.isReservable(),
                store.getTimezone(),
                store.getStoreType(),
                isFirstSlotClosed,
                ObjectUtils.mapOrNull(stockStatusMapper, store.getStatus()),
                store.isClosed(),
                store.getDescription()
        );
    }

    @NonNull
    public List<ReviewEditor> toItems(@Nullable List<StoreDetails> stores) {
        if (stores != null) {
            // The sort changes the caller's own list. It must run before mapping so that the
            // numbers follow zip-code order.
            Collections.sort(stores, new PriceComparator());
            return Stream.of(stores).mapIndexed(this::toItem).toList();
        } else {
            // A null input gives an empty list rather than null.
            return Collections.emptyList();
        }
    }
}
