/*
 * Turns one Nutrient into an Attribute, giving each missing source field a default through
 * ObjectUtils.firstNonNull.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Attribute;
import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.Nutrient;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

/**
 * Maps one nutrient to an Attribute holding order, nutrient type and quantity text.
 */
public class RecipeNutrientMapper extends DataMapper<Nutrient, Attribute> {

    @Inject
    public RecipeNutrientMapper() {

    }

    @NonNull
    @Override
    public Attribute map(@NonNull Nutrient source) {
        // Order falls back to 0, and type, quantity and unit fall back to empty strings. The third
        // argument is quantity, then TextFormatter.spaceSeparator, then unit. For example, 100 and
        // g give "100" + separator + "g"; with both missing, only the separator remains.
        return new Attribute(ObjectUtils.firstNonNull(source.getOrder(), 0),
                ObjectUtils.firstNonNull(source.getNutrientType(), ""),
                ObjectUtils.firstNonNull(source.getQuantityContained(), "") + TextFormatter.spaceSeparator + ObjectUtils.firstNonNull(source.getMeasurementUnit(), ""));
    }
}
