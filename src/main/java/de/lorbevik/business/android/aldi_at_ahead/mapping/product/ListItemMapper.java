/*
 * Maps store details to review summaries, numbering them from one in the order given without
 * sorting. Address, selection, coordinates, region and timezone are copied.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewSummary;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import com.annimon.stream.Stream;

public class ListItemMapper {

    @Inject
    public ListItemMapper() {
    }

    @NonNull
    public ReviewSummary toListItem(int index, @NonNull StoreDetails store) {

        // Index 2 yields the label "3", and a null region is replaced by an empty string.
        return new ReviewSummary(
                store.getAddress(),
                store.isSelected(),
                String.valueOf((index + 1)),
                store.getLatitude(),
                store.getLongitude(),
                ObjectUtils.firstNonNull(store.getRegion(), ""),
                store.getTimezone());

    }

    @NonNull
    public List<ReviewSummary> toListItems(@Nullable List<StoreDetails> stores) {
        if (stores != null) {
            // This list is not sorted here, so the numbering follows whatever order the list has
            // when this method runs.
            return Stream.of(stores).mapIndexed(this::toListItem).toList();
        } else {
            // A null input gives an empty list rather than null.
            return Collections.emptyList();
        }
    }


}
