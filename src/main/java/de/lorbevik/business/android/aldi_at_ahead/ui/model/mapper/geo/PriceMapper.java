package de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.geo;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.geo.LabeledText;
import de.lorbevik.business.android.aldi_at_ahead.location.TitledText;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import javax.inject.Inject;

/**
 * Mapper to convert {@link LabeledText} to {@link TitledText}.
 * <p>
 */

public class PriceMapper extends Mapper<LabeledText, TitledText> {

    @Inject
    public PriceMapper() {
    }

    /**
     * Mapping implementation.
     *
     * @param input object of type input.
     * @return the output of type {@link TitledText}.
     */
    @NonNull
    @Override
    public TitledText map(@NonNull LabeledText input) {
        // The subtitle becomes the first argument and the name the second. No other field of the
        // input is carried over.
        return new TitledText(input.getSubtitle(), input.getName());
    }
}
