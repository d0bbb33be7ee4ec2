/*
 * Maps opening-hour address entries to review attributes. The city becomes the first value, region
 * and secondary phone are joined with a dash, and the default flag and postal code are copied.
 * mapList only delegates to the base class.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.data.model.AddressInfo;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewAttribute;

import java.util.List;

import javax.inject.Inject;

public class TitleMapper extends Mapper<AddressInfo, ReviewAttribute> {

    @Inject
    public TitleMapper() {
    }

    private String join(@Nullable String with, @Nullable String and) {

        // A null part is left out but the separator is always added: "A" and null give "A - ", and
        // two nulls give " - ".
        StringBuilder dash = new StringBuilder();
        if (with != null) {
            dash.append(with);
        }
        dash.append(" - ");
        if (and != null) {
            dash.append(and);
        }

        return dash.toString();

    }

    @Override
    @NonNull
    public List<ReviewAttribute> mapList(@Nullable List<AddressInfo> openingHours) {
        // Overridden only to declare a nullable input and a non-null result; the behavior is the
        // base class's.
        return super.mapList(openingHours);
    }

    @Override
    @NonNull
    public ReviewAttribute map(@NonNull AddressInfo openingHour) {
        return new ReviewAttribute(
                openingHour.getCity(),
                join(openingHour.getRegion(), openingHour.getSecondaryPhone()),
                openingHour.isDefault(),
                openingHour.getPostalCode()
        );
    }
}
