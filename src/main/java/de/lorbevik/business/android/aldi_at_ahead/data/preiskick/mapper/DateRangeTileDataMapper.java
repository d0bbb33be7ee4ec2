/*
 * Converts one GreetingTime into a ProductComparison that holds the parsed start and end times and
 * the greeting text. GreetingTileDataMapper applies it to a greeting's list of times through
 * mapList.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.ProductComparison;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto.GreetingTime;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DateUtils;

import javax.inject.Inject;

public class DateRangeTileDataMapper extends DataMapper<GreetingTime, ProductComparison> {

    @Inject
    public DateRangeTileDataMapper() {
    }

    @NonNull
    @Override
    public ProductComparison map(@NonNull GreetingTime greetingTime) {
        // Both times go through DateUtils.parseTime. The greeting text is passed on as read, with
        // no alternative value for null.
        return new ProductComparison(
            DateUtils.parseTime(greetingTime.getStartTime()),
            DateUtils.parseTime(greetingTime.getEndTime()),
            greetingTime.getGreetingText()
        );
    }
}
