/*
 * Copies a Highlighted block into a Cart and converts its calendar entries with
 * CalendarEventMapper. HomePageDataMapper uses it for the home page's highlighted section.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.Cart;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.home.feed.mapper.page.highlight.CalendarEventMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto.Highlighted;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class HighlightedTileDataMapper extends DataMapper<Highlighted, Cart> {

    /**
     * Injected CalendarEventMapper; it turns each calendar entry into an ItemSelection.
     */
    @NonNull
    private CalendarEventMapper calendarDataMapper;

    @Inject
    public HighlightedTileDataMapper(@NonNull CalendarEventMapper calendarDataMapper) {
        this.calendarDataMapper = calendarDataMapper;
    }

    @NonNull
    @Override
    public Cart map(@NonNull Highlighted highlighted) {
        // Only the two max-count values get an alternative, 0, through ObjectUtils.firstNonNull.
        // The theme, CTA text, category id, date, file reference and the six colours are passed on
        // as read and may be null. The calendar list goes through the calendar mapper's mapList.
        return new Cart(
            highlighted.getHighlightedTheme(),
            highlighted.getCtaButtonText(),
            highlighted.getCategoryId(),
            highlighted.getDate(),
            highlighted.getFileReference(),
            ObjectUtils.firstNonNull(highlighted.getPastOnSaleDatesMaxNum(), 0),
            ObjectUtils.firstNonNull(highlighted.getFutureOnSaleDatesMaxNum(), 0),
            calendarDataMapper.mapList(highlighted.getCalendar())
            , highlighted.getCtaTextColor()
            , highlighted.getCtaBackgroundColor()
            , highlighted.getThemeTextColor()
            , highlighted.getThemeBackgroundColor()
            , highlighted.getDateTextColor()
            , highlighted.getDateBackgroundColor()
        );
    }
}
