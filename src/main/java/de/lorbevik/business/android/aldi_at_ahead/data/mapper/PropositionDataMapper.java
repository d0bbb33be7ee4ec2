/*
 * Turns one weekday opening entity into AddressInfo, building LocalTime values for opening and
 * closing from hour and minute and passing the preformatted hour strings beside them.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.data.model.OpeningTimeEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.model.WeekDayOpeningEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.model.AddressInfo;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import org.threeten.bp.LocalTime;

import javax.inject.Inject;

public class PropositionDataMapper extends DataMapper<WeekDayOpeningEntity, AddressInfo> {

    @Inject
    public PropositionDataMapper() {
    }

    /**
     * Yields a time only when the formatted hour, hour and minute are all present. Hour 9 and
     * minute 30 give 09:30, while a missing formatted hour gives null even when the numbers are
     * set. LocalTime.of throws DateTimeException for hours outside 0-23 or minutes outside 0-59.
     */
    private LocalTime toRange(@Nullable OpeningTimeEntity openingTime) {
        return (openingTime != null && openingTime.getFormattedHour() != null &&
          openingTime.getHour() != null && openingTime.getMinute() != null) ?
          LocalTime.of(openingTime.getHour(), openingTime.getMinute()) : null;
    }

    @NonNull
    @Override
    public AddressInfo map(@NonNull WeekDayOpeningEntity weekDayEntity) {
        LocalTime openingStart = toRange(weekDayEntity.getOpeningTime());
        LocalTime closingStart = toRange(weekDayEntity.getClosingTime());
        String openingStartTime = weekDayEntity.getOpeningTime() != null &&
          weekDayEntity.getOpeningTime().getFormattedHour() != null?
          weekDayEntity.getOpeningTime().getFormattedHour() : null;
        String closingStartTime = weekDayEntity.getClosingTime() != null &&
          weekDayEntity.getClosingTime().getFormattedHour() != null?
          weekDayEntity.getClosingTime().getFormattedHour() : null;
        // A missing closed flag counts as closed, the weekday defaults to an empty string, and the
        // name is passed as is.
        return new AddressInfo(openingStart, openingStartTime, closingStart, closingStartTime,
            ObjectUtils.firstNonNull(weekDayEntity.getWeekDay(), ""),
            ObjectUtils.firstNonNull(weekDayEntity.getClosed(), true),
            weekDayEntity.getName());
    }
}
