/*
 * Maps a Cart to an ExpandableCardItem, copying its fields and turning its items into day tiles
 * through DayHeaderMapper. It also adds a summary date, formatted for the language tag supplied by
 * FetchLocationUseCase.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.extended;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.Cart;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExpandableCardItem;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.content.mapping.item.tile.DayHeaderMapper;

import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

import javax.inject.Inject;

public class RecipeDetailMapper extends Mapper<Cart, ExpandableCardItem> {

    @NonNull
    private DayHeaderMapper dayHeaderMapper;
    @NonNull
    FetchLocationUseCase localeSource;

    @Inject
    public RecipeDetailMapper(@NonNull DayHeaderMapper dayHeaderMapper, @NonNull FetchLocationUseCase localeSource) {
        this.dayHeaderMapper = dayHeaderMapper;
        this.localeSource = localeSource;
    }

    @NonNull
    @Override
    public ExpandableCardItem map(@NonNull Cart source) {

        // blockingGet blocks the calling thread until the use case yields a language tag, and the
        // formatter is rebuilt on every call. The pattern "EEE d MMM" gives, for example, "Mon 5
        // Feb" for an English tag, so getSummary() must hold a day of week, a day of month and a
        // month.
        DateTimeFormatter dayFormatter = DateTimeFormatter.ofPattern("EEE d MMM", Locale.forLanguageTag(localeSource.execute().blockingGet()));
        // getSummary() is passed twice: once as the raw value and once formatted, as the last
        // argument.
        return new ExpandableCardItem(source.getCartId(),
                source.getCurrency(),
                source.getCouponCode(),
                source.getSummary(),
                source.getShippingMethodId(),
                dayHeaderMapper.mapList(source.getItems()),
                source.getErrorCode(),
                source.getMessage(),
                source.getTotalText(),
                source.getDiscountText(),
                source.getTaxText(),
                source.getSessionToken(),
                dayFormatter.format(source.getSummary()));
    }
}
