/*
 * Converts one calendar entry into an ItemSelection built from its id and special-buy date.
 * HighlightedTileDataMapper applies it to a whole calendar through mapList.
 */
package de.lorbevik.business.android.aldi_at_ahead.home.feed.mapper.page.highlight;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.ItemSelection;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto.CalendarEntry;

import javax.inject.Inject;

/**
 * Maps a {@link CalendarEntry} model to an {@link ItemSelection}.
 */
public class CalendarEventMapper extends DataMapper<CalendarEntry, ItemSelection> {

    @Inject
    public CalendarEventMapper() {
    }

    @NonNull
    @Override
    public ItemSelection map(@NonNull CalendarEntry calendarEntry) {
        // Both values are passed on as read, without null checks or date parsing.
        return new ItemSelection(calendarEntry.getId(), calendarEntry.getSpecialbuyDate());
    }
}
