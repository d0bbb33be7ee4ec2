/*
 * Maps a named count to a code-quantity pair, passing the name as the code and the count as the
 * quantity with no change or check.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.NamedCount;
import de.lorbevik.business.android.aldi_at_ahead.basket.CodeQuantityPair;

import javax.inject.Inject;

public class UnitPriceMapper extends Mapper<NamedCount, CodeQuantityPair> {

    @Inject
    public UnitPriceMapper() {}

    @Override
    @NonNull
    public CodeQuantityPair map(@NonNull NamedCount in) {
        return new CodeQuantityPair(
                in.getName(),
                in.getCount()
        );
    }
}
