/*
 * Turns a PriceEntry into a CatalogItem whose date parts are formatted in the language returned by
 * FetchLocationUseCase.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.catalog.PriceEntry;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.catalog.CatalogItem;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

import javax.inject.Inject;

public class DeliveryDateMapper extends Mapper<PriceEntry, CatalogItem> {

    @NonNull
    private FetchLocationUseCase fetchLocationUseCase;

    @Inject
    public DeliveryDateMapper(@NonNull FetchLocationUseCase fetchLocationUseCase) {
        this.fetchLocationUseCase = fetchLocationUseCase;
    }

    @NonNull
    @Override
    public CatalogItem map(@NonNull PriceEntry priceEntry) {
        // Blocks on the use case on every call, so mapList performs one blocking lookup per entry.
        String language = fetchLocationUseCase.execute().blockingGet();
        // The string is read as a BCP 47 language tag, for example "de-AT".
        Locale locale = Locale.forLanguageTag(language);
        LocalDateTime day = priceEntry.getPrice();
        // EE gives the short weekday name and MMM the short month name in that locale.
        DateTimeFormatter dateFormatterDay = DateTimeFormatter.ofPattern("EE", locale);
        DateTimeFormatter dateFormatterMonth = DateTimeFormatter.ofPattern("MMM", locale);
        // The day of month is zero-padded to two digits: 5 gives "05", while 17 stays "17".
        int dayOfMonth = day.getDayOfMonth();
        return new CatalogItem(
                priceEntry.getId(),
                priceEntry.getName(),
                priceEntry.getPrice(),
                priceEntry.getCurrency(),
                String.format(locale, "%02d", Integer.parseInt(String.valueOf(dayOfMonth))),
                dateFormatterMonth.format(day),
                dateFormatterDay.format(day)
        );
    }
}
