/*
 * Turns an ItemSelection into a TileData date header. Its date-time is formatted as a short
 * weekday, a two-digit day of month, a short month and a special-buys date string, all in the
 * locale from FetchLocationUseCase.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.content.mapping.item.tile;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.ItemSelection;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileData;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DateUtils;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

import javax.inject.Inject;

public class DayHeaderMapper extends Mapper<ItemSelection, TileData> {

    @NonNull
    private FetchLocationUseCase localeSource;

    @Inject
    public DayHeaderMapper(@NonNull FetchLocationUseCase localeSource) {
        this.localeSource = localeSource;
    }

    @NonNull
    @Override
    public TileData map(@NonNull ItemSelection source) {
        LocalDateTime details = source.getDetails();

        // blockingGet waits on the calling thread for the language tag, and the lookup is repeated
        // for each mapped selection.
        Locale locale = Locale.forLanguageTag(localeSource.execute().blockingGet());

        // "EE" gives an abbreviated weekday and "MMM" an abbreviated month, such as "Mon" and
        // "Feb" for an English tag. Both formatters are rebuilt on each call.
        DateTimeFormatter dateFormatterDay = DateTimeFormatter.ofPattern("EE", locale);
        DateTimeFormatter dateFormatterAgenda = DateTimeFormatter.ofPattern("MMM", locale);

        // The value of details.getDayOfMonth() is zero-padded to two digits in the same locale, so 5 becomes
        // "05". Integer.parseInt throws if that value is not a plain integer.
        return new TileData(
                source.getProductId(),
                dateFormatterDay.format(details),
                String.format(locale, "%02d", Integer.parseInt(String.valueOf(details.getDayOfMonth()))),
                dateFormatterAgenda.format(details),
                true,
                DateUtils.formatSpecialBuysDate(source.getDetails(), locale));
    }
}
