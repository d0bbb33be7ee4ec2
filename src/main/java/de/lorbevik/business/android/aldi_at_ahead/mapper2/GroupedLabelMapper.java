/*
 * Turns a list of price infos into a flat list of attributes for display. Entries are grouped by
 * unit, and each non-empty unit gets a header attribute followed by one formatted row per price
 * info.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.PriceInfo;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.Attribute;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Mapper to convert price info into grouped view items: a header per unit followed by its entries.
 */
public class GroupedLabelMapper extends Mapper<PriceInfo, Attribute> {
    @Inject
    public GroupedLabelMapper() {
    }

    @Override
    @NonNull
    public List<Attribute> mapList(@Nullable List<PriceInfo> input) {
        List<Attribute> entries = new ArrayList<>();
        // Grouping into a LinkedHashMap keeps units in the order they first appear, and rows
        // inside a group keep their input order. For example, units A, B, A become header A, row
        // 1, row 3, header B, row 2.
        Stream.<String, List<PriceInfo>>of(Stream.of(input)
                .collect(Collectors.groupingBy(PriceInfo::getUnit, LinkedHashMap::new, Collectors.toList())))
                .forEach(entry -> {
                    //key may have no value hence no header for those
                    if (!entry.getKey().equals("")) {
                        // A header is an attribute with the flag set to true and the unit text as
                        // its content.
                        entries.add(new Attribute(true, entry.getKey()));
                    }
                    // Rows go through map, so they use the same formatting as a single mapped
                    // item.
                    entry.getValue()
                            .forEach(priceInfo -> entries.add(map(priceInfo)));
                });
        return entries;
    }

    @NonNull
    @Override
    public Attribute map(@NonNull PriceInfo input) {
        // A zero price with a null or zero-length label gives the currency then the brand, or just
        // the brand when the currency is empty. Any other case gives label, currency and brand,
        // with the price standing in for a blank label. For example, price 0 with label "  " has
        // length 2, so it takes the second branch and trims to blank, giving "0 <currency>
        // <brand>".
        String result = (input.getPrice() == 0 && (input.getLabel() == null || input.getLabel().length() <= 0))
                ? !TextFormatter.isEmpty(input.getCurrency()) ? String.format(Locale.getDefault(), "%s %s", input.getCurrency(), input.getBrand()) : input.getBrand()
                : String.format(Locale.getDefault(), "%s %s %s", input.getLabel() == null || input.getLabel() == "" || input.getLabel().trim().length() <= 0 ? input.getPrice() : input.getLabel(), input.getCurrency(), input.getBrand());
        // Rows are non-header attributes.
        return new Attribute(false, result);
    }
}
