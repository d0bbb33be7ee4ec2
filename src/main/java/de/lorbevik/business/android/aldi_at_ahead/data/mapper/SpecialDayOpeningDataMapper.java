/*
 * Converts a SpecialDayEntity into an AddressRequest for one special opening day. parseTimeRange
 * turns the opening and closing entries into LocalTime values, and map formats each one as HH:mm
 * text. Name, date and formatted date fall back to empty text, and the closed flag falls back to
 * true.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.data.model.OpeningTimeEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.model.SpecialDayEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.model.AddressRequest;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import javax.inject.Inject;

public class SpecialDayOpeningDataMapper extends DataMapper<SpecialDayEntity, AddressRequest> {

    @Inject
    public SpecialDayOpeningDataMapper() {
    }

    @Nullable
    private LocalTime parseTimeRange(@Nullable OpeningTimeEntity range) {
        if (range == null || range.getFormattedHour() == null || range.getHour() == null || range.getMinute() == null) {
            return null;
        } else {
            return LocalTime.of(range.getHour(), range.getMinute());
        }
    }

    @NonNull
    @Override
    public AddressRequest map(@NonNull SpecialDayEntity specialDayEntity) {
        LocalTime openingFrom = parseTimeRange(specialDayEntity.getOpeningTime());
        LocalTime openingTo = parseTimeRange(specialDayEntity.getClosingTime());

        // A time of hour 8 and minute 5 gives "08:05". A missing time leaves both the LocalTime
        // and its text null.
        String openingFromFormatted = openingFrom != null ? openingFrom.format(DateTimeFormatter.ofPattern("HH:mm")) : null;
        String openingToFormatted = openingTo != null ? openingTo.format(DateTimeFormatter.ofPattern("HH:mm")) : null;

        // When the DTO gives no closed flag, the day counts as closed even if both times were
        // parsed.
        return new AddressRequest(
                openingFrom,
                openingFromFormatted,
                openingTo,
                openingToFormatted,
                firstNonNull(specialDayEntity.getName(), ""),
                firstNonNull(specialDayEntity.getClosed(), true),
                firstNonNull(specialDayEntity.getDate(), ""),
                firstNonNull(specialDayEntity.getFormattedDate(), "")
        );
    }
}
