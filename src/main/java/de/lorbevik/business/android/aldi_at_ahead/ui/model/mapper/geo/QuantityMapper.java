package de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.geo;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.geo.KeyValuePair;
import de.lorbevik.business.android.aldi_at_ahead.location.TextPair;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import javax.inject.Inject;

/**
 * Mapper to convert {@link KeyValuePair} to {@link TextPair}.
 * <p>
 */

public class QuantityMapper extends Mapper<KeyValuePair, TextPair> {

    @Inject
    public QuantityMapper() {
    }

    /**
     * Mapping implementation.
     *
     * @param input object of type input.
     * @return the output of type {@link TextPair}.
     */
    @NonNull
    @Override
    public TextPair map(@NonNull KeyValuePair input) {
        // Key and value are passed unchanged and in the same order, with no conversion or null
        // handling.
        return new TextPair(input.getKey(), input.getValue());
    }
}
