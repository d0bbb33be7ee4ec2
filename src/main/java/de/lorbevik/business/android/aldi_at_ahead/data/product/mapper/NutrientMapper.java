/*
 * Maps one nutrient DTO to a Measure holding its unit, nutrient type, quantity, order and
 * component.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.Nutrient;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Measure;

import javax.inject.Inject;

/**
 * {@link NutrientMapper} to map {@link Nutrient} to {@link Measure} model.
 */

public class NutrientMapper extends DataMapper<Nutrient, Measure> {

    @Inject
    public NutrientMapper() {}

    @NonNull
    @Override
    public Measure map(@NonNull Nutrient nutrient) {
        // Null text fields become empty strings and a null quantity becomes 0.0; order is the one
        // value passed through with no default.
        return new Measure(firstNonNull(nutrient.getMeasurementUnit(), ""),
                firstNonNull(nutrient.getNutrientType(), ""),
                firstNonNull(nutrient.getQuantityContained(), 0D),
                nutrient.getOrder(),
                firstNonNull(nutrient.getComponent(), "")
        );
    }
}
